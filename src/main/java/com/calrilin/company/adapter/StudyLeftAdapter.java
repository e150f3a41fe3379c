/*
 * Shows TourCountryEntity names as a selectable list. The row at mSelect gets a highlighted
 * background and text color, and every other row gets a white one. Callers move the highlight with
 * changeSelected.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.TourCountryEntity;
import com.calrilin.company.utils.ResourceUtils;

public class StudyLeftAdapter  extends BaseQuickAdapter<TourCountryEntity, BaseViewHolder> {
    public StudyLeftAdapter() {
        super(R.layout.item_left);
    }

    /**
     * Holds the index of the highlighted row. It starts at 0, so the first row is selected before
     * any call.
     */
    int mSelect = 0;

    @Override
    protected void convert(BaseViewHolder helper, TourCountryEntity item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getCountryName());
        if (mSelect == helper.getAdapterPosition()){
            tv.setBackgroundResource(R.drawable.shape_rectangle_ffe5be70_ffebce92_5dp);
            tv.setTextColor(ResourceUtils.getColor(R.color.color_61480F));
        }else {
            tv.setBackgroundResource(R.drawable.shape_rectangle_white_5dp);
            tv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
    }


    public void changeSelected(int position){
        // Reselecting the current row does nothing. Otherwise notifyDataSetChanged rebinds every
        // row, so both the old and the new selection redraw.
        if (position != mSelect){
            mSelect = position;
            notifyDataSetChanged();
        }
    }
}
