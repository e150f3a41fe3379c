/*
 * Lays out on-sale apartment types as fixed-width cards of 175dp, each with a floor-plan image,
 * the type and area joined with a square-metre sign, and the amount.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.HouseDetail.PropertyApartment;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class OnSaleApartmentAdapter extends BaseQuickAdapter<PropertyApartment, BaseViewHolder> {

    public OnSaleApartmentAdapter() {
        super(R.layout.item_onsale_apartment);
    }

    /**
     * dp2px runs once at construction; at density 2 this is 350px, and every card gets the same
     * width.
     */
    private int width = SizeUtils.dp2px(175);

    @Override
    protected void convert(BaseViewHolder holder, PropertyApartment item) {
        // Setting the width on the existing layout params on every bind overrides whatever the
        // item layout declares.
        holder.itemView.getLayoutParams().width = width;

        RoundedImageView iv = holder.getView(R.id.iv);
        TextView tvArea = holder.getView(R.id.tv_area);
        TextView tvMoney = holder.getView(R.id.tv_money);

        GlideUtil.loadUrlCustomError(mContext, item.img, iv, R.drawable.icon_no_data);
        // The type and area are joined with no separator, so "3B" and "120" show as "3B120㎡".
        tvArea.setText(item.apartment + item.area + "㎡");
        tvMoney.setText(item.amount);
    }
}
