/*
 * Lists an immigration product's application steps in the item_immigrantdetail_money layout, which
 * the fee list also uses. Each title is numbered with its order number, as in "1.Title", and the
 * step content fills the info line.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.ImmigrantDetail;

public class ImmigrantDetailProcessAdapter extends BaseQuickAdapter<ImmigrantDetail.ApplyProcess, BaseViewHolder> {

    public ImmigrantDetailProcessAdapter() {
        super(R.layout.item_immigrantdetail_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImmigrantDetail.ApplyProcess item) {
        View viewLine = helper.getView(R.id.view_line);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvInfo = helper.getView(R.id.tv_content);
        TextView tvCompany = helper.getView(R.id.tv_company);
        tvTitle.setText(item.orderNo+"."+item.title);
        tvInfo.setText(item.content);
        // Steps have no collecting unit, so the shared layout's company line is removed with GONE.
        tvCompany.setVisibility(View.GONE);
        // The last step hides its connector line but keeps its space; every earlier step shows the
        // line, drawn through to the next step.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
