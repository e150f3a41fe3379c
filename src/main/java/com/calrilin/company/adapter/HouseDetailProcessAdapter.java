/*
 * Lists a house's process steps in the item_immigrantdetail_money layout, which the fee list also
 * uses. Each title is prefixed with its order number, as in "2.Title", and the company line is
 * removed.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.HouseDetail;

public class HouseDetailProcessAdapter extends BaseQuickAdapter<HouseDetail.Process, BaseViewHolder> {

    public HouseDetailProcessAdapter() {
        super(R.layout.item_immigrantdetail_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetail.Process item) {
        View viewLine = helper.getView(R.id.view_line);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvInfo = helper.getView(R.id.tv_content);
        TextView tvCompany = helper.getView(R.id.tv_company);
        tvTitle.setText(item.orderNo+"."+item.title);
        tvInfo.setText(item.content);
        // Steps carry no collecting unit, so the shared layout's company line is set to GONE and
        // takes no space.
        tvCompany.setVisibility(View.GONE);
        // The last step hides its connector line with INVISIBLE, which keeps its space so the rows
        // stay aligned; all other steps show the line.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
