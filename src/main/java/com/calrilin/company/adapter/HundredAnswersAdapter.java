/*
 * Binds question-and-answer entries to item_hundredanswers rows. Each row shows the read count in
 * tv_listenNum, the title and the summary. The cover image is loaded through GlideUtil, with
 * icon_no_data passed as the error drawable.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class HundredAnswersAdapter extends BaseQuickAdapter<HundredAnswersEntity, BaseViewHolder> {

    public HundredAnswersAdapter() {
        super(R.layout.item_hundredanswers);
    }

    @Override
    protected void convert(BaseViewHolder helper, HundredAnswersEntity item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv);
        TextView tvListenNum = helper.getView(R.id.tv_listenNum);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvResume = helper.getView(R.id.tv_resume);
        tvListenNum.setText(item.getReadNumber());
        tvTitle.setText(item.getTitle());
        tvResume.setText(item.getResume());
        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), ivAvatar, R.drawable.icon_no_data);
    }
}
