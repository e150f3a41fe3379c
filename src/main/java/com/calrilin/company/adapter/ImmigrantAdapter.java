/*
 * Binds immigration products to item_immigrant cards: a cover image, a title and three labels for
 * handling period, investment amount and identity. Each label is written only when its field is
 * non-empty, with a fixed prefix in front. Otherwise the view is set to an empty string, so a bare
 * prefix never shows and a recycled row never keeps the previous product's text.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Immigration product card; each label is set when its data is present and cleared otherwise.
 */
public class ImmigrantAdapter extends BaseQuickAdapter<ImmigrantEntity, BaseViewHolder> {

    public ImmigrantAdapter() {
        super(R.layout.item_immigrant);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImmigrantEntity item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // tv_handleTime and tv_investment are held as the first and second labels.
        TextView tvLabelOne = helper.getView(R.id.tv_handleTime);
        TextView tvLabelTwo = helper.getView(R.id.tv_investment);
        TextView tvIdentity = helper.getView(R.id.tv_identity);

        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), ivAvatar, R.drawable.icon_no_data);
        // Empty fields clear the view, so recycled rows do not show the previous item's
        // text.
        if (!StringUtils.isEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        } else {
            tvTitle.setText("");
        }
        // StringUtils.isEmpty treats both null and "" as empty. A period of "12" shows as the
        // period prefix followed by "12", while a missing period leaves the view blank.
        if (!StringUtils.isEmpty(item.getHandlePeriod())) {
            tvLabelOne.setText("周期:" + item.getHandlePeriod());
        } else {
            tvLabelOne.setText("");
        }
        // The investment label follows the same rule: the prefix and the amount together, or
        // nothing.
        if (!StringUtils.isEmpty(item.getMoneyRequired())) {
            tvLabelTwo.setText("投资额:" + item.getMoneyRequired());
        } else {
            tvLabelTwo.setText("");
        }
        // The identity label follows the same rule, so an empty identity clears the line.
        if (!StringUtils.isEmpty(item.getIdentity())) {
            tvIdentity.setText("身份:" + item.getIdentity());
        } else {
            tvIdentity.setText("");
        }

    }


}
