/*
 * Binds a team member row: nickname, masked real name, two count pairs shown as "a/b", a partner
 * total and an avatar with a default fallback. The name masking and avatar fallback work the same
 * way as in the invite list, except that an empty name clears the text instead of hiding the view.
 */
package com.calrilin.company.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.MyTeamEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamEntity, BaseViewHolder> {

    public MyTeamAdapter() {
        super(R.layout.item_myteam);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MyTeamEntity item) {
        RoundedImageView avatar = holder.getView(R.id.iv);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvRealName = holder.getView(R.id.tv_realName);
        TextView tvMyOrderNumValue = holder.getView(R.id.tv_myOrderNumValue);
        TextView tvPartnerOrderNumValue = holder.getView(R.id.tv_partnerOrderNumValue);
        TextView tvPartnerNumValue = holder.getView(R.id.tv_partnerNumValue);

        tvName.setText(item.getNickName());
        // The first character stays and every following one becomes a star, so "abcd" is shown as
        // "a***".
        if (!StringUtils.isEmpty(item.getRealName())) {
            String s = item.getRealName().substring(1, item.getRealName().length());
            StringBuffer star = new StringBuffer();
            for (int i = 0; i < s.length(); i++) {
                star.append("*");
            }
            tvRealName.setText(item.getRealName().substring(0, 1) + star);
        } else {
            // Clearing the text keeps the view in the layout while removing a recycled row's old
            // name.
            tvRealName.setText("");
        }
        // The two values are joined with a slash, so 2 and 5 show as "2/5"; the same format is
        // used for the partner orders below.
        tvMyOrderNumValue.setText(item.getPerUnFulfilOrderNumber() + "/" + item.getPersonalOrderNumber());
        tvPartnerOrderNumValue.setText(item.getParUnFulfilNumber() + "/" + item.getPartnerOrderNumber());
        tvPartnerNumValue.setText(item.getPartnerSum());

        // An empty head image URL uses the default user drawable as both source and error image.
        if (!StringUtils.isEmpty(item.getHeadImg())) {
            GlideUtil.loadUrlCustomError(mContext, item.getHeadImg(), avatar, R.drawable.ic_userdefault);
        } else {
            GlideUtil.loadUrlCustomError(mContext, R.drawable.ic_userdefault, avatar, R.drawable.ic_userdefault);
        }
    }
}
