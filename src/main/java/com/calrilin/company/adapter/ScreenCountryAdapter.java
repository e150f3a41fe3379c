/*
 * Lays out CountryEntity items as tiles, three to a screen width, each with an image and a name.
 * An entry without an image URL shows the bundled ic_screen_country_all drawable instead.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScreenCountryAdapter extends BaseQuickAdapter<CountryEntity,BaseViewHolder> {



    private int width;
    public ScreenCountryAdapter() {
        super(R.layout.item_screen_country);

        // Splits the full screen width into thirds by integer division, since the subtracted
        // margin is 0dp; a 1080px screen gives 360px per tile.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(0)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryEntity item) {


        helper.itemView.getLayoutParams().width = width;

        RoundedImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);

        // A null or empty image URL selects the local drawable, which is passed as a resource id
        // to the NoBaseURL variant rather than loaded from the network.
        if (StringUtils.isEmpty(item.getImgUrl())){
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext,R.drawable.ic_screen_country_all, iv, R.drawable.ic_screen_country_all);
        }else {
            GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);
        }

        // The name is set when it is not empty; otherwise the label is cleared.
        if (!StringUtils.isEmpty(item.getName())){
            tv.setText(item.getName());
        }else {
            tv.setText("");
        }

    }
}
