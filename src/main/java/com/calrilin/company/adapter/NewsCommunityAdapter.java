/*
 * Shows community news rows with title, shortened creation time, summary and first image. It uses
 * the vertical no-data drawable as the error image.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsCommunityAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    public NewsCommunityAdapter() {
        super(R.layout.item_news_community);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsEntity item) {
        RoundedImageView iv = holder.getView(R.id.iv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvDescribe = holder.getView(R.id.tv_describe);

        tvTitle.setText(item.getTitle());
        // substring(0, 10) needs a creation time of at least ten characters, or binding throws.
        tvTime.setText(item.getCreateTime().substring(0, 10));
        tvDescribe.setText(item.getResume());

        // The error image here is icon_no_data_v, unlike the plain no-data drawable used by the
        // other news adapters.
        GlideUtil.loadUrlCustomError(mContext, item.getFjImages().imgUrl, iv, R.drawable.icon_no_data_v);
    }
}
