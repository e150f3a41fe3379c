/*
 * Shows each work-experience entry of a lawyer as a timeline row with a year heading and content
 * text. The connector line is hidden on one row chosen by its position relative to the adapter's
 * item count.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.LawyerDetailEntity;

public class LawyerDetailWorkExperienceAdapter extends BaseQuickAdapter<LawyerDetailEntity.ProcessList, BaseViewHolder> {

    public LawyerDetailWorkExperienceAdapter() {
        super(R.layout.item_lawyer_detail_work_experience);
    }

    @Override
    protected void convert(BaseViewHolder holder, LawyerDetailEntity.ProcessList item) {
        TextView tvYear = holder.getView(R.id.tv_year);
        View viewLine = holder.getView(R.id.view_line);
        TextView tvContent = holder.getView(R.id.tv_content);

        tvYear.setText(item.title);
        tvContent.setText(item.content);
        // The line goes invisible only on the row at position getItemCount() - 2; with a count of
        // 6 that is position 4. INVISIBLE keeps the row's spacing. Every other row sets VISIBLE
        // again, because holders are recycled.
        if (holder.getAdapterPosition() == (getItemCount() - 2)) {
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        tvYear.setText(item.title);
    }
}
