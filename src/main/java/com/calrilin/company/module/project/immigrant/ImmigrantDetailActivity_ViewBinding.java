/*
 * Connects ImmigrantDetailActivity's view fields to views found under a source view. It sends
 * clicks on sign, call, chat and the two title-bar icons to the activity's single onViewClicked.
 * Every clickable view is also kept in a field here so unbind can remove its listener. Every view
 * field on the activity is nulled by unbind as well.
 */
package com.calrilin.company.module.project.immigrant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;
import com.calrilin.company.widget.AutofitHeightViewPager;
import com.enlogy.statusview.StatusRelativeLayout;

/** Binds ImmigrantDetailActivity's views and routes clicks to onViewClicked; unbind() may run once. */
public class ImmigrantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings were already
   * cleared.
   */
  private ImmigrantDetailActivity target;

  private View tvSignView;

  private View rlCallView;

  private View rlChatView;

  /**
   * The two title icons have no field on the activity and are held here only so unbind can detach
   * their listeners.
   */
  private View includeTitleRightIvView;

  private View includeTitleRightMainIvView;

  @UiThread
  public ImmigrantDetailActivity_ViewBinding(ImmigrantDetailActivity target) {
    // Uses the window's decor view as the search root, so views from included layouts such as the
    // title bar are found too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmigrantDetailActivity_ViewBinding(final ImmigrantDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, and each one is saved to its own field before the
    // next lookup.
    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    // The description string names both the field and the method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
    // castView checks that the view found really is a TextView before it is assigned.
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignView = view;
    // Butterknife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable post has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can tell the buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rl_call' and method 'onViewClicked'");
    target.rl_call = Utils.castView(view, R.id.rl_call, "field 'rl_call'", RelativeLayout.class);
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'onViewClicked'");
    target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    rlChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound for display only and get no listener.
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cycleValue = Utils.findRequiredViewAsType(source, R.id.tv_cycleValue, "field 'tv_cycleValue'", TextView.class);
    target.tv_liveRequireValue = Utils.findRequiredViewAsType(source, R.id.tv_liveRequireValue, "field 'tv_liveRequireValue'", TextView.class);
    target.tv_moneyRequireValue = Utils.findRequiredViewAsType(source, R.id.tv_moneyRequireValue, "field 'tv_moneyRequireValue'", TextView.class);
    target.tv_identityTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_identityTypeValue, "field 'tv_identityTypeValue'", TextView.class);
    // The introduction and apply fragments register their content views with this pager through
    // setViewPosition.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", AutofitHeightViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.tv_advantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tv_advantage'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    target.recyclerView_success = Utils.findRequiredViewAsType(source, R.id.recyclerView_success, "field 'recyclerView_success'", RecyclerView.class);
    // Bound for clicks only, without an activity field, like the main title icon below.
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

  @Override
  @CallSuper
  public void unbind() {
    ImmigrantDetailActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds so the views can be released.
    target.include_title_rl = null;
    target.statusRelativeLayout = null;
    target.tv_sign = null;
    target.rl_call = null;
    target.rl_chat = null;
    target.iv_top = null;
    target.tv_title = null;
    target.tv_cycleValue = null;
    target.tv_liveRequireValue = null;
    target.tv_moneyRequireValue = null;
    target.tv_identityTypeValue = null;
    target.vp = null;
    target.tablayout = null;
    target.tv_advantage = null;
    target.nestedScrollView = null;
    target.tv_success = null;
    target.recyclerView_success = null;

    // The anonymous listeners capture the activity, so each one is removed before the view
    // reference is dropped.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
    rlChatView.setOnClickListener(null);
    rlChatView = null;
    includeTitleRightIvView.setOnClickListener(null);
    includeTitleRightIvView = null;
    includeTitleRightMainIvView.setOnClickListener(null);
    includeTitleRightMainIvView = null;
  }
}
