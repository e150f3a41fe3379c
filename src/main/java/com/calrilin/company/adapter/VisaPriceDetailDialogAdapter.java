/*
 * Lists the service fee lines shown in a visa price dialog, one text row per fee.
 */
package com.calrilin.company.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.VisaDetail.VisaDetailEntity;

public class VisaPriceDetailDialogAdapter extends BaseQuickAdapter<VisaDetailEntity.ServiceFee, BaseViewHolder> {
    public VisaPriceDetailDialogAdapter() {
        super(R.layout.item_visa_pricedetail_dialog);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisaDetailEntity.ServiceFee item) {
        // The text is the title, a colon, the yuan sign and the fee, so "签证费" and 300 give
        // "签证费:¥300".
        holder.setText(R.id.tv, item.title + ":¥" + item.totalFee);
    }
}
