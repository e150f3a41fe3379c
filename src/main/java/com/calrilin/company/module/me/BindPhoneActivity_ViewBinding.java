/*
 * Binds the views of a BindPhoneActivity layout into the activity's fields, and sends taps on the
 * two get-code views and the ok view to the activity's onViewClicked. The constructor finds every
 * view under one root view and also keeps the three clickable views here. unbind undoes this once,
 * clearing the activity's fields and removing the listeners.
 */
package com.calrilin.company.module.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how unbind detects a second call.
   */
  private BindPhoneActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the other two view fields serve the same
   * purpose.
   */
  private View getOldPhoneCodeView;

  private View getNewPhoneCodeView;

  private View okView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity activity) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // from it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has another type, so a layout change fails here rather than as a later null.
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.ll_old = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'll_old'", LinearLayout.class);
    target.tv_oldPhone = Utils.findRequiredViewAsType(source, R.id.tv_oldPhone, "field 'tv_oldPhone'", TextView.class);
    target.et_oldPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_oldPhoneCode, "field 'et_oldPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getOldPhoneCode, "field 'tv_getOldPhoneCode' and method 'onViewClicked'");
    target.tv_getOldPhoneCode = Utils.castView(view, R.id.tv_getOldPhoneCode, "field 'tv_getOldPhoneCode'", TextView.class);
    getOldPhoneCodeView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one is
    // handled. The listener also holds the activity, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_newPhone = Utils.findRequiredViewAsType(source, R.id.et_newPhone, "field 'et_newPhone'", EditText.class);
    target.et_newPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_newPhoneCode, "field 'et_newPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getNewPhoneCode, "field 'tv_getNewPhoneCode' and method 'onViewClicked'");
    target.tv_getNewPhoneCode = Utils.castView(view, R.id.tv_getNewPhoneCode, "field 'tv_getNewPhoneCode'", TextView.class);
    getNewPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.ll_old = null;
    target.tv_oldPhone = null;
    target.et_oldPhoneCode = null;
    target.tv_getOldPhoneCode = null;
    target.et_newPhone = null;
    target.et_newPhoneCode = null;
    target.tv_getNewPhoneCode = null;
    target.tv_ok = null;

    getOldPhoneCodeView.setOnClickListener(null);
    getOldPhoneCodeView = null;
    getNewPhoneCodeView.setOnClickListener(null);
    getNewPhoneCodeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
