/*
 * Binds each major to a row with its name as a title and its HTML description, rendered to styled
 * text in a collapsible text view.
 */
package com.calrilin.company.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.MajorEntity;
import com.zly.widget.CollapsedTextView;

public class MajorAdapter extends BaseQuickAdapter<MajorEntity, BaseViewHolder> {

    public MajorAdapter() {
        super(R.layout.item_major);
    }

    @Override
    protected void convert(BaseViewHolder holder, MajorEntity item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        CollapsedTextView tvContent = holder.getView(R.id.tv_content);

        tvTitle.setText(item.getMajorName());
        // Html.fromHtml turns the markup into spanned text, so tags are shown as formatting, not
        // as literal text.
        tvContent.setText(Html.fromHtml(item.getMajorContent()));
    }
}
