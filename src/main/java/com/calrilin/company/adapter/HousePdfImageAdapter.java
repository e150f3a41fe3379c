/*
 * Shows a list of image paths, each loaded by Glide into an item_housepdfimage row after a fixed
 * base address is put in front of it.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;

public class HousePdfImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HousePdfImageAdapter() {
        super(R.layout.item_housepdfimage);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageView ivAvatar = helper.getView(R.id.iv);
        // Each item is a path relative to the fixed base address and is appended to it as is, with
        // no separator added.
        Glide.with(mContext).load("https://app.example/app/" + url).into(ivAvatar);

    }
}
