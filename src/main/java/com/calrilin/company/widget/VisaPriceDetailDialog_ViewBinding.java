/*
 * Binds VisaPriceDetailDialog's recyclerView and tv_ok by id from a root view, which defaults to
 * the dialog window's decor view. unbind nulls both fields and refuses a second call with
 * IllegalStateException, since target is cleared on the first.
 */
package com.calrilin.company.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class VisaPriceDetailDialog_ViewBinding implements Unbinder {

  private VisaPriceDetailDialog target;

  @UiThread
  public VisaPriceDetailDialog_ViewBinding(VisaPriceDetailDialog target) {
    // The decor view contains the content set by setContentView, so this lookup must follow that
    // call in the dialog's constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisaPriceDetailDialog_ViewBinding(VisaPriceDetailDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaPriceDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_ok = null;
  }
}
