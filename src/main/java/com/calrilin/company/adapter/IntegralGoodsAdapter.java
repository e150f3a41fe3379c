/*
 * Binds each exchangeable-goods entry to one row of a list, showing its image, prize name, score
 * name and a fixed redeem label. The redeem label is registered as a child click target, so
 * whoever owns the adapter handles the tap through the adapter's item-child click listener rather
 * than inside this class.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.IntegralGoodsEntity;
import com.calrilin.company.utils.GlideUtil;

public class IntegralGoodsAdapter extends BaseQuickAdapter<IntegralGoodsEntity, BaseViewHolder> {

    public IntegralGoodsAdapter() {
        super(R.layout.item_gift);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralGoodsEntity item) {
        ImageView iv = holder.getView(R.id.iv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDescribe = holder.getView(R.id.tv_describe);
        TextView tvToComplete = holder.getView(R.id.tv_toComplete);

        // An empty image URL shows the no-data picture, so a recycled row does not keep the previous item's image.
        if (!StringUtils.isEmpty(item.getImgUrl())) {
            // A URL that fails to load also falls back to the no-data picture, through the error
            // drawable passed to GlideUtil.
            GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);
        } else {
            iv.setImageResource(R.drawable.icon_no_data);
        }
        tvDescribe.setText(item.getScoreName());
        tvTitle.setText(item.getPrize());
        tvToComplete.setText("立即兑换");

        // Registering the label here makes taps on it reach the adapter's item-child click
        // listener, with the row position attached.
        holder.addOnClickListener(R.id.tv_toComplete);
    }
}
