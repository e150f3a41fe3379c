/* Stand-in for the unserved library StatusView: small working replacement written from this app's calls. */
package com.enlogy.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A RelativeLayout whose XML children are the content. It builds a loading, an empty and an error
 * view and shows one state at a time. The empty and error views hold an ImageView with the ids
 * iv_empty and iv_error (the library's own resource ids, declared in the app's res, looked up by
 * name); a tap anywhere on those views clicks that image.
 */
public class StatusRelativeLayout extends RelativeLayout {
    private final View loadingView, emptyView, errorView;
    /** Visibility the content children had when a state view replaced them; null while the content shows. */
    private Map<View, Integer> contentVisibility;

    public StatusRelativeLayout(Context context) {
        this(context, null);
    }

    public StatusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        LinearLayout loading = column(context);
        loading.addView(progressBar);
        loadingView = loading;
        emptyView = messageView(context, "iv_empty", "tv_empty", "暂无数据");
        errorView = messageView(context, "iv_error", "tv_error", "加载失败，点击重试");
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.setVisibility(GONE);
        return layout;
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static View messageView(Context context, String imageIdName, String textIdName, String message) {
        LinearLayout layout = column(context);
        ImageView image = new ImageView(context);
        if (id(context, imageIdName) != 0) image.setId(id(context, imageIdName));
        TextView text = new TextView(context);
        if (id(context, textIdName) != 0) text.setId(id(context, textIdName));
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        layout.addView(image);
        layout.addView(text);
        layout.setOnClickListener(v -> image.performClick());
        return layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(loadingView);
        addView(emptyView);
        addView(errorView);
    }

    private void show(View state) {
        if (state != null && contentVisibility == null) contentVisibility = new HashMap<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView || child == emptyView || child == errorView) {
                child.setVisibility(child == state ? VISIBLE : GONE);
            } else if (state != null) {
                if (!contentVisibility.containsKey(child)) contentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            } else if (contentVisibility != null) {
                Integer visibility = contentVisibility.get(child);
                child.setVisibility(visibility == null ? VISIBLE : visibility);
            }
        }
        if (state == null) contentVisibility = null;
    }

    public void showContent() {
        show(null);
    }

    public void showLoadingContent() {
        show(loadingView);
    }

    public void showEmptyContent() {
        show(emptyView);
    }

    public void showErrorContent() {
        show(errorView);
    }

    /** Sets the click listener of the view {@code id} inside the state views (e.g. R.id.iv_empty). */
    public void setOnItemClickListener(int id, OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) view.setOnClickListener(listener);
    }
}
