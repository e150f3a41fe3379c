/*
 * Shows ProductServiceFeeDetailEntity items as rows of a first title, a second title and content
 * in item_studydetail_servicesfee_detail, with a divider under every row except the last.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.StudyDetail.ProductServiceFeeDetailEntity;

public class StudyDetailServiceFeeMoneyDetailAdapter extends BaseQuickAdapter<ProductServiceFeeDetailEntity, BaseViewHolder> {

    public StudyDetailServiceFeeMoneyDetailAdapter() {
        super(R.layout.item_studydetail_servicesfee_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductServiceFeeDetailEntity item) {


        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_title = helper.getView(R.id.tv_title);
        View view_line = helper.getView(R.id.view_line);
        TextView tv_content = helper.getView(R.id.tv_content);

        // tv_num receives getFirstTitle as its text; nothing here numbers the rows by position.
        tv_num.setText(item.getFirstTitle());
        tv_title.setText(item.getSecondTitle());
        tv_content.setText(item.getContent());

        // GONE removes both the last row's divider and its space, unlike the INVISIBLE divider in
        // the money adapters.
        if (helper.getAdapterPosition() == getItemCount() - 1){
            view_line.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
        }
    }
}
