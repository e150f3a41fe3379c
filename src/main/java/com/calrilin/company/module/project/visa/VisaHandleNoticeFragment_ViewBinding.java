/*
 * Finds VisaHandleNoticeFragment's content TextView under the source view and assigns it to the
 * fragment. unbind() drops that reference again.
 */
package com.calrilin.company.module.project.visa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

/** Binds VisaHandleNoticeFragment's views; unbind() may run once. */
public class VisaHandleNoticeFragment_ViewBinding implements Unbinder {
  private VisaHandleNoticeFragment target;

  @UiThread
  public VisaHandleNoticeFragment_ViewBinding(VisaHandleNoticeFragment target, View source) {
    this.target = target;

    // A view missing under R.id.tv_content, or one of another type, makes the lookup fail, naming
    // the field in the message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaHandleNoticeFragment target = this.target;
    // A second call sees the target already nulled and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
