/*
 * Looks up MajorActivity's views by id under a given root, assigns them to its fields, and sends
 * clicks on the condition row to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root. unbind clears the fields and the click listener, and calling it a second
 * time throws IllegalStateException.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MajorActivity_ViewBinding implements Unbinder {
  private MajorActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's own field
   * has been cleared.
   */
  private View llConditionView;

  @UiThread
  public MajorActivity_ViewBinding(MajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is not found under
    // the root or the view has a different type.
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_condition, "field 'll_condition' and method 'onViewClicked'");
    target.ll_condition = Utils.castView(view, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    llConditionView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so a
    // quick double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    target.iv_condition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'iv_condition'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated unbind fails at the check above
    // instead of touching the views again.
    this.target = null;

    target.include_title_rl = null;
    target.statusRelativeLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ll_condition = null;
    target.tv_condition = null;
    target.iv_condition = null;

    llConditionView.setOnClickListener(null);
    llConditionView = null;
  }
}
