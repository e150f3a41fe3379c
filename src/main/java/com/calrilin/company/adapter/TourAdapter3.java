/*
 * Binds tour entries to the item_study3 card with a cover, badge, Chinese title, trimmed English
 * title and city. Images are handled as in TourAdapter, but this card shows no period and no
 * price.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.TourEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class TourAdapter3 extends BaseQuickAdapter<TourEntity, BaseViewHolder> {

    public TourAdapter3() {
        super(R.layout.item_study3);
    }

    @Override
    protected void convert(BaseViewHolder holder, TourEntity item) {

        RoundedImageView iv = holder.getView(R.id.iv);
        RoundedImageView iv_badge = holder.getView(R.id.iv_badge);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_nameEn = holder.getView(R.id.tv_nameEn);
        TextView tv_location = holder.getView(R.id.tv_location);

        // The cover always loads from getImgUrl and falls back to icon_no_data when loading fails.
        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);
        // Without a badge URL, the placeholder resource is loaded directly and replaces any badge
        // left in a recycled view.
        if(!StringUtils.isEmpty(item.getBadgeImgUrl())){
            GlideUtil.loadUrlCustomError(mContext, item.getBadgeImgUrl(), iv_badge, R.drawable.icon_no_data);
        }else{
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv_badge, R.drawable.icon_no_data);
        }
        tv_name.setText(item.getTitle());
        // A title of only whitespace is treated as empty; in that case the text is cleared, so
        // a recycled view does not show the previous row's English title.
        if(!StringUtils.isEmpty(item.getEnglishTitle().trim())){
            // The trimmed value is shown, so "  Paris " appears as "Paris".
            tv_nameEn.setText(item.getEnglishTitle().trim());
        }else{
            tv_nameEn.setText("");
        }
        tv_location.setText(item.getCity());
    }
}
