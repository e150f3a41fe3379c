/*
 * Drives the shared title bar include of a page. The constructor looks up the bar and the title
 * text once, icons are looked up when they are set, and every setter returns this so calls can be
 * chained. Any of these views may be missing from a layout, so each step checks for null and does
 * nothing in that case.
 */
package com.calrilin.company.base;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrilin.company.R;
import com.calrilin.company.utils.ResourceUtils;

/**
 * 标题栏（布局 include_title）：返回键、标题、右侧两个图标
 */
public class TitleManager {
    private final Activity activity;
    private final View titleBar;
    private final TextView title;

    /**
     * Must run after the activity's content view is set, as BaseActivity does; otherwise every
     * lookup returns null.
     */
    public TitleManager(Activity activity) {
        this.activity = activity;
        this.titleBar = activity.findViewById(R.id.include_title_rl);
        this.title = activity.findViewById(R.id.include_title_tv);
    }

    /**
     * Shows the icon with the given drawable. A null listener keeps whatever click listener the
     * view already had.
     */
    private ImageView icon(int id, int resId, View.OnClickListener listener) {
        ImageView iv = activity.findViewById(id);
        if (iv != null) {
            iv.setImageResource(resId);
            iv.setVisibility(View.VISIBLE);
            if (listener != null) iv.setOnClickListener(listener);
        }
        return iv;
    }

    public TitleManager showBackView() {
        return showBackView(R.drawable.ic_back);
    }

    public TitleManager showBackView(int resId) {
        // A tap on the back icon goes through onBackPressed, so the activity's own back handling
        // applies.
        icon(R.id.include_title_back_iv, resId, v -> activity.onBackPressed());
        return this;
    }

    public TitleManager buildTitleBar(int textId, int colorId) {
        return buildTitleBar(activity.getString(textId), colorId);
    }

    public TitleManager buildTitleBar(String text, int colorId) {
        buildTitleBar(text);
        // colorId goes through ResourceUtils.getColor before it is applied to the text.
        if (title != null) title.setTextColor(ResourceUtils.getColor(colorId));
        return this;
    }

    public TitleManager buildTitleBar(String text) {
        if (title != null) title.setText(text);
        return this;
    }

    public TitleManager buildTitleBarBgColor(int colorId) {
        if (titleBar != null) titleBar.setBackgroundColor(ResourceUtils.getColor(colorId));
        return this;
    }

    public TitleManager showTitleBar() {
        if (title != null) title.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleManager hideTitleBar() {
        // INVISIBLE keeps the title's space in the layout, and only the text is hidden, not the
        // bar or its icons.
        if (title != null) title.setVisibility(View.INVISIBLE);
        return this;
    }

    /** 最右侧图标（分享） */
    public TitleManager showRightIcon(int resId) {
        return showRightIcon(resId, null);
    }

    public TitleManager showRightIcon(int resId, View.OnClickListener listener) {
        icon(R.id.include_title_right_main_iv, resId, listener);
        return this;
    }

    /** 右侧第二个图标（收藏） */
    public TitleManager showRightSecondIcon(int resId) {
        return showRightSecondIcon(resId, null);
    }

    public TitleManager showRightSecondIcon(int resId, View.OnClickListener listener) {
        icon(R.id.include_title_right_iv, resId, listener);
        return this;
    }
}
