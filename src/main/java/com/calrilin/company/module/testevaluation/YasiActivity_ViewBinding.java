/*
 * Binds YasiActivity's title bar, RecyclerView and confirm button from the window and routes
 * confirm clicks to onViewClicked; unbind clears the fields and detaches the click listener.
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

public class YasiActivity_ViewBinding implements Unbinder {
  private YasiActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the field is nulled.
   */
  private View tvOkView;

  @UiThread
  public YasiActivity_ViewBinding(YasiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YasiActivity_ViewBinding(final YasiActivity target, View source) {
    this.target = target;

    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YasiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.recyclerView = null;
    target.tv_ok = null;

    // Detaching the listener drops its reference to the activity, which it captured as the final
    // target.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
