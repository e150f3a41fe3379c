/*
 * Binds IntegralExchangeActivity's five annotated view fields by looking up their ids in a view
 * tree, and clears them again on unbind. The one-argument constructor uses the activity's window
 * decor view as that tree, so it must run after the content view is set. unbind may be called only
 * once per binding.
 */
package com.calrilin.company.module.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;

public class IntegralExchangeActivity_ViewBinding implements Unbinder {
  private IntegralExchangeActivity target;

  @UiThread
  public IntegralExchangeActivity_ViewBinding(IntegralExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralExchangeActivity_ViewBinding(IntegralExchangeActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the given type; the quoted field
    // name only labels the failure message.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_integralNum = Utils.findRequiredViewAsType(source, R.id.tv_integralNum, "field 'tv_integralNum'", TextView.class);
    target.tv_useOne = Utils.findRequiredViewAsType(source, R.id.tv_useOne, "field 'tv_useOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.recyclerView = null;
    target.tv_integralNum = null;
    target.tv_useOne = null;
  }
}
