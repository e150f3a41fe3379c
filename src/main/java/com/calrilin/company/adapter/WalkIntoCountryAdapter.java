/*
 * Binds country introduction entries to rows with an image, a title and HTML-formatted content.
 */
package com.calrilin.company.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.utils.GlideUtil;

public class WalkIntoCountryAdapter extends BaseQuickAdapter<WalkIntoCountryDetailEntity, BaseViewHolder> {

    public WalkIntoCountryAdapter() {
        super(R.layout.item_walkintocountry);
    }

    @Override
    protected void convert(BaseViewHolder holder, WalkIntoCountryDetailEntity item) {
        ImageView iv = holder.getView(R.id.iv);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);

        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);
        tv_title.setText(item.getTitle());
        // The content is trimmed first and then parsed by Html.fromHtml. Tags such as <b> or <br>
        // therefore render as styling and line breaks instead of literal text.
        tv_content.setText(Html.fromHtml(item.getContent().trim()));
    }
}
