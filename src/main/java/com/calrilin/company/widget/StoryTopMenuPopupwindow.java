/*
 * Shows a small menu popup with share, report and collection entries; their views are public so
 * callers attach their own click listeners. Building it inflates the layout, sizes the window and
 * dims the host window to 0.8 alpha until dismissal restores it to 1. The context must be an
 * Activity, because it is cast for the dimming.
 */
package com.calrilin.company.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calrilin.company.R;

public class StoryTopMenuPopupwindow extends PopupWindow {
    public LinearLayout ll_share;
    public LinearLayout ll_report;
    public LinearLayout ll_collection;
    public ImageView iv_collection;
    private Context context;

    public StoryTopMenuPopupwindow(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_story_meun, null);
        ll_collection = view.findViewById(R.id.ll_collection);
        ll_share = view.findViewById(R.id.ll_share);
        ll_report = view.findViewById(R.id.ll_report);
        iv_collection = view.findViewById(R.id.iv_collection);
        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        // Fixed size of 72 by 105 dp, so the menu layout has to fit inside it.
        setWidth(SizeUtils.dp2px(72));
        setHeight(SizeUtils.dp2px(105));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The host is dimmed as soon as the popup is built, not when it is shown; only the dismiss
        // listener below restores full opacity.
        backgroundAlpha((Activity) context, 0.8f);//0.0-1.0
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole Activity window, not of the popup, and adds FLAG_DIM_BEHIND
     * on every call.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    public void showAtBottom(View view) {
        // The x offset is the screen width minus 88 dp. With an anchor at x 0 on a 360 dp screen,
        // the 72 dp wide popup spans 272 to 344 dp, leaving 16 dp to the edge.
        showAsDropDown(view, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(88), 0);
    }

    public void setCollectionImg(@DrawableRes int resId) {
        iv_collection.setImageResource(resId);
    }

}
