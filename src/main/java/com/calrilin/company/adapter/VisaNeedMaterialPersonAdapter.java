/*
 * Lays out visa applicant types as equal-width cells, each with an image and a name, and marks the
 * first cell as selected.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.VisaDetail.NeedMaterial;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;

public class VisaNeedMaterialPersonAdapter extends BaseQuickAdapter<NeedMaterial, BaseViewHolder> {

    /**
     * The cell width in pixels is fixed when the adapter is built.
     */
    private int width;

    public VisaNeedMaterialPersonAdapter(int columnCount) {
        super(R.layout.item_visa_needmaterial_person);
        int widthScreen = ScreenUtils.getScreenWidth();
        // Integer division drops the remainder, so a 1080-pixel screen with 4 columns gives
        // 270-pixel cells. A columnCount of 0 throws ArithmeticException.
        width = widthScreen / columnCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedMaterial item) {
        // The cell width is written into the row's layout params at every bind.
        helper.itemView.getLayoutParams().width = width;
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);


        if (helper.getAdapterPosition() == 0) {//默认选中第0个
            // Position 0 uses the highlight colour and selectImg, while other positions use grey
            // and imgUrl, so the highlight depends on position and not on any stored selection.
            tv.setTextColor(ResourceUtils.getColor(R.color.color_CAA578));
            GlideUtil.loadUrlCustomError(mContext, item.fjVisaCrowd.selectImg, iv, R.drawable.icon_no_data);
        } else {
            tv.setTextColor(ResourceUtils.getColor(R.color.color_999999));
            GlideUtil.loadUrlCustomError(mContext, item.fjVisaCrowd.imgUrl, iv, R.drawable.icon_no_data);
        }
        tv.setText(item.fjVisaCrowd.crowdName);

    }
}
