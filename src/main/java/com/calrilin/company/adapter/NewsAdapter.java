/*
 * Binds news items into cards whose width is forced to the screen width minus 85dp, so each card
 * is slightly narrower than the screen. Each card shows the title, a labelled date from the first
 * ten characters of the creation time, the summary and the first image with a no-data fallback.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_news);
    }

    /**
     * Computed once when the adapter is built: on a 1080px-wide screen at density 3, 1080 -
     * dp2px(85) = 1080 - 255 = 825px. A later screen-size change is not picked up.
     */
    private int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(85);

    @Override
    protected void convert(BaseViewHolder holder, NewsEntity item) {
        // The width is written into the existing layout params on every bind, before layout,
        // overriding the width from the XML.
        holder.itemView.getLayoutParams().width = width;

        RoundedImageView imageView = holder.getView(R.id.iv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvDescribe = holder.getView(R.id.tv_describe);

        tvTitle.setText(item.getTitle());
        // The first ten characters of the creation time follow a fixed label; a shorter time
        // string throws StringIndexOutOfBoundsException.
        tvTime.setText("时间：" + item.getCreateTime().substring(0, 10));
        tvDescribe.setText(item.getResume());
        GlideUtil.loadUrlCustomError(mContext, item.getFjImages().imgUrl, imageView, R.drawable.icon_no_data);
    }
}
