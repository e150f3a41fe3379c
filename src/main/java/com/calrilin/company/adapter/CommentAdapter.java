/*
 * Binds comments to rows with the commenter's nickname and avatar, the time, the text and a like
 * icon. The like and report icons forward their taps to the adapter's child click listener.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.CommentEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {
    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv_commenterImg);
        TextView tvName = helper.getView(R.id.tv_commenterName);
        TextView tvTime = helper.getView(R.id.tv_commentTime);
        TextView tvContent = helper.getView(R.id.tv_commentContent);
        ImageView ivPraise = helper.getView(R.id.iv_praise);
        ImageView ivReport = helper.getView(R.id.iv_report);
        // getFjCustomerSafe() must return non-null, because its nickName and headImg fields are
        // read directly.
        tvName.setText(item.getFjCustomerSafe().nickName);
        tvTime.setText(item.getCreateTime());
        tvContent.setText(item.getContent());
        // A null flag or "0" shows the normal icon, and "1" shows the selected one. Any other
        // value leaves the icon from the row's previous binding.
        if(item.getIsPraise()!=null){
            if(item.getIsPraise().equals("0")){
                ivPraise.setImageResource(R.drawable.ic_praise_normal);
            }else if(item.getIsPraise().equals("1")){
                ivPraise.setImageResource(R.drawable.ic_praise_selected);
            }
        }else{
            ivPraise.setImageResource(R.drawable.ic_praise_normal);
        }
        // With no head image URL, the default user drawable is loaded instead, still with the
        // no-data picture as the error fallback.
        if(!StringUtils.isEmpty(item.getFjCustomerSafe().headImg)){
            GlideUtil.loadUrlCustomError(mContext, item.getFjCustomerSafe().headImg, ivAvatar, R.drawable.icon_no_data);
        }else{
            GlideUtil.loadUrlCustomError(mContext, R.drawable.ic_userdefault, ivAvatar, R.drawable.icon_no_data);
        }


        helper.addOnClickListener(R.id.iv_praise);
        helper.addOnClickListener(R.id.iv_report);
    }
}
