/*
 * Binds RecruitDetailActivity's title bar and content text to its fields and clears them again.
 * The one-argument constructor searches the activity's decor view, so the layout must already be
 * set. Each lookup throws if the id is missing or has another view type.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

/** Binds RecruitDetailActivity's views; unbind() may run once. */
public class RecruitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Also the bound flag: it is non-null until unbind runs.
   */
  private RecruitDetailActivity target;

  @UiThread
  public RecruitDetailActivity_ViewBinding(RecruitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitDetailActivity_ViewBinding(RecruitDetailActivity target, View source) {
    this.target = target;

    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so any second call stops at the check above.
    this.target = null;

    target.include_title_rl = null;
    target.tv_content = null;
  }
}
