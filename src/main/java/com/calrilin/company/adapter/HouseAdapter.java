package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * House list card; each text is shown only when its data is present.
 */
public class HouseAdapter extends BaseQuickAdapter<HouseEntity, BaseViewHolder> {


    public HouseAdapter() {
        super(R.layout.item_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseEntity item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPropertyLimit = helper.getView(R.id.tv_PropertyLimit);
        TextView tvInfo = helper.getView(R.id.tv_info);
        GlideUtil.loadUrlCustomError(mContext, item.getFjImages().imgUrl, ivAvatar, R.drawable.icon_no_data);
        tvTitle.setText(item.getTitle());
        // The limit text is shown only when non-empty; otherwise a recycled view is cleared.
        if (!StringUtils.isEmpty(item.getPropertyLimitMsg())) {
            tvPropertyLimit.setText(item.getPropertyLimitMsg());
        } else {
            tvPropertyLimit.setText("");
        }
        // The info line needs all three parts; if any is empty, the view is cleared.
        if (!StringUtils.isEmpty(item.getBargainStandard()) && !StringUtils.isEmpty(item.getArea()) && !StringUtils.isEmpty(item.getHouseRoom())) {
            tvInfo.setText(item.getBargainStandard() + item.getArea() + item.getHouseRoom());
        } else {
            tvInfo.setText("");
        }
    }
}
