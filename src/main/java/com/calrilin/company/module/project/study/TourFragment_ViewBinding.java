/*
 * Binds the fragment's list, refresh layout, top bar and two menu rows from the inflated layout
 * root, and sends clicks on both menu rows to the fragment's onViewClicked. The constructor fills
 * the fields and attaches listeners. unbind must be called once to null them and detach the
 * listeners; a second call throws IllegalStateException.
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

public class TourFragment_ViewBinding implements Unbinder {
  private TourFragment target;

  /**
   * Kept apart from target.ll_menuLeft so its listener can still be removed after unbind nulls
   * that field.
   */
  private View ll_menuLeftClickTarget;

  private View ll_menuRightClickTarget;

  /**
   * A missing id or a view of the wrong type makes the Butter Knife lookup throw, and the quoted
   * text names the field in the error.
   */
  @UiThread
  public TourFragment_ViewBinding(TourFragment target, View source) {
    this.target = target;

    View view;
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_menuLeft, "field 'll_menuLeft' and method 'onViewClicked'");
    target.ll_menuLeft = Utils.castView(view, R.id.ll_menuLeft, "field 'll_menuLeft'", LinearLayout.class);
    ll_menuLeftClickTarget = view;
    // Captures the parameter target, so clicks reach the fragment until unbind detaches the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_menuLeft = Utils.findRequiredViewAsType(source, R.id.iv_menuLeft, "field 'iv_menuLeft'", ImageView.class);
    target.tv_menuLeft = Utils.findRequiredViewAsType(source, R.id.tv_menuLeft, "field 'tv_menuLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_menuRight, "field 'll_menuRight' and method 'onViewClicked'");
    target.ll_menuRight = Utils.castView(view, R.id.ll_menuRight, "field 'll_menuRight'", LinearLayout.class);
    ll_menuRightClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both menu rows call the same method; the clicked view passed in is what separates left
        // from right.
        target.onViewClicked(p0);
      }
    });
    target.iv_menuRight = Utils.findRequiredViewAsType(source, R.id.iv_menuRight, "field 'iv_menuRight'", ImageView.class);
    target.tv_menuRight = Utils.findRequiredViewAsType(source, R.id.tv_menuRight, "field 'tv_menuRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes the null check reject any later call.
    TourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelativeLayout = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ll_top = null;
    target.iv_top = null;
    target.ll_menuLeft = null;
    target.iv_menuLeft = null;
    target.tv_menuLeft = null;
    target.ll_menuRight = null;
    target.iv_menuRight = null;
    target.tv_menuRight = null;

    // Listener removal comes after the fields are nulled, which is why the views were kept in
    // these private fields.
    ll_menuLeftClickTarget.setOnClickListener(null);
    ll_menuLeftClickTarget = null;
    ll_menuRightClickTarget.setOnClickListener(null);
    ll_menuRightClickTarget = null;
  }
}
