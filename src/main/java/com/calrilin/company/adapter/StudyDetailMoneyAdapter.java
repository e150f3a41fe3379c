/*
 * Lists ImmigrantDetail.ProductFee entries as numbered title and fee rows in the
 * item_immigrantdetail_money layout. The tv_company field is hidden, and there is no divider under
 * the last row.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.ImmigrantDetail.ProductFee;

public class StudyDetailMoneyAdapter extends BaseQuickAdapter<ProductFee, BaseViewHolder> {

    public StudyDetailMoneyAdapter() {
        super(R.layout.item_immigrantdetail_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductFee item) {

        View view_line = helper.getView(R.id.view_line);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_company=helper.getView(R.id.tv_company);

        // The position is added to 1 before string concatenation, so the first row reads 1.
        // followed by its title.
        tv_title.setText(helper.getAdapterPosition() + 1 + "." + item.title);
        tv_content.setText(item.fee);
        tv_company.setVisibility(View.GONE);


        // This compares against getItemCount on each bind, so rows bound earlier keep their
        // divider state until they are rebound.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            view_line.setVisibility(View.INVISIBLE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

    }
}
