/*
 * Connects ScreenCountryActivity's annotated view fields and its close-icon handler to views in
 * the layout, and releases them again in unbind. The one-argument constructor searches from the
 * window's decor view. The two-argument constructor fills the fields and attaches a debouncing
 * listener that forwards clicks to onViewClicked. unbind clears the fields, detaches that listener
 * and may run only once.
 */
package com.calrilin.company.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;

public class ScreenCountryActivity_ViewBinding implements Unbinder {
  private ScreenCountryActivity target;

  /**
   * Kept so unbind can remove the click listener set on the close icon.
   */
  private View view2131296507;

  @UiThread
  public ScreenCountryActivity_ViewBinding(ScreenCountryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenCountryActivity_ViewBinding(final ScreenCountryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the view is missing or is of another type.
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenCountryActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.statusRelativeLayout = null;
    target.recyclerView = null;

    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
