/*
 * Binds OrderPayActivity's view fields to views found by id under a root view and routes clicks on
 * five of them to onViewClicked. The one-argument constructor uses the window's decor view as
 * root, so it needs the content view to be set first. unbind clears the target's fields and click
 * listeners. A second call throws IllegalStateException because target is then null.
 */
package com.calrilin.company.module.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is what marks the bindings as cleared.
   */
  private OrderPayActivity target;

  /**
   * Kept only so unbind can detach the click listener. The other four View fields serve the same
   * role for their ids.
   */
  private View llZhifubaoView;

  private View llWeixinView;

  private View ivAgreeView;

  private View tvAgreeView;

  private View tvPayView;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class. The string names the field in that error.
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cardNum = Utils.findRequiredViewAsType(source, R.id.tv_cardNum, "field 'tv_cardNum'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // A clickable view is found once and then cast, so the same View serves both the field and the
    // listener. The message names both because both would go unbound.
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'll_zhifubao' and method 'onViewClicked'");
    target.ll_zhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'll_zhifubao'", LinearLayout.class);
    llZhifubaoView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the earlier
    // one, so a fast double tap reaches onViewClicked once. It passes the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'll_weixin' and method 'onViewClicked'");
    target.ll_weixin = Utils.castView(view, R.id.ll_weixin, "field 'll_weixin'", LinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_weixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'iv_agree' and method 'onViewClicked'");
    target.iv_agree = Utils.castView(view, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    ivAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onViewClicked'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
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
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later unbind call hits the guard above.
    this.target = null;

    // After this, init or onViewClicked would throw NullPointerException on the activity's view
    // fields.
    target.include_title_rl = null;
    target.tv_name = null;
    target.tv_cardNum = null;
    target.tv_email = null;
    target.tv_phone = null;
    target.ll_zhifubao = null;
    target.iv_zhifubao = null;
    target.ll_weixin = null;
    target.iv_weixin = null;
    target.iv_agree = null;
    target.tv_agree = null;
    target.tv_pay = null;

    // Removing listeners stops the views from holding the anonymous listeners that reference the
    // activity.
    llZhifubaoView.setOnClickListener(null);
    llZhifubaoView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
