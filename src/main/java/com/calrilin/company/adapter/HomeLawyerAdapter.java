/*
 * Binds lawyer entries to item_homelawyer cards; BaseQuickAdapter calls convert once for each row
 * it shows, passing that row's entity. Each bind loads the avatar, fills in the name, title,
 * nationality and introduction, and sets spacer views by position. Only the first card shows the
 * left spacer, and only the last card shows the right spacer in place of the center one. Taps on
 * the call button are routed through the adapter's child-click listener.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.LawyerEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeLawyerAdapter extends BaseQuickAdapter<LawyerEntity, BaseViewHolder> {


    public HomeLawyerAdapter() {
        super(R.layout.item_homelawyer);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawyerEntity item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv);
        TextView tvJob = helper.getView(R.id.tv_job);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvLocation = helper.getView(R.id.tv_location);
        TextView tvResume = helper.getView(R.id.tv_resume);
        View viewLeft = helper.getView(R.id.view_left);
        View viewCenter = helper.getView(R.id.view_center);
        View viewRight = helper.getView(R.id.view_right);
        TextView tvCall = helper.getView(R.id.tv_call);
        GlideUtil.loadUrlCustomError(mContext, item.getUrl(), ivAvatar, R.drawable.icon_no_data);
        tvName.setText(item.getName() + " " + item.getNameEnglish());
        tvJob.setText(item.getDesignation());
        tvLocation.setText(item.getNationality());
        tvResume.setText(item.getIntroduction());
        // Both branches set visibility because a recycled holder keeps the previous row's state,
        // and only position 0 shows the left spacer.
        if (helper.getAdapterPosition() == 0) {
            viewLeft.setVisibility(View.VISIBLE);
        } else {
            viewLeft.setVisibility(View.GONE);
        }
        // With 3 items, only position 2 shows the right spacer and hides the center one. A
        // one-item list makes position 0 both first and last, so it shows the left and right
        // spacers and no center one.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            viewRight.setVisibility(View.VISIBLE);
            viewCenter.setVisibility(View.GONE);
        } else {
            viewRight.setVisibility(View.GONE);
            viewCenter.setVisibility(View.VISIBLE);
        }
        // Registers tv_call so that its taps reach the listener set with
        // setOnItemChildClickListener instead of the whole-row click.
        helper.addOnClickListener(R.id.tv_call);
    }
}
