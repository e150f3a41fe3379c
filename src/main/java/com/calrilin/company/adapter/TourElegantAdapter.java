/*
 * Shows a list of image URLs with one rounded image per row. Each string item is the URL itself,
 * and a failed load shows the no-data placeholder.
 */
package com.calrilin.company.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class TourElegantAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public TourElegantAdapter() {
        super(R.layout.item_otherstory);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        RoundedImageView iv = holder.getView(R.id.iv);

        GlideUtil.loadUrlCustomError(mContext, item, iv, R.drawable.icon_no_data);

    }
}
