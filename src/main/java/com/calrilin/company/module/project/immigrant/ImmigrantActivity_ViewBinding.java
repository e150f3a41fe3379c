/*
 * Binds an ImmigrantActivity's title-bar container, tab strip and pager to its fields by view id.
 * It also routes taps on the title's main right icon to the activity's onViewClicked through a
 * debouncing click listener. The constructor throws when a required view is missing, so it must
 * run after the activity's layout is in place. unbind then releases every reference and the click
 * listener, and it works only once.
 */
package com.calrilin.company.module.project.immigrant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class ImmigrantActivity_ViewBinding implements Unbinder {
  private ImmigrantActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached to this view.
   */
  private View view7f0900fb;

  @UiThread
  public ImmigrantActivity_ViewBinding(ImmigrantActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmigrantActivity_ViewBinding(final ImmigrantActivity target, View source) {
    this.target = target;

    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
    view7f0900fb = view;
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
    ImmigrantActivity target = this.target;
    // A second unbind fails here instead of setting already-cleared fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.tablayout = null;
    target.vp = null;

    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
  }
}
