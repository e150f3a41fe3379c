package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeHouseAdapter extends BaseQuickAdapter<HouseEntity, BaseViewHolder> {
    public HomeHouseAdapter() {
        super(R.layout.item_homehouse);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseEntity item) {
        RoundedImageView iv = helper.getView(R.id.iv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDescribe = helper.getView(R.id.tv_describe);
        // getFjImages() must not be null; with an empty image URL the no-data picture is shown.
        if (!StringUtils.isEmpty(item.getFjImages().imgUrl)) {
            GlideUtil.loadUrlCustomError(mContext, item.getFjImages().imgUrl, iv, R.drawable.icon_no_data);
        } else {
            iv.setImageResource(R.drawable.icon_no_data);
        }
        if (!StringUtils.isEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        } else {
            tvTitle.setText("");
        }
        // Joins the bargain time and property limit with a middle dot when both exist, shows
        // whichever one exists otherwise, and clears the text when both are empty.
        if (!StringUtils.isEmpty(item.getBargainTime()) && !StringUtils.isEmpty(item.getPropertyLimitMsg())) {
            tvDescribe.setText(item.getBargainTime() + "·" + item.getPropertyLimitMsg());
        } else if (!StringUtils.isEmpty(item.getBargainTime()) && StringUtils.isEmpty(item.getPropertyLimitMsg())) {
            tvDescribe.setText(item.getBargainTime());
        } else if (StringUtils.isEmpty(item.getBargainTime()) && !StringUtils.isEmpty(item.getPropertyLimitMsg())) {
            tvDescribe.setText(item.getPropertyLimitMsg());
        } else {
            tvDescribe.setText("");
        }

    }
}
