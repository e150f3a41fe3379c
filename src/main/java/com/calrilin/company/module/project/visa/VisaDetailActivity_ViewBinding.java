/*
 * Connects the views of a VisaDetailActivity to its fields and sends clicks on six views to the
 * activity's onViewClicked, then undoes both in unbind. The two-argument constructor searches the
 * given source view for each id. It stores each found view in the matching activity field. For the
 * six clickable ids it also attaches a debouncing listener and keeps the view in a private field,
 * so unbind can later remove that listener. unbind works only once; it nulls the activity's
 * fields, clears the listeners and drops the activity reference.
 */
package com.calrilin.company.module.project.visa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.widget.AutofitHeightViewPager;

public class VisaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private VisaDetailActivity target;

  /**
   * Views that got a click listener, held so unbind can detach it; the two title icons have no
   * field on the activity, so these are their only references here.
   */
  private View tvMoneyDetailView;
  private View rlChatView;
  private View rlCallView;
  private View tvSignView;
  private View includeTitleRightMainIvView;
  private View includeTitleRightIvView;

  @UiThread
  public VisaDetailActivity_ViewBinding(VisaDetailActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout; the content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisaDetailActivity_ViewBinding(final VisaDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_validPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validPeriod, "field 'tv_validPeriod'", TextView.class);
    target.tv_entryCount = Utils.findRequiredViewAsType(source, R.id.tv_entryCount, "field 'tv_entryCount'", TextView.class);
    target.tv_stayPeriod = Utils.findRequiredViewAsType(source, R.id.tv_stayPeriod, "field 'tv_stayPeriod'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_moneyDetail, "field 'tv_moneyDetail' and method 'onViewClicked'");
    target.tv_moneyDetail = Utils.castView(view, R.id.tv_moneyDetail, "field 'tv_moneyDetail'", TextView.class);
    tvMoneyDetailView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // the re-enable it posts after a click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share this one handler, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_handleTime = Utils.findRequiredViewAsType(source, R.id.tv_handleTime, "field 'tv_handleTime'", TextView.class);
    target.tv_interview = Utils.findRequiredViewAsType(source, R.id.tv_interview, "field 'tv_interview'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", AutofitHeightViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'onViewClicked'");
    target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    rlChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rl_call' and method 'onViewClicked'");
    target.rl_call = Utils.castView(view, R.id.rl_call, "field 'rl_call'", RelativeLayout.class);
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two title icons are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
    includeTitleRightMainIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_title_right_iv, "method 'onViewClicked'");
    includeTitleRightIvView = view;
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
    VisaDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.nestedScrollView = null;
    target.iv_top = null;
    target.tv_validPeriod = null;
    target.tv_entryCount = null;
    target.tv_stayPeriod = null;
    target.tv_money = null;
    target.tv_moneyDetail = null;
    target.tv_type = null;
    target.tv_handleTime = null;
    target.tv_interview = null;
    target.tablayout = null;
    target.vp = null;
    target.rl_chat = null;
    target.rl_call = null;
    target.tv_sign = null;

    // Removing the listeners stops the anonymous listener objects, which capture the activity,
    // from staying reachable through these views after unbind.
    tvMoneyDetailView.setOnClickListener(null);
    tvMoneyDetailView = null;
    rlChatView.setOnClickListener(null);
    rlChatView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    includeTitleRightMainIvView.setOnClickListener(null);
    includeTitleRightMainIvView = null;
    includeTitleRightIvView.setOnClickListener(null);
    includeTitleRightIvView = null;
  }
}
