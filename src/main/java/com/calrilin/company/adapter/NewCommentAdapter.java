/*
 * Renders a comment notification: commenter avatar and name, time, comment text, the "@"-prefixed
 * author name and title of the commented item, and that item's image. The delete icon is exposed
 * as a child click target, so removal is handled by the adapter's owner.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.NewCommentEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewCommentAdapter extends BaseQuickAdapter<NewCommentEntity, BaseViewHolder> {

    public NewCommentAdapter() {
        super(R.layout.item_newcomment);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewCommentEntity item) {
        RoundedImageView ivCommenter = holder.getView(R.id.iv_commenter);
        TextView tvCommenterName = holder.getView(R.id.tv_commenterName);
        TextView tvTime = holder.getView(R.id.tv_time);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        TextView tvCommentContent = holder.getView(R.id.tv_commentContent);
        RoundedImageView ivContent = holder.getView(R.id.iv);
        TextView tvAuthorName = holder.getView(R.id.tv_authorName);
        TextView tvDescribe = holder.getView(R.id.tv_describe);

        tvCommenterName.setText(item.getCommentName());
        tvTime.setText(item.getCreateTime());
        tvCommentContent.setText(item.getContent());
        // The author name gets a leading "@", so "writer" becomes "@writer".
        tvAuthorName.setText("@" + item.getAuthorName());
        tvDescribe.setText(item.getTitle());

        // A commenter without an avatar URL gets the default user drawable, both as source and as
        // error image.
        if (!StringUtils.isEmpty(item.getCommentUrl())) {
            GlideUtil.loadUrlCustomError(mContext, item.getCommentUrl(), ivCommenter, R.drawable.ic_userdefault);
        } else {
            GlideUtil.loadUrlCustomError(mContext, R.drawable.ic_userdefault, ivCommenter, R.drawable.ic_userdefault);
        }
        // Unlike the avatar, the content image is loaded without an emptiness check and relies on
        // the no-data error drawable.
        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), ivContent, R.drawable.icon_no_data);

        // Taps on the delete icon reach the adapter's item-child click listener with this row's
        // position.
        holder.addOnClickListener(R.id.iv_delete);
    }
}
