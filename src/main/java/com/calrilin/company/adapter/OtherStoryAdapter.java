/*
 * Shows each OtherStoriesEntity as a fixed-width item_otherstory row that holds only one image,
 * loaded through GlideUtil from getFjImages().imgUrl.
 */
package com.calrilin.company.adapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.OtherStoriesEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class OtherStoryAdapter extends BaseQuickAdapter<OtherStoriesEntity,BaseViewHolder> {


    /**
     * Computed once at construction by converting 133dp to pixels, which gives 399px at a density
     * factor of 3.
     */
    private int width = SizeUtils.dp2px(133);

    public OtherStoryAdapter() {
        super(R.layout.item_otherstory);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherStoriesEntity item) {


        // Overrides the row's layout width on every bind, so recycled rows keep the same width.
        helper.itemView.getLayoutParams().width = width;
        RoundedImageView iv = helper.getView(R.id.iv);

        GlideUtil.loadUrlCustomError(mContext, item.getFjImages().imgUrl, iv, R.drawable.icon_no_data);


    }
}
