/*
 * Renders StudyAdvantageEntity items as item_studydetail2_advantage rows, each with an image, a
 * plain title and content that is parsed as HTML before display.
 */
package com.calrilin.company.adapter;

import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.StudyAdvantageEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudyDetail2AdvantageAdapter extends BaseQuickAdapter<StudyAdvantageEntity, BaseViewHolder> {

    public StudyDetail2AdvantageAdapter() {
        super(R.layout.item_studydetail2_advantage);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyAdvantageEntity item) {
        RoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);

        // A null or empty image URL shows the local icon_no_data drawable rather than starting a
        // network load.
        if (!StringUtils.isEmpty(item.getOutImgUrl())) {
            GlideUtil.loadUrlCustomError(mContext, item.getOutImgUrl(), iv, R.drawable.icon_no_data);
        } else {
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv, R.drawable.icon_no_data);
        }

        tv_title.setText(item.getOutTitle());
        if (!StringUtils.isEmpty(item.getOutContent())) {
            // Html.fromHtml turns the markup into styled text, so tags in the content render
            // instead of appearing literally. Empty content clears the view.
            tv_content.setText(Html.fromHtml(item.getOutContent()));
        } else {
            tv_content.setText("");
        }
    }
}
