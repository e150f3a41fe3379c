/*
 * Wires the like-country screen's views into the activity's fields and routes taps on the tv_ok
 * view to its onViewClicked handler. The constructor looks up each view by id in the given root,
 * and unbind later nulls those fields and detaches the listener, so it must run exactly once after
 * binding.
 */
package com.calrilin.company.module.testevaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class LikeCountryActivity_ViewBinding implements Unbinder {
  private LikeCountryActivity target;

  private View tvOkView;

  @UiThread
  public LikeCountryActivity_ViewBinding(LikeCountryActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeCountryActivity_ViewBinding(final LikeCountryActivity target, View source) {
    this.target = target;

    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A required lookup fails at bind time when the id is absent, instead of leaving a null field
    // to crash later.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    // The raw view is kept separately so unbind can remove the listener even after the activity's
    // field has been nulled.
    tvOkView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap triggers onViewClicked only
    // once.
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
    LikeCountryActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.recyclerView = null;
    target.tv_ok = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
