/*
 * Binds StudyEntity items exactly as StudyAdapter does, field for field, but inflates item_study2
 * for its rows. The cover and badge load through GlideUtil with a local fallback, and empty names
 * and city are cleared. An empty school type hides its label, and the QS rank tag shows only for a
 * nonzero rank of at most 200.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudyAdapter2 extends BaseQuickAdapter<StudyEntity,BaseViewHolder> {

    public StudyAdapter2() {
        super(R.layout.item_study2);
    }

    @Override
    protected void convert(BaseViewHolder helper,StudyEntity item) {

        RoundedImageView iv = helper.getView(R.id.iv);
        RoundedImageView iv_badge = helper.getView(R.id.iv_badge);

        TextView tv_nameEn = helper.getView(R.id.tv_nameEn);
        TextView tv_nameCh = helper.getView(R.id.tv_nameCH);
        TextView tv_nature = helper.getView(R.id.tv_nature);
        TextView tv_location = helper.getView(R.id.tv_location);
        TextView tv_rank = helper.getView(R.id.tv_rank);

        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);

        // An empty badge URL loads icon_no_data from resources, so each row still gets a badge
        // image.
        if (!StringUtils.isEmpty(item.getBadgeImgUrl())){
            GlideUtil.loadUrlCustomError(mContext, item.getBadgeImgUrl(), iv_badge, R.drawable.icon_no_data);
        }else {
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext,R.drawable.icon_no_data, iv_badge, R.drawable.icon_no_data);
        }

        // The English name is cleared rather than skipped, so a recycled row does not keep the
        // previous item's English name.
        if (!StringUtils.isEmpty(item.getEnglishTitle())){
            tv_nameEn.setText(item.getEnglishTitle());
        }else {
            tv_nameEn.setText("");
        }

        tv_nameCh.setText(item.getTitle());

        if (!StringUtils.isEmpty(item.getSchoolTypeName())){
            tv_nature.setText(item.getSchoolTypeName());
            tv_nature.setVisibility(View.VISIBLE);
        }else {
            tv_nature.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(item.getCity())){
            tv_location.setText(item.getCity());
        }else {
            tv_location.setText("");
        }


        // Both checks are needed: "0" hides the tag before any parsing, "88" shows QS88 and "201"
        // hides it. A value that is not an integer makes parseInt throw.
        if (!StringUtils.isEmpty(item.getRankNumber()) && !item.getRankNumber().equals("0")){
            if (Integer.parseInt(item.getRankNumber())<=200){
                tv_rank.setText("QS" + item.getRankNumber());
                tv_rank.setVisibility(View.VISIBLE);
            }else {
                tv_rank.setVisibility(View.GONE);
            }
        }else {
            tv_rank.setVisibility(View.GONE);
        }
    }
}
