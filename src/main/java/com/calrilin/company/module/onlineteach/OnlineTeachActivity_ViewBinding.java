/*
 * Connects an OnlineTeachActivity to its views and later disconnects them. The constructor finds
 * every needed view by resource id, casts it to the field's type and stores it on the activity.
 * Three views (the chat text and the two right-side title icons) get a debouncing click listener
 * that forwards to the activity's onViewClicked. The two title icons are kept only here, not on
 * the activity, so onViewClicked must tell them apart by view id. unbind nulls everything and may
 * run only once.
 */
package com.calrilin.company.module.onlineteach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;
import com.enlogy.statusview.StatusRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/** Binds OnlineTeachActivity's views and routes clicks to onViewClicked; unbind() may run once. */
public class OnlineTeachActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a second unbind.
   */
  private OnlineTeachActivity target;

  private View tvChatView;

  private View includeTitleRightIvView;

  private View includeTitleRightMainIvView;

  /**
   * Uses the window's decor view as the root, so every id below must exist somewhere in the
   * activity's whole window, the title bar included.
   */
  @UiThread
  public OnlineTeachActivity_ViewBinding(OnlineTeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineTeachActivity_ViewBinding(final OnlineTeachActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are fetched and cast in one call with no listener. A missing id or a
    // wrong type fails here, with the field named in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_resume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tv_resume'", TextView.class);
    target.tv_lebal = Utils.findRequiredViewAsType(source, R.id.tv_lebal, "field 'tv_lebal'", TextView.class);
    target.tv_collectNum = Utils.findRequiredViewAsType(source, R.id.tv_collectNum, "field 'tv_collectNum'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_object = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tv_object'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tv_chat' and method 'onViewClicked'");
    target.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    tvChatView = view;
    // The debouncing listener ignores clicks until the current one has been handled on the main
    // thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click: the message names just the method, and the view is kept only in
    // includeTitleRightIvView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.include_title_right_iv, "method 'onViewClicked'");
    includeTitleRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
    includeTitleRightMainIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields, then detaches the three listeners so no view keeps a path
   * back to the activity. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineTeachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as spent even if a later step fails.
    this.target = null;

    target.tv_title = null;
    target.tv_resume = null;
    target.tv_lebal = null;
    target.tv_collectNum = null;
    target.tv_type = null;
    target.tv_object = null;
    target.flowlayout = null;
    target.tv_content = null;
    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.iv_top = null;
    target.nestedScrollView = null;
    target.tv_chat = null;

    tvChatView.setOnClickListener(null);
    tvChatView = null;
    includeTitleRightIvView.setOnClickListener(null);
    includeTitleRightIvView = null;
    includeTitleRightMainIvView.setOnClickListener(null);
    includeTitleRightMainIvView = null;
  }
}
