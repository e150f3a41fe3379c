/*
 * Lists the steps of a visa application as numbered entries. It reuses the immigrant-detail fee
 * row layout and hides that layout's company field.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.VisaDetail.VisaDetailEntity;

public class VisaHandleProcessAdapter extends BaseQuickAdapter<VisaDetailEntity.HandleProcess, BaseViewHolder> {
    public VisaHandleProcessAdapter() {
        super(R.layout.item_immigrantdetail_money);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisaDetailEntity.HandleProcess item) {
        View viewLine = holder.getView(R.id.view_line);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_company = holder.getView(R.id.tv_company);

        // The title joins the order number and the step title, so 2 and "递交材料" give "2.递交材料".
        tv_title.setText(item.orderNo + "." + item.title);
        tv_content.setText(item.content);
        tv_company.setVisibility(View.GONE);

        //最后一个隐藏分割线
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            // INVISIBLE keeps the line's space, so the last row has the same height as the others.
            // With 3 steps, only position 2 hides the line.
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
