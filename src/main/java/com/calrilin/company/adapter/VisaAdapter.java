/*
 * Binds visa products to rows with a cover image, title, processing period, interview requirement
 * and visa type. Each text field is filled from the entity behind a label prefix. The image falls
 * back to a placeholder when it fails to load.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.VisaEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class VisaAdapter extends BaseQuickAdapter<VisaEntity, BaseViewHolder> {

    public VisaAdapter() {
        super(R.layout.item_visa);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisaEntity item) {

        RoundedImageView iv = holder.getView(R.id.iv);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_handleTime = holder.getView(R.id.tv_handleTime);
        TextView tv_InterviewRequired = holder.getView(R.id.tv_InterviewRequired);
        TextView tv_VisaTypeMsg = holder.getView(R.id.tv_VisaTypeMsg);

        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);
        // Each field is set only when non-empty; empty fields are cleared so the recycled view
        // shows no old text, and the prefixes label the value, e.g. "周期:" plus the period.
        if(!StringUtils.isEmpty(item.getTitle()))
            tv_title.setText(item.getTitle());
        else
            tv_title.setText("");
        // A period of "5-7工作日" reads "周期:5-7工作日", and a null or empty period leaves the field
        // blank.
        if(!StringUtils.isEmpty(item.getHandlePeriod()))
            tv_handleTime.setText("周期:"+item.getHandlePeriod());
        else
            tv_handleTime.setText("");
        // The interview requirement follows the same rule with the label "面试要求:".
        if(!StringUtils.isEmpty(item.getInterviewRequired()))
            tv_InterviewRequired.setText("面试要求:"+item.getInterviewRequired());
        else
            tv_InterviewRequired.setText("");
        // StringUtils.isEmpty counts only null or zero-length text as empty, so a value made only
        // of whitespace is still shown with its label.
        if(!StringUtils.isEmpty(item.getVisaTypeMsg()))
            tv_VisaTypeMsg.setText("类型:"+item.getVisaTypeMsg());
        else
            tv_VisaTypeMsg.setText("");

    }
}
