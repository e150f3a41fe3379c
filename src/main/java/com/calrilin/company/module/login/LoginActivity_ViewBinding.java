/*
 * Wires LoginActivity's views into its fields and sends taps on six of them to
 * target.onViewClicked. The constructor resolves every view by id from a source hierarchy, failing
 * at once if one is missing or has the wrong type, and keeps each clickable view in a field of its
 * own. unbind later nulls the activity's fields and detaches those listeners, and it may run only
 * once per binding.
 */
package com.calrilin.company.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;
import com.calrilin.company.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove the listener set on it; the
   * two text inputs get no listener, so they have no such field.
   */
  private View view2131296573;

  private View view2131296572;

  private View view2131297107;

  private View view2131297059;

  private View view2131297152;

  private View view2131297202;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error raised when the id isn't found or the view isn't
    // a RelativeLayout.
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    // Found as a plain View and then cast, so one reference goes into the activity field, into the
    // field kept for unbind, and gets the click listener.
    view = Utils.findRequiredView(source, R.id.iv_login_weixin, "field 'iv_login_weixin' and method 'onViewClicked'");
    target.iv_login_weixin = Utils.castView(view, R.id.iv_login_weixin, "field 'iv_login_weixin'", ImageView.class);
    view2131296573 = view;
    // Every listener here forwards to the same onViewClicked with the tapped view, so the activity
    // has to branch on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'iv_login_qq' and method 'onViewClicked'");
    target.iv_login_qq = Utils.castView(view, R.id.iv_login_qq, "field 'iv_login_qq'", ImageView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields are bound without a listener, so nothing about them is kept for unbind.
    target.cet_phone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cet_phone'", ClearEditText.class);
    target.cet_code = Utils.findRequiredViewAsType(source, R.id.cet_code, "field 'cet_code'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onViewClicked'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyClause, "field 'tv_privacyClause' and method 'onViewClicked'");
    target.tv_privacyClause = Utils.castView(view, R.id.tv_privacyClause, "field 'tv_privacyClause'", TextView.class);
    view2131297152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_termsOfService, "field 'tv_termsOfService' and method 'onViewClicked'");
    target.tv_termsOfService = Utils.castView(view, R.id.tv_termsOfService, "field 'tv_termsOfService'", TextView.class);
    view2131297202 = view;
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
    LoginActivity target = this.target;
    // A binding clears only once; calling unbind again throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.iv_login_weixin = null;
    target.iv_login_qq = null;
    target.cet_phone = null;
    target.cet_code = null;
    target.tv_login = null;
    target.tv_getCode = null;
    target.tv_privacyClause = null;
    target.tv_termsOfService = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer hold a path back to the activity.
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
  }
}
