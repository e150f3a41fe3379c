/*
 * Binds answer entries to fixed-width tiles, each with an image, a title and a read count.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeClassroomAdapter extends BaseQuickAdapter<HundredAnswersEntity, BaseViewHolder> {
    /**
     * Tile width in pixels is a third of the screen width after 60dp is removed. For example,
     * (1080 - 180) / 3 = 300 on a 1080 px screen at 3x density. It is applied to every tile on
     * bind.
     */
    private int width;
    public HomeClassroomAdapter() {
        super(R.layout.item_homeclassroom);
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 3;

    }

    @Override
    protected void convert(BaseViewHolder helper, HundredAnswersEntity item) {
        helper.itemView.getLayoutParams().width = width;
        RoundedImageView iv = helper.getView(R.id.iv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvNum = helper.getView(R.id.tv_num);
        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);
        tvNum.setText(item.getReadNumber());
        tvTitle.setText(item.getTitle());
    }

}
