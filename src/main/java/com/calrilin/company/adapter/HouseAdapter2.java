/*
 * Binds house listings to item_house2 cards. The image comes from the listing's attachment URL,
 * the title is shown as is, and the property limit fills the first label. The second label joins
 * the bargain standard, the area and, when present, the room layout.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class HouseAdapter2 extends BaseQuickAdapter<HouseEntity, BaseViewHolder> {


    public HouseAdapter2() {
        super(R.layout.item_house2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseEntity item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvLabelOne = helper.getView(R.id.tv_lebalOne);
        TextView tvLabelTwo = helper.getView(R.id.tv_lebalTwo);
        GlideUtil.loadUrlCustomError(mContext, item.getFjImages().imgUrl, ivAvatar, R.drawable.icon_no_data);
        tvTitle.setText(item.getTitle());
        tvLabelOne.setText(item.getPropertyLimitMsg());
        // The room layout is added after a single space only when it is non-empty. Standard "A",
        // area "90" and room "R" give "A90 R"; an empty room gives "A90".
        if (!StringUtils.isEmpty(item.getHouseRoom())) {
            tvLabelTwo.setText(item.getBargainStandard() + item.getArea() + " " + item.getHouseRoom());
        } else {
            tvLabelTwo.setText(item.getBargainStandard() + item.getArea());
        }
    }


}
