/*
 * Looks up VisaHandleExplainFragment's content TextView in the given root view and stores it in
 * the fragment. unbind() later clears that reference so the fragment stops holding it.
 */
package com.calrilin.company.module.project.visa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

/** Binds VisaHandleExplainFragment's views; unbind() may run once. */
public class VisaHandleExplainFragment_ViewBinding implements Unbinder {
  private VisaHandleExplainFragment target;

  @UiThread
  public VisaHandleExplainFragment_ViewBinding(VisaHandleExplainFragment target, View source) {
    this.target = target;

    // The lookup is by R.id.tv_content and fails when the view is absent or is not a TextView; the
    // quoted field name goes into that error message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaHandleExplainFragment target = this.target;
    // The target is nulled on the first call, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
