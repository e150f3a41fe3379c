/*
 * Draws a list of country names in which a single row is highlighted. The highlighted row is the
 * one whose adapter position equals mSelect. The owner calls changeSelected to move the highlight,
 * which redraws all rows.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.utils.ResourceUtils;

public class LeftAdapter extends BaseQuickAdapter<CountryEntity, BaseViewHolder> {

    public LeftAdapter() {
        super(R.layout.item_left);
    }

    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted before any
     * call to changeSelected.
     */
    int mSelect = 0;

    @Override
    protected void convert(BaseViewHolder holder, CountryEntity item) {
        TextView tv = holder.getView(R.id.tv);
        tv.setText(item.getName());
        // Both branches set background and text colour, so a recycled holder never keeps the
        // highlight from another position.
        if (mSelect == holder.getAdapterPosition()) {
            tv.setBackgroundResource(R.drawable.shape_rectangle_ffe5be70_ffebce92_5dp);
            tv.setTextColor(ResourceUtils.getColor(R.color.color_61480F));
        } else {
            tv.setBackgroundResource(R.drawable.shape_rectangle_white_5dp);
            tv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
    }

    /**
     * A repeat tap on the selected position is ignored. Otherwise the whole list is rebound,
     * because both the old and the new row must change style.
     */
    public void changeSelected(int position) {
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }
}
