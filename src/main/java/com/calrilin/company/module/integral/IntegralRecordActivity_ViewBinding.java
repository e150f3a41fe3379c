/*
 * Binds IntegralRecordActivity's eight view fields from a view tree and routes clicks on the rule
 * text to onViewClicked. The one-argument constructor searches the activity's decor view, so the
 * content view must be set first. unbind nulls every field, detaches the click listener and throws
 * if called a second time.
 */
package com.calrilin.company.module.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  /**
   * Held so unbind can detach the listener set on the rule view.
   */
  private View tvRuleClickView;

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRecordActivity_ViewBinding(final IntegralRecordActivity target, View source) {
    this.target = target;

    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.tv_integralNum = Utils.findRequiredViewAsType(source, R.id.tv_integralNum, "field 'tv_integralNum'", TextView.class);
    // Looked up as a plain View first so the same instance is cast into tv_rule and given the
    // click listener; the message names both the field and the method that need this id.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onViewClicked'");
    target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    tvRuleClickView = view;
    // Rapid repeat clicks are filtered before they reach onViewClicked, so a quick double tap does
    // not open the rule screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining fields are found the same way; a missing id or a wrong view type stops binding
    // with an exception naming the field.
    target.tv_useValue = Utils.findRequiredViewAsType(source, R.id.tv_useValue, "field 'tv_useValue'", TextView.class);
    target.tv_getValue = Utils.findRequiredViewAsType(source, R.id.tv_getValue, "field 'tv_getValue'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.statusRelativeLayout = null;
    target.tv_integralNum = null;
    target.tv_rule = null;
    target.tv_useValue = null;
    target.tv_getValue = null;
    target.tablayout = null;
    target.vp = null;

    // Detaching the listener releases the activity, since the anonymous listener captures target.
    tvRuleClickView.setOnClickListener(null);
    tvRuleClickView = null;
  }
}
