/*
 * Binds ImmigrantActivity2's view fields by id and routes clicks on R.id.iv to onViewClicked
 * through a debouncing listener. unbind clears the same fields and removes that listener, and it
 * can run only once.
 */
package com.calrilin.company.module.project.immigrant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImmigrantActivity2_ViewBinding implements Unbinder {
  private ImmigrantActivity2 target;

  private View ivView;

  @UiThread
  public ImmigrantActivity2_ViewBinding(ImmigrantActivity2 target) {
    // With only the activity given, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmigrantActivity2_ViewBinding(final ImmigrantActivity2 target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that error.
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    // Keeps the clicked view so unbind can remove its listener after the field is cleared.
    ivView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeft, "field 'recyclerViewLeft'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    target.statusRelativeLayoutRight = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayoutRight, "field 'statusRelativeLayoutRight'", StatusRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmigrantActivity2 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.statusRelativeLayout = null;
    target.iv = null;
    target.recyclerViewLeft = null;
    target.smartRefreshLayout = null;
    target.recyclerViewRight = null;
    target.statusRelativeLayoutRight = null;

    // Removes the click listener so the view no longer holds a reference back to the activity.
    ivView.setOnClickListener(null);
    ivView = null;
  }
}
