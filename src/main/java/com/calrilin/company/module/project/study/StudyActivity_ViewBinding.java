/*
 * Binds the fields of StudyActivity to views in its layout: a status layout, a title row, tabs, a
 * pager, a country selector, three condition selectors each with a label and an icon, and a
 * divider. Five of these views forward clicks to the activity's onViewClicked: back, country and
 * the three condition rows. Their references are kept so unbind can detach the listeners. Every
 * lookup is required, so a layout missing any id, or holding a view of another type, fails in the
 * constructor. unbind nulls each field and the target, and a second call throws.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;

public class StudyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks that unbind has already
   * run.
   */
  private StudyActivity target;

  /**
   * The five kept views match the five setOnClickListener calls below, one per clickable id.
   */
  private View ivBackView;

  private View llCountryView;

  private View llConditionOneView;

  private View llConditionTwoView;

  private View llConditionThrView;

  @UiThread
  public StudyActivity_ViewBinding(StudyActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyActivity_ViewBinding(final StudyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted text names the field in the
    // error message if the view is missing or has the wrong type.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // Clickable views use the untyped lookup followed by a cast, because the same View must also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_country, "field 'll_country' and method 'onViewClicked'");
    target.ll_country = Utils.castView(view, R.id.ll_country, "field 'll_country'", LinearLayout.class);
    llCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label and arrow icon next to each selector are bound without listeners; only the
    // enclosing row takes clicks.
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.iv_country = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'iv_country'", ImageView.class);
    // ll_condition holds the three condition rows and has no click listener of its own.
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_conditionOne, "field 'll_conditionOne' and method 'onViewClicked'");
    target.ll_conditionOne = Utils.castView(view, R.id.ll_conditionOne, "field 'll_conditionOne'", LinearLayout.class);
    llConditionOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_conditionOne = Utils.findRequiredViewAsType(source, R.id.tv_conditionOne, "field 'tv_conditionOne'", TextView.class);
    target.iv_conditionOne = Utils.findRequiredViewAsType(source, R.id.iv_conditionOne, "field 'iv_conditionOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_conditionTwo, "field 'll_conditionTwo' and method 'onViewClicked'");
    target.ll_conditionTwo = Utils.castView(view, R.id.ll_conditionTwo, "field 'll_conditionTwo'", LinearLayout.class);
    llConditionTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_conditionTwo = Utils.findRequiredViewAsType(source, R.id.tv_conditionTwo, "field 'tv_conditionTwo'", TextView.class);
    target.iv_conditionTwo = Utils.findRequiredViewAsType(source, R.id.iv_conditionTwo, "field 'iv_conditionTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_conditionThr, "field 'll_conditionThr' and method 'onViewClicked'");
    target.ll_conditionThr = Utils.castView(view, R.id.ll_conditionThr, "field 'll_conditionThr'", LinearLayout.class);
    llConditionThrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_conditionThr = Utils.findRequiredViewAsType(source, R.id.tv_conditionThr, "field 'tv_conditionThr'", TextView.class);
    target.iv_conditionThr = Utils.findRequiredViewAsType(source, R.id.iv_conditionThr, "field 'iv_conditionThr'", ImageView.class);
    // view_line is bound as a plain View, so no cast or type check is done.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyActivity target = this.target;
    // Guard against a second unbind, which would otherwise null fields on an activity that has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelativeLayout = null;
    target.rl_title = null;
    target.iv_back = null;
    target.tablayout = null;
    target.ll_country = null;
    target.tv_country = null;
    target.iv_country = null;
    target.ll_condition = null;
    target.ll_conditionOne = null;
    target.tv_conditionOne = null;
    target.iv_conditionOne = null;
    target.ll_conditionTwo = null;
    target.tv_conditionTwo = null;
    target.iv_conditionTwo = null;
    target.ll_conditionThr = null;
    target.tv_conditionThr = null;
    target.iv_conditionThr = null;
    target.view_line = null;
    target.vp = null;

    // Listeners are detached through the kept views, not through the activity's fields, because
    // those fields have just been nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCountryView.setOnClickListener(null);
    llCountryView = null;
    llConditionOneView.setOnClickListener(null);
    llConditionOneView = null;
    llConditionTwoView.setOnClickListener(null);
    llConditionTwoView = null;
    llConditionThrView.setOnClickListener(null);
    llConditionThrView = null;
  }
}
