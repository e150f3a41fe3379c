/*
 * Binds immigration assessment results to cards. Each card shows the country name and image, a
 * match percentage, the program summary, the money and processing-period lines, and up to three
 * optional requirement lines. Taps on the contrast button go to the adapter's child click
 * listener.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.AssessmentResultEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class AssessmentResultAdapter extends BaseQuickAdapter<AssessmentResultEntity, BaseViewHolder> {
    public AssessmentResultAdapter() {
        super(R.layout.item_assessment_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessmentResultEntity item) {
        RoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_mateValue = helper.getView(R.id.tv_mateValue);
        TextView tv_reasonValue = helper.getView(R.id.tv_reasonValue);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_note = helper.getView(R.id.tv_note);
        TextView tv_english = helper.getView(R.id.tv_english);
        TextView tv_school = helper.getView(R.id.tv_school);
        TextView tv_objective = helper.getView(R.id.tv_objective);
        TextView tv_contrast = helper.getView(R.id.tv_contrast);
        // getImmigrant() and its getFjCountry() are dereferenced without checks, so both must be
        // non-null for every item. The image loaded at the end reads the same country.
        tv_name.setText(item.getImmigrant().getFjCountry().name);
        // The score is appended as it is, so a score of 85 shows as 匹配度85%.
        tv_mateValue.setText("匹配度" + item.getScore() + "%");
        tv_reasonValue.setText(item.getImmigrant().getResume());
        tv_money.setText("资金要求:  " + item.getImmigrant().getMoneyRequired());
        tv_time.setText("办理周期:  " + item.getImmigrant().getHandlePeriod());
        // The note text is fixed and is the same on every card.
        tv_note.setText("注：资金要求按照您的家庭资产30%计算。");
        // Each optional requirement is written when present and cleared when empty, so a recycled
        // row never keeps the previous item's text.
        if (!StringUtils.isEmpty(item.getEnglishLevelRequired())){
            tv_english.setText("外语要求:  " + item.getEnglishLevelRequired());
        } else {
            tv_english.setText("");
        }
        // The age requirement is written into tv_school.
        if (!StringUtils.isEmpty(item.getAgeRequired())){
            tv_school.setText("年龄要求:  " + item.getAgeRequired());
        } else {
            tv_school.setText("");
        }
        if (!StringUtils.isEmpty(item.getImmigrantTypeRequired())){
            tv_objective.setText("匹配的移民目的:  " + item.getImmigrantTypeRequired());
        } else {
            tv_objective.setText("");
        }
        GlideUtil.loadUrlCustomError(mContext, item.getImmigrant().getFjCountry().imgUrl, iv, R.drawable.icon_no_data);
        // Registering tv_contrast lets the host screen handle the compare action with this card's
        // position.
        helper.addOnClickListener(R.id.tv_contrast);
    }
}
