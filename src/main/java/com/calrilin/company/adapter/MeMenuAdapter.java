/*
 * Shows menu entries as an icon and a label. Each entry's id is used directly as the drawable
 * resource for the icon.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.MeMenuEntity;

public class MeMenuAdapter extends BaseQuickAdapter<MeMenuEntity, BaseViewHolder> {

    public MeMenuAdapter() {
        super(R.layout.item_me_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, MeMenuEntity item) {
        ImageView iv = holder.getView(R.id.iv);
        TextView tv = holder.getView(R.id.tv);

        // getId() must be a valid drawable resource id, because setImageResource resolves it as
        // one.
        iv.setImageResource(item.getId());
        tv.setText(item.getText());
    }
}
