/*
 * Binds tour entries to cards showing a cover image, badge, English and Chinese titles, an
 * optional period, the city and the price per person. Both images load through GlideUtil and show
 * the no-data drawable when loading fails.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.TourEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class TourAdapter extends BaseQuickAdapter<TourEntity, BaseViewHolder> {

    public TourAdapter() {
        super(R.layout.item_tour);
    }

    @Override
    protected void convert(BaseViewHolder holder, TourEntity item) {

        RoundedImageView iv = holder.getView(R.id.iv);
        RoundedImageView iv_badge = holder.getView(R.id.iv_badge);
        TextView tv_nameEn = holder.getView(R.id.tv_nameEn);
        TextView tv_nameCH = holder.getView(R.id.tv_nameCH);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_location = holder.getView(R.id.tv_location);
        TextView tv_money = holder.getView(R.id.tv_money);

        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);

        // An empty or null badge URL loads the placeholder drawable itself, through the variant
        // that takes a resource instead of a URL, so a recycled card does not keep the previous
        // badge.
        if(!StringUtils.isEmpty(item.getBadgeImgUrl())){
            GlideUtil.loadUrlCustomError(mContext, item.getBadgeImgUrl(), iv_badge, R.drawable.icon_no_data);
        }else{
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv_badge, R.drawable.icon_no_data);
        }

        tv_nameEn.setText(item.getEnglishTitle());
        tv_nameCH.setText(item.getTitle());
        // The period row is hidden when the period is empty and made visible otherwise, because a
        // reused view may arrive hidden.
        if(!StringUtils.isEmpty(item.getTourPeriod())){
            tv_time.setText(item.getTourPeriod());
            tv_time.setVisibility(View.VISIBLE);
        }else{
            tv_time.setVisibility(View.GONE);
        }
        tv_location.setText(item.getCity());
        // The fee is joined as given, so a charge of 3999 reads "¥3999/人".
        tv_money.setText("¥"+item.getServiceCharge() + "/人");
    }
}
