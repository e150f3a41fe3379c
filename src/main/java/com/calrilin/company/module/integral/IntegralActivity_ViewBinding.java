/*
 * Binds IntegralActivity's annotated view fields to views found under a root view, and sends
 * clicks on the sign, exchange and exchanged-records views to onViewClicked. The constructor fills
 * every field and fails if a required id is missing or has the wrong type. It keeps the three
 * clickable views so unbind can detach their listeners later. unbind nulls the target's fields and
 * may run only once per binding.
 */
package com.calrilin.company.module.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * Held only so unbind can remove the click listener; the next two fields serve the same purpose.
   */
  private View signView;
  private View exchangeView;
  private View seeExchangedView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.recyclerView_day = Utils.findRequiredViewAsType(source, R.id.recyclerView_day, "field 'recyclerView_day'", RecyclerView.class);
    target.recyclerView_task = Utils.findRequiredViewAsType(source, R.id.recyclerView_task, "field 'recyclerView_task'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    signView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // passing the click on, which guards against double taps on sign-in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exchange, "field 'rl_exchange' and method 'onViewClicked'");
    target.rl_exchange = Utils.castView(view, R.id.rl_exchange, "field 'rl_exchange'", RelativeLayout.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_integralNum = Utils.findRequiredViewAsType(source, R.id.tv_integralNum, "field 'tv_integralNum'", TextView.class);
    target.tv_dayNum = Utils.findRequiredViewAsType(source, R.id.tv_dayNum, "field 'tv_dayNum'", TextView.class);
    target.tv_tomorrowNum = Utils.findRequiredViewAsType(source, R.id.tv_tomorrowNum, "field 'tv_tomorrowNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seeExchanged, "field 'tv_seeExchanged' and method 'onViewClicked'");
    target.tv_seeExchanged = Utils.castView(view, R.id.tv_seeExchanged, "field 'tv_seeExchanged'", TextView.class);
    seeExchangedView = view;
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
    IntegralActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.recyclerView_day = null;
    target.recyclerView_task = null;
    target.tv_sign = null;
    target.rl_exchange = null;
    target.tv_integralNum = null;
    target.tv_dayNum = null;
    target.tv_tomorrowNum = null;
    target.tv_seeExchanged = null;

    // Detaching the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    signView.setOnClickListener(null);
    signView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    seeExchangedView.setOnClickListener(null);
    seeExchangedView = null;
  }
}
