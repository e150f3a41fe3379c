/*
 * Static helpers shared by pages: dialing the service number, wiping stored login data, a list
 * footer, click throttling, name checks, video cover frames and tab spacing. isFastClick keeps one
 * static timestamp shared by every caller in the process, so taps on different buttons throttle
 * each other.
 */
package com.calrilin.company.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 公共方法
 */
public class CommonUtil {
    //客服电话
    private static final String SERVICE_PHONE = "4000000000";
    private static long lastClickTime;

    /**
     * 拨打客服电话
     */
    public static void callPhone(Context context) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE));
        // Needed when context is not an activity, since starting an activity from such a context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 清除登录信息
     */
    public static void clearUserLoginData() {
        SPUtils sp = SPUtils.getInstance();
        sp.remove("SP_TOKEN");
        sp.remove("SP_ID");
        sp.remove("SP_PHONE");
        sp.remove("SP_NICKNAME");
        sp.remove("SP_HEADIMG");
        sp.remove("SP_ISPARTNER");
        // The login flag is set to false rather than removed, so later reads see an explicit
        // false.
        sp.put("SP_ISLOGIN", false);
    }

    /**
     * 列表底部“没有更多了”
     */
    public static View getFooterView(Context context, RecyclerView recyclerView) {
        TextView footer = new TextView(context);
        footer.setText("没有更多了");
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12));
        // RecyclerView.LayoutParams because the footer sits in the list as an item; full width
        // keeps the centered text in the middle of the list.
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return footer;
    }

    /**
     * 两次点击间隔不足500毫秒算快速点击
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: clicks at 1000 ms and 1300 ms give 300 < 500, so the second is fast. The
        // timestamp moves on every call, fast or not, so a steady run of taps 400 ms apart keeps
        // reporting fast.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /**
     * 2到15个汉字或字母，可含间隔点
     */
    public static boolean isLegalName(String name) {
        // The whole string must be 2 to 15 characters from the class: "ab" passes, while "a", "a
        // b" and null fail.
        return name != null && name.matches("^[\\u4e00-\\u9fa5a-zA-Z·]{2,15}$");
    }

    /**
     * 视频第 frameTime 微秒的画面作为封面
     */
    public static void loadVideoScreenshot(Context context, String url, ImageView imageView, long frameTime) {
        // frameTime is in microseconds, so 1000000 takes the frame at one second.
        Glide.with(context).load(url).apply(RequestOptions.frameOf(frameTime)).into(imageView);
    }

    /**
     * 设置每个标签左右的间距
     */
    public static void setTabWidth(TabLayout tabLayout, int marginDp) {
        // The first child of the TabLayout is the strip holding one view per tab; each tab's
        // params are cast to LinearLayout.LayoutParams.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) strip.getChildAt(i).getLayoutParams();
            // Half on each side, so adjacent tabs end up marginDp apart; for example, 20 gives
            // 10dp left and 10dp right.
            lp.leftMargin = lp.rightMargin = SizeUtils.dp2px(marginDp) / 2;
            strip.getChildAt(i).setLayoutParams(lp);
        }
    }
}
