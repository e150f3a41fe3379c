/*
 * Lists an immigration product's fees in item_immigrantdetail_money rows. Each row shows a
 * numbered title, the amount behind a fixed prefix and the collecting unit behind a fixed prefix.
 * The process lists use the same layout but hide the unit line.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.ImmigrantDetail;

public class ImmigrantDetailMoneyAdapter extends BaseQuickAdapter<ImmigrantDetail.ProductFee, BaseViewHolder> {

    public ImmigrantDetailMoneyAdapter() {
        super(R.layout.item_immigrantdetail_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImmigrantDetail.ProductFee item) {
        View viewLine = helper.getView(R.id.view_line);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvInfo = helper.getView(R.id.tv_content);
        TextView tvCompany = helper.getView(R.id.tv_company);
        tvTitle.setText(item.orderNo+"."+item.title);
        tvInfo.setText("金额:"+item.fee);
        tvCompany.setText("收取单位:"+item.collectUnit);
        // Only the last row makes its connector line INVISIBLE, keeping its space. With 4 fees,
        // only position 3 hides the line.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
