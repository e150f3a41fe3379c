/*
 * Binds pushed school entries to item_homeschool cards. The image, the two titles, the summary and
 * the city all come from the entry's nested project info. The type label shows the project name,
 * except that one fixed project name is replaced by a shorter fixed label.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.PushSchoolEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSchoolAdapter extends BaseQuickAdapter<PushSchoolEntity, BaseViewHolder> {

    public HomeSchoolAdapter() {
        super(R.layout.item_homeschool);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushSchoolEntity item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvChar = helper.getView(R.id.tv_char);
        TextView tvLocation = helper.getView(R.id.tv_location);
        GlideUtil.loadUrlCustomError(mContext, item.getProjectInfo().imgUrl, ivAvatar, R.drawable.icon_no_data);

        // Only an exact string match picks the shorter label; any other project name is shown
        // unchanged.
        if (item.getProjectName().equals("海外留学")){
            tvType.setText("留学");
        }else {
            tvType.setText(item.getProjectName());
        }

        // Shows the title with the English title in parentheses right after it, so titles "X" and
        // "Y" give "X(Y)".
        tvName.setText(item.getProjectInfo().title+"("+item.getProjectInfo().englishTitle+")");
        tvChar.setText(item.getProjectInfo().resume);
        tvLocation.setText(item.getProjectInfo().city);
    }
}
