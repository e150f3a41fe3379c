/*
 * Binds the fragment's views from an inflated layout root into its fields and sends clicks on the
 * image and the three condition rows to the fragment's single onViewClicked handler. The
 * constructor runs once after the layout exists; unbind later nulls every bound field and removes
 * the four click listeners. The private click-target fields keep the clickable views after the
 * fragment's own fields are nulled, so unbind can still detach their listeners. The target field
 * is the shared flag: once unbind clears it, a second unbind throws IllegalStateException.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TourFragment2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it also marks whether bindings are still live.
   */
  private TourFragment2 target;

  /**
   * Holds the same view as target.iv, because unbind nulls the fragment field before it removes
   * this view's listener.
   */
  private View ivClickTarget;

  private View ll_conditionOneClickTarget;

  private View ll_conditionTwoClickTarget;

  private View ll_conditionThrClickTarget;

  /**
   * Each Butter Knife lookup throws if the id is missing or the view has a different type, and the
   * quoted description goes into that error message.
   */
  @UiThread
  public TourFragment2_ViewBinding(TourFragment2 target, View source) {
    this.target = target;

    View view;
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    // Looked up as a plain View first because the same view is both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    ivClickTarget = view;
    // The listener captures the constructor parameter target, not this.target, so it keeps calling
    // the fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so the passed view p0 is the only thing
        // that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conditionOne, "field 'll_conditionOne' and method 'onViewClicked'");
    target.ll_conditionOne = Utils.castView(view, R.id.ll_conditionOne, "field 'll_conditionOne'", LinearLayout.class);
    ll_conditionOneClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_conditionOne = Utils.findRequiredViewAsType(source, R.id.tv_conditionOne, "field 'tv_conditionOne'", TextView.class);
    target.iv_conditionOne = Utils.findRequiredViewAsType(source, R.id.iv_conditionOne, "field 'iv_conditionOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_conditionTwo, "field 'll_conditionTwo' and method 'onViewClicked'");
    target.ll_conditionTwo = Utils.castView(view, R.id.ll_conditionTwo, "field 'll_conditionTwo'", LinearLayout.class);
    ll_conditionTwoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_conditionTwo = Utils.findRequiredViewAsType(source, R.id.tv_conditionTwo, "field 'tv_conditionTwo'", TextView.class);
    target.iv_conditionTwo = Utils.findRequiredViewAsType(source, R.id.iv_conditionTwo, "field 'iv_conditionTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_conditionThr, "field 'll_conditionThr' and method 'onViewClicked'");
    target.ll_conditionThr = Utils.castView(view, R.id.ll_conditionThr, "field 'll_conditionThr'", LinearLayout.class);
    ll_conditionThrClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_conditionThr = Utils.findRequiredViewAsType(source, R.id.tv_conditionThr, "field 'tv_conditionThr'", TextView.class);
    target.iv_conditionThr = Utils.findRequiredViewAsType(source, R.id.iv_conditionThr, "field 'iv_conditionThr'", ImageView.class);
    // Two lists, one on each side; only the right one has its own status layout, bound last.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeft, "field 'recyclerViewLeft'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    target.statusRelativeLayoutRight = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayoutRight, "field 'statusRelativeLayoutRight'", StatusRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before any other work, so a repeated call
    // fails at the null check instead of touching views twice.
    TourFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelativeLayout = null;
    target.iv = null;
    target.ll_conditionOne = null;
    target.tv_conditionOne = null;
    target.iv_conditionOne = null;
    target.ll_conditionTwo = null;
    target.tv_conditionTwo = null;
    target.iv_conditionTwo = null;
    target.ll_conditionThr = null;
    target.tv_conditionThr = null;
    target.iv_conditionThr = null;
    target.recyclerViewLeft = null;
    target.smartRefreshLayout = null;
    target.recyclerViewRight = null;
    target.statusRelativeLayoutRight = null;

    // The click-target fields are set for every construction, so they are non-null here unless
    // unbind already ran, and that case has thrown above.
    ivClickTarget.setOnClickListener(null);
    ivClickTarget = null;
    ll_conditionOneClickTarget.setOnClickListener(null);
    ll_conditionOneClickTarget = null;
    ll_conditionTwoClickTarget.setOnClickListener(null);
    ll_conditionTwoClickTarget = null;
    ll_conditionThrClickTarget.setOnClickListener(null);
    ll_conditionThrClickTarget = null;
  }
}
