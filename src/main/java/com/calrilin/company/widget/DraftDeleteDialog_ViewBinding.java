/*
 * Fills and clears the dialog's two button fields: construction finds each by id under a root
 * view, and unbind nulls them and the stored target.
 */
package com.calrilin.company.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class DraftDeleteDialog_ViewBinding implements Unbinder {
  private DraftDeleteDialog target;

  @UiThread
  public DraftDeleteDialog_ViewBinding(DraftDeleteDialog target) {
    // The window's decor view is the root, so lookups cover the whole dialog content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DraftDeleteDialog_ViewBinding(DraftDeleteDialog target, View source) {
    this.target = target;

    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftDeleteDialog target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancle = null;
    target.tv_ok = null;
  }
}
