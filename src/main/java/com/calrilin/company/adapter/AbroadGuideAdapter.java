/*
 * Binds abroad-guide entries to list rows showing a title, periods, a formatted duration, a view
 * count and a cover image with a no-data fallback picture. The static durationToSecond helper
 * turns a count of seconds, given as a string, into the mm:ss text shown for the duration.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.AbroadGuideEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class AbroadGuideAdapter extends BaseQuickAdapter<AbroadGuideEntity, BaseViewHolder> {
    public AbroadGuideAdapter() {
        super(R.layout.item_abroad_guide);
    }

    public AbroadGuideAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbroadGuideEntity item) {
        RoundedImageView iv = helper.getView(R.id.iv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tv_stage = helper.getView(R.id.tv_stage);
        TextView tvTime = helper.getView(R.id.tv_time);//秒
        TextView tvBrowseNum = helper.getView(R.id.tv_browseNum);
        tvTitle.setText(item.getTitle());
        tv_stage.setText(item.getPeriods());
        tvTime.setText(durationToSecond(item.getDuration()));
        tvBrowseNum.setText(item.getBrowseNum() + "次观看");
        GlideUtil.loadUrlCustomError(mContext, item.getImgUrl(), iv, R.drawable.icon_no_data);
    }

    /**
     * Parses the seconds and formats them as two-digit minutes and seconds. For example, "125"
     * gives 2 minutes and 5 seconds, so the result is "02:05". The minute % 60 step drops whole
     * hours, so "3725" also gives "02:05". A null or non-numeric string makes Integer.parseInt
     * throw NumberFormatException.
     */
    public static String durationToSecond(String s) {
        int theTime = Integer.parseInt(s);// 秒
        int minute = theTime / 60;
        minute = minute % 60;
        int second;
        String sec = "";
        second = theTime % 60;
        if (second < 10) {
            sec = "0" + second;
        } else {
            sec = second + "";
        }
        String sMin = "";
        if (minute < 10) {
            sMin = "0" + minute + ":";
        } else {
            sMin = minute + ":";
        }
        return sMin + sec;
    }
}
