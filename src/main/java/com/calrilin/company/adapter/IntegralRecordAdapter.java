/*
 * Renders point-change records as rows with a remark, a creation time and a signed amount. The
 * sign is chosen from the record's change type string.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.IntegralRecordEntity;

public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralRecordEntity, BaseViewHolder> {

    public IntegralRecordAdapter() {
        super(R.layout.item_integral_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralRecordEntity item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvNum = holder.getView(R.id.tv_num);

        tvTitle.setText(item.getRemark());
        tvTime.setText(item.getCreateTime());

        // Types "1" and "3" are shown as gains, so 20 points gives "+20", and type "2" as a spend,
        // "-20". Any other value leaves tvNum as it was last set.
        if (item.getChangeType().equals("1") || item.getChangeType().equals("3")) {
            tvNum.setText("+" + item.getPoint());
        } else if (item.getChangeType().equals("2")) {
            tvNum.setText("-" + item.getPoint());
        }
    }
}
