/*
 * Binds the result activity's six view fields from a view tree and wires the OK button's clicks to
 * onViewClicked. unbind clears the fields, removes that listener and may run only once. The
 * one-argument constructor searches the activity's decor view, so the content view must already be
 * set.
 */
package com.calrilin.company.module.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;

public class IntegralExchangeResultActivity_ViewBinding implements Unbinder {
  private IntegralExchangeResultActivity target;

  /**
   * Kept only so unbind can remove the click listener installed in the constructor.
   */
  private View tvOkClickView;

  @UiThread
  public IntegralExchangeResultActivity_ViewBinding(IntegralExchangeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralExchangeResultActivity_ViewBinding(final IntegralExchangeResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Looked up once as a plain View so the same instance is both cast into the tv_ok field and
    // given the listener; the message names both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, and forwards the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.statusRelativeLayout = null;
    target.iv = null;
    target.tv = null;
    target.tv_content = null;
    target.tv_ok = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity,
    // after the view fields are already cleared.
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
