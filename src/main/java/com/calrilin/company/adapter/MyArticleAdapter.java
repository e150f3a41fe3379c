/*
 * One article row layout for two unrelated entity types, ImmigrantStoryEntity and NewsEntity,
 * chosen at bind time with instanceof. For either type it loads the first image with a no-data
 * fallback, the title, a shortened creation time and the comment count. It then sets the divider
 * visibility from the row position.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.ImmigrantStoryEntity;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * T is unbounded, so items of any type can be added. Only the two checked entity types fill the
 * views; any other leaves them as recycled.
 */
public class MyArticleAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MyArticleAdapter() {
        super(R.layout.item_myarticle);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        RoundedImageView imageView = holder.getView(R.id.iv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvCommentNum = holder.getView(R.id.tv_commentNum);
        View viewLine = holder.getView(R.id.view_line);

        if (item instanceof ImmigrantStoryEntity) {
            ImmigrantStoryEntity entity = (ImmigrantStoryEntity) item;
            GlideUtil.loadUrlCustomError(mContext, entity.getFjImages().imgUrl, imageView, R.drawable.icon_no_data);
            tvTitle.setText(entity.getTitle());
            // substring(0, 10) keeps the first ten characters of the creation time and needs at
            // least ten; a shorter string throws StringIndexOutOfBoundsException.
            tvTime.setText(entity.getCreateTime().substring(0, 10));
            tvCommentNum.setText(entity.getCommentNum());
        } else if (item instanceof NewsEntity) {
            NewsEntity entity = (NewsEntity) item;
            GlideUtil.loadUrlCustomError(mContext, entity.getFjImages().imgUrl, imageView, R.drawable.icon_no_data);
            tvTitle.setText(entity.getTitle());
            tvTime.setText(entity.getCreateTime().substring(0, 10));
            tvCommentNum.setText(entity.getCommentNum());
        }

        // Only the row at getItemCount() - 2 loses its divider, for example position 8 when the
        // count is 10. All other rows reset it to VISIBLE.
        if (holder.getAdapterPosition() == (getItemCount() - 2)) {
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
