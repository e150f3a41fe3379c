/*
 * Binds system notices to rows that show title, creation time and content, with a marker on unread
 * notices. The host receives taps on the details link through the adapter's child-click callback.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.MessageEntity;

public class SystemNoticeAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    public SystemNoticeAdapter() {
        super(R.layout.item_system_notice);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageEntity item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        ImageView iv_isRead = holder.getView(R.id.iv_isRead);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_toInfo = holder.getView(R.id.tv_toInfo);

        tv_title.setText(item.getTitle());
        tv_time.setText(item.getCreateTime());
        tv_content.setText(item.getContent());
        // Only the exact string "0" counts as unread and shows the marker. Any other value hides
        // it, which also resets a recycled row that showed the marker.
        if (item.getIsRead().equals("0")) {
            iv_isRead.setVisibility(View.VISIBLE);
        } else {
            iv_isRead.setVisibility(View.GONE);
        }

        // Registration happens at every bind because row views are reused, and the host tells this
        // link apart by R.id.tv_toInfo.
        holder.addOnClickListener(R.id.tv_toInfo);
    }
}
