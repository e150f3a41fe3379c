/*
 * Shows an invited user with nickname, masked real name, phone, creation time and avatar. The real
 * name keeps its first character and stars out the rest, and the name view is removed when no name
 * exists. A missing avatar URL loads the default user drawable instead.
 */
package com.calrilin.company.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.MyInviteEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyInviteAdapter extends BaseQuickAdapter<MyInviteEntity, BaseViewHolder> {

    public MyInviteAdapter() {
        super(R.layout.item_invite);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MyInviteEntity item) {
        RoundedImageView avatar = holder.getView(R.id.iv);
        TextView tvNickName = holder.getView(R.id.tv_nickName);
        TextView tvRealName = holder.getView(R.id.tv_realName);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        TextView tvTime = holder.getView(R.id.tv_time);

        tvNickName.setText(item.getNickName());
        // Masking builds one star per character after the first, so "abcd" becomes "a***" and a
        // one-character name shows with no stars.
        if (!StringUtils.isEmpty(item.getRealName())) {
            String s = item.getRealName().substring(1, item.getRealName().length());
            StringBuffer star = new StringBuffer();
            for (int i = 0; i < s.length(); i++) {
                star.append("*");
            }
            tvRealName.setText(item.getRealName().substring(0, 1) + star);
            tvRealName.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the name view from layout entirely, unlike INVISIBLE, so the
            // neighbouring views close the gap.
            tvRealName.setVisibility(View.GONE);
        }
        // An empty phone clears tvPhone, so a recycled row does not keep the previous value.
        if (!StringUtils.isEmpty(item.getPhone())) {
            tvPhone.setText(item.getPhone());
        } else {
            tvPhone.setText("");
        }
        tvTime.setText(item.getCreateTime());

        // Both branches go through GlideUtil so the image request on this view is replaced each
        // bind, and a recycled avatar is not left behind.
        if (!StringUtils.isEmpty(item.getHeadImg())) {
            GlideUtil.loadUrlCustomError(mContext, item.getHeadImg(), avatar, R.drawable.ic_userdefault);
        } else {
            // The default drawable is passed both as the source and as the error image, so the
            // result is the same whether loading succeeds or not.
            GlideUtil.loadUrlCustomError(mContext, R.drawable.ic_userdefault, avatar, R.drawable.ic_userdefault);
        }
    }
}
