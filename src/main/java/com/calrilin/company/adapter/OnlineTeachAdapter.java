/*
 * Binds each OnlineTeachEntity to an item_onlineteach row in a BaseQuickAdapter list. The
 * constructor fixes the row layout, and the library calls convert once per visible row to fill a
 * rounded cover image and three text fields from the entity.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.OnlineTeachEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class OnlineTeachAdapter extends BaseQuickAdapter<OnlineTeachEntity,BaseViewHolder> {

    public OnlineTeachAdapter() {
        super(R.layout.item_onlineteach);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineTeachEntity item) {

        RoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_resume = helper.getView(R.id.tv_resume);
        TextView tv_lebal = helper.getView(R.id.tv_lebal);

        // Loads the cover through GlideUtil, with icon_no_data passed as the drawable to show when
        // the load fails.
        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);
        tv_title.setText(item.getTitle());
        tv_resume.setText(item.getResume());
        tv_lebal.setText(item.getLabel());
    }
}
