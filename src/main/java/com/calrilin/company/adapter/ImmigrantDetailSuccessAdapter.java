/*
 * Shows an immigration product's success cases as item_otherstory cards. Only the certificate
 * image is bound from each case; no text is set, so the other views in the layout keep what they
 * had when inflated.
 */
package com.calrilin.company.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.ImmigrantDetail;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImmigrantDetailSuccessAdapter extends BaseQuickAdapter<ImmigrantDetail.SuccessCase, BaseViewHolder> {

    public ImmigrantDetailSuccessAdapter() {
        super(R.layout.item_otherstory);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImmigrantDetail.SuccessCase item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv);
        GlideUtil.loadUrlCustomError(mContext, item.certificateUrl, ivAvatar, R.drawable.icon_no_data);

    }
}
