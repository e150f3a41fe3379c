/*
 * Attaches the RecyclerView from the source layout to VisaHandleProcessFragment's recyclerView
 * field. unbind() detaches it, after which the binding holds no fragment.
 */
package com.calrilin.company.module.project.visa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

/** Binds VisaHandleProcessFragment's views; unbind() may run once. */
public class VisaHandleProcessFragment_ViewBinding implements Unbinder {
  private VisaHandleProcessFragment target;

  @UiThread
  public VisaHandleProcessFragment_ViewBinding(VisaHandleProcessFragment target, View source) {
    this.target = target;

    // The view is found by R.id.recyclerView and must exist and be a RecyclerView, or the lookup
    // fails with the quoted field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaHandleProcessFragment target = this.target;
    // Because the target is set to null before the field is cleared, calling unbind again throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
