/*
 * Binds StudyActivity2's view fields to views in a layout and sends clicks on the back icon, both
 * labels and the search icon to its onViewClicked. The constructor looks up each view and fails if
 * a required one is missing or has the wrong type. It keeps the four clickable views so unbind can
 * detach their listeners later. unbind clears every field on the activity and works only once; a
 * second call throws.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class StudyActivity2_ViewBinding implements Unbinder {
  private StudyActivity2 target;

  /**
   * Kept only so unbind can remove the click listener and then drop the reference.
   */
  private View ivBackView;

  private View tvLabOneView;

  private View tvLabTwoView;

  private View ivSearchView;

  @UiThread
  public StudyActivity2_ViewBinding(StudyActivity2 target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyActivity2_ViewBinding(final StudyActivity2 target, View source) {
    this.target = target;

    View view;
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // Looked up as a plain View first, so the same reference serves both the cast field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and then forwards the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_labOne, "field 'tv_labOne' and method 'onViewClicked'");
    target.tv_labOne = Utils.castView(view, R.id.tv_labOne, "field 'tv_labOne'", TextView.class);
    tvLabOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_labTwo, "field 'tv_labTwo' and method 'onViewClicked'");
    target.tv_labTwo = Utils.castView(view, R.id.tv_labTwo, "field 'tv_labTwo'", TextView.class);
    tvLabTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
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
    StudyActivity2 target = this.target;
    // A null target means unbind has already run, so a second call stops here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.iv_back = null;
    target.tablayout = null;
    target.vp = null;
    target.tv_labOne = null;
    target.tv_labTwo = null;
    target.iv_search = null;

    // Listeners are removed through the kept views because the activity's fields were nulled just
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLabOneView.setOnClickListener(null);
    tvLabOneView = null;
    tvLabTwoView.setOnClickListener(null);
    tvLabTwoView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
