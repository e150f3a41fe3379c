/*
 * Binds StudyEntity items to the simpler item_study3 row, which holds cover and badge images, the
 * Chinese title, a trimmed English title and the city, with no school type or rank.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudyAdapter3 extends BaseQuickAdapter<StudyEntity,BaseViewHolder> {

    public StudyAdapter3() {
        super(R.layout.item_study3);
    }

    @Override
    protected void convert(BaseViewHolder helper,StudyEntity item) {

        RoundedImageView iv = helper.getView(R.id.iv);
        RoundedImageView iv_badge = helper.getView(R.id.iv_badge);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_nameEn = helper.getView(R.id.tv_nameEn);
        TextView tv_location = helper.getView(R.id.tv_location);


        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);

        // A missing badge URL falls back to the local icon_no_data drawable instead of a network
        // load.
        if (!StringUtils.isEmpty(item.getBadgeImgUrl())){
            GlideUtil.loadUrlCustomError(mContext, item.getBadgeImgUrl(), iv_badge, R.drawable.icon_no_data);
        }else {
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext,R.drawable.icon_no_data, iv_badge, R.drawable.icon_no_data);
        }

        tv_name.setText(item.getTitle());

        // The English title is trimmed before the check, so a value made only of spaces clears the
        // label. getEnglishTitle must not return null, because trim is called on it.
        if (!StringUtils.isEmpty(item.getEnglishTitle().trim())){
            tv_nameEn.setText(item.getEnglishTitle().trim());
        }else {
            tv_nameEn.setText("");
        }

        tv_location.setText(item.getCity());


    }
}
