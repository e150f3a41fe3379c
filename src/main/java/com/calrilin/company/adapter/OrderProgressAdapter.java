/*
 * Renders order progress entries as a vertical timeline, one item_order_progress row per
 * OrderProgressEntity. convert writes the time and a bracketed title followed by the content. It
 * then picks which of four decoration views to show from the row's adapter position and the item
 * count: position 0 gets the highlighted current-step marker, and the last row ends the line.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.OrderProgressEntity;

public class OrderProgressAdapter extends BaseQuickAdapter<OrderProgressEntity,BaseViewHolder> {


    public OrderProgressAdapter() {
        super(R.layout.item_order_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProgressEntity item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_details = helper.getView(R.id.tv_details);
        View view_now_circle_bg = helper.getView(R.id.view_now_circle_bg);
        View view_circle = helper.getView(R.id.view_circle);
        View view_line_short = helper.getView(R.id.view_line_short);
        View view_line_long = helper.getView(R.id.view_line_long);

        tv_time.setText(item.getCreateTime());
        // The title is wrapped in brackets before the content, so title Paid and content Done give
        // "[ Paid ]Done".
        tv_details.setText("[ " + item.getTitle() + " ]" + item.getContent());

        // Position 0 is treated as the newest step. When it is also the only row it takes the
        // short line; otherwise it takes the long line that reaches the row below.
        if (helper.getAdapterPosition() == 0) {
            //第一个 (是否是最新的那一条)
            if (getItemCount() == 1) {

                view_now_circle_bg.setVisibility(View.VISIBLE);
                view_circle.setVisibility(View.VISIBLE);
                view_line_short.setVisibility(View.VISIBLE);
                view_line_long.setVisibility(View.GONE);
            } else {
                view_now_circle_bg.setVisibility(View.VISIBLE);
                view_circle.setVisibility(View.VISIBLE);
                view_line_short.setVisibility(View.GONE);
                view_line_long.setVisibility(View.VISIBLE);
            }

        } else if (helper.getAdapterPosition() == getItemCount() - 1) {
            //最后一个
            view_now_circle_bg.setVisibility(View.GONE);
            view_circle.setVisibility(View.VISIBLE);
            view_line_short.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE hides the long line in the last row but keeps its space
            // in the layout.
            view_line_long.setVisibility(View.INVISIBLE);
        } else {
            //中间的
            view_now_circle_bg.setVisibility(View.GONE);
            view_circle.setVisibility(View.VISIBLE);
            view_line_short.setVisibility(View.GONE);
            view_line_long.setVisibility(View.VISIBLE);
        }
    }

}
