/*
 * Shows one IntegralEntity.DateList per cell, seven cells across. Each cell has a signed or
 * unsigned icon chosen by signStatus and a shortened date label.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.IntegralEntity;

public class SignDayAdapter extends BaseQuickAdapter<IntegralEntity.DateList, BaseViewHolder> {


    private int width;
    public SignDayAdapter() {
        super(R.layout.item_sign_day);


        // Subtracts 50dp from the screen width and splits the rest into seven by integer division;
        // a 1080px screen at density 3 gives (1080 - 150) / 7 = 132px.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50)) / 7;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralEntity.DateList item) {

        helper.itemView.getLayoutParams().width = width;

        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);

        if (item.signStatus){
            iv.setImageResource(R.drawable.ic_item_sign_true);
        }else {
            iv.setImageResource(R.drawable.ic_item_sign_false);
        }

        // Drops the first five characters of dateStr. The string must have at least five
        // characters, or substring throws.
        tv.setText(item.dateStr.substring(5, item.dateStr.length()));
    }
}
