/*
 * Binds immigration products to item_immigrant2 cards. Each card shows the image, the title, the
 * immigrant type text, the investment amount behind a fixed prefix and the identity type. Unlike
 * item_immigrant, the identity line is hidden with GONE when it is empty, so the card collapses
 * that row.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImmigrantAdapter2 extends BaseQuickAdapter<ImmigrantEntity, BaseViewHolder> {


    public ImmigrantAdapter2() {
        super(R.layout.item_immigrant2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImmigrantEntity item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvLabelOne = helper.getView(R.id.tv_lebalOne);
        TextView tvLabelTwo = helper.getView(R.id.tv_lebalTwo);
        TextView tvIdentity = helper.getView(R.id.tv_identity);
        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), ivAvatar, R.drawable.icon_no_data);
        tvTitle.setText(item.getTitle());
        tvLabelOne.setText(item.getImmigrantTypeMsg());
        // The investment prefix is written whatever the amount holds; no empty check is made here.
        tvLabelTwo.setText("投资额:" + item.getMoneyRequired());

        // Both branches set visibility, so a row hidden for one item is shown again when it is
        // reused for an item that has an identity.
        if (!StringUtils.isEmpty(item.getIdentity())) {
            tvIdentity.setText("身份类型:" + item.getIdentity());
            tvIdentity.setVisibility(View.VISIBLE);
        }else {
            tvIdentity.setVisibility(View.GONE);
        }
    }
}
