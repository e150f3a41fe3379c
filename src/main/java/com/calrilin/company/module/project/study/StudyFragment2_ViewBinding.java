/*
 * Connects StudyFragment2's view fields to the views inside a layout root and sends clicks on four
 * of them to the fragment's single onViewClicked method. The constructor looks up each id, casts
 * it to the field's type and stores it on the fragment. For the image and the three condition rows
 * it also installs a debouncing click listener and keeps that view in a private field of its own.
 * unbind must follow the constructor exactly once: it nulls the fragment's view fields and
 * detaches those listeners, and a second call throws.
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

public class StudyFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private StudyFragment2 target;

  /**
   * The four click-target fields hold the clickable views apart from the fragment's fields, so
   * unbind can still reach them to remove listeners after the fragment's references are nulled.
   */
  private View ivClickTarget;

  private View llConditionOneClickTarget;

  private View llConditionTwoClickTarget;

  private View llConditionThrClickTarget;

  @UiThread
  public StudyFragment2_ViewBinding(final StudyFragment2 target, View source) {
    this.target = target;

    View view;
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    // One local view is reused for each clickable element: it is looked up untyped, cast for the
    // fragment's field, remembered for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    ivClickTarget = view;
    // The debouncing listener ignores any click that arrives before the re-enable post from the
    // previous click has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method; p0 is the clicked view, whose id is what lets
        // the fragment tell the image and the three rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conditionOne, "field 'll_conditionOne' and method 'onViewClicked'");
    target.ll_conditionOne = Utils.castView(view, R.id.ll_conditionOne, "field 'll_conditionOne'", LinearLayout.class);
    llConditionOneClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label and icon inside each condition row get fields but no listeners; only the row
    // itself has a click handler here.
    target.tv_conditionOne = Utils.findRequiredViewAsType(source, R.id.tv_conditionOne, "field 'tv_conditionOne'", TextView.class);
    target.iv_conditionOne = Utils.findRequiredViewAsType(source, R.id.iv_conditionOne, "field 'iv_conditionOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_conditionTwo, "field 'll_conditionTwo' and method 'onViewClicked'");
    target.ll_conditionTwo = Utils.castView(view, R.id.ll_conditionTwo, "field 'll_conditionTwo'", LinearLayout.class);
    llConditionTwoClickTarget = view;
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
    llConditionThrClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_conditionThr = Utils.findRequiredViewAsType(source, R.id.tv_conditionThr, "field 'tv_conditionThr'", TextView.class);
    target.iv_conditionThr = Utils.findRequiredViewAsType(source, R.id.iv_conditionThr, "field 'iv_conditionThr'", ImageView.class);
    // The two lists and the refresh container are bound as plain fields; adapters and refresh
    // behaviour are left to the fragment.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeft, "field 'recyclerViewLeft'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    target.statusRelativeLayoutRight = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayoutRight, "field 'statusRelativeLayoutRight'", StatusRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling this.target lets the rest of the method clear the fragment
    // while the binding already counts as cleared.
    StudyFragment2 target = this.target;
    // A second call finds the target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the fragment's hold on the view hierarchy; after unbind the
    // fragment must not use these fields.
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

    // The anonymous listeners capture the fragment, so removing them drops that reference from the
    // views as well.
    ivClickTarget.setOnClickListener(null);
    ivClickTarget = null;
    llConditionOneClickTarget.setOnClickListener(null);
    llConditionOneClickTarget = null;
    llConditionTwoClickTarget.setOnClickListener(null);
    llConditionTwoClickTarget = null;
    llConditionThrClickTarget.setOnClickListener(null);
    llConditionThrClickTarget = null;
  }
}
