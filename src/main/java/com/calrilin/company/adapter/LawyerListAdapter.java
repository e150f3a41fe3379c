/*
 * Fills a lawyer card with name, English name, nationality, designation, heat and consultation
 * count, and loads the portrait with a no-data fallback. The handled-country string is split on
 * commas into at most three label views. The consultation button is exposed as a child click
 * target for the adapter's owner.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.LawyerEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class LawyerListAdapter extends BaseQuickAdapter<LawyerEntity, BaseViewHolder> {

    public LawyerListAdapter() {
        super(R.layout.item_lawyer_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, LawyerEntity item) {
        RoundedImageView ivLawyer = holder.getView(R.id.iv_lawyer);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNameEn = holder.getView(R.id.tv_nameEn);
        TextView tvLocation = holder.getView(R.id.tv_location);
        TextView tvDescribe = holder.getView(R.id.tv_describe);
        TextView tvLabOne = holder.getView(R.id.tv_labOne);
        TextView tvLabTwo = holder.getView(R.id.tv_labTwo);
        TextView tvLabThr = holder.getView(R.id.tv_labThr);
        TextView tvRecommendValue = holder.getView(R.id.tv_recommendValue);
        TextView tvConsultValue = holder.getView(R.id.tv_consultValue);

        tvName.setText(item.getName());
        tvNameEn.setText(item.getNameEnglish());
        tvLocation.setText(item.getNationality());
        tvDescribe.setText(item.getDesignation());
        // The handled-country value is a comma-separated list, and each part becomes one label.
        String s = item.getHandleCountry();
        if (!StringUtils.isEmpty(s)) {
            // String.split drops trailing empty parts, so "A,B," yields two labels, while a
            // leading comma yields an empty first label.
            String[] labs = s.split(",");

            // Only three label views exist. With one or two parts the unused views are set
            // INVISIBLE, so they keep their space and the row layout stays stable.
            switch (labs.length) {
                case 1:
                    tvLabOne.setText(labs[0]);
                    tvLabOne.setVisibility(View.VISIBLE);
                    tvLabTwo.setVisibility(View.INVISIBLE);
                    tvLabThr.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    tvLabOne.setText(labs[0]);
                    tvLabTwo.setText(labs[1]);
                    tvLabOne.setVisibility(View.VISIBLE);
                    tvLabTwo.setVisibility(View.VISIBLE);
                    tvLabThr.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    tvLabOne.setText(labs[0]);
                    tvLabTwo.setText(labs[1]);
                    tvLabThr.setText(labs[2]);
                    tvLabOne.setVisibility(View.VISIBLE);
                    tvLabTwo.setVisibility(View.VISIBLE);
                    tvLabThr.setVisibility(View.VISIBLE);
                    break;
                // Four parts show only the first three, the same as three parts.
                case 4:
                    tvLabOne.setText(labs[0]);
                    tvLabTwo.setText(labs[1]);
                    tvLabThr.setText(labs[2]);
                    tvLabOne.setVisibility(View.VISIBLE);
                    tvLabTwo.setVisibility(View.VISIBLE);
                    tvLabThr.setVisibility(View.VISIBLE);
                    break;
                // Five or more parts are handled like four: only labs[0] to labs[2] are shown.
                default:
                    tvLabOne.setText(labs[0]);
                    tvLabTwo.setText(labs[1]);
                    tvLabThr.setText(labs[2]);
                    tvLabOne.setVisibility(View.VISIBLE);
                    tvLabTwo.setVisibility(View.VISIBLE);
                    tvLabThr.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Hiding all three views matters when a recycled row previously showed labels for
            // another lawyer.
            tvLabOne.setVisibility(View.INVISIBLE);
            tvLabTwo.setVisibility(View.INVISIBLE);
            tvLabThr.setVisibility(View.INVISIBLE);
        }

        tvRecommendValue.setText(item.getHeat());
        tvConsultValue.setText(item.getConsultationNum());
        // The portrait is always requested; a failed or unusable URL shows the no-data drawable.
        GlideUtil.loadUrlCustomError(mContext, item.getUrl(), ivLawyer, R.drawable.icon_no_data);

        // Taps on the consultation button go to the adapter's item-child click listener, not to
        // the whole row.
        holder.addOnClickListener(R.id.tv_consultation);
    }
}
