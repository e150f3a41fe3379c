/*
 * Binds a StudyServiceMoneyDialog's tv and tv_ok fields to their views for ButterKnife.bind, and
 * nulls them again on unbind; a second unbind throws.
 */
package com.calrilin.company.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class StudyServiceMoneyDialog_ViewBinding implements Unbinder {
  private StudyServiceMoneyDialog target;

  @UiThread
  public StudyServiceMoneyDialog_ViewBinding(StudyServiceMoneyDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must be set
    // first, as the dialog constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyServiceMoneyDialog_ViewBinding(StudyServiceMoneyDialog target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyServiceMoneyDialog target = this.target;
    // Clearing target before the fields makes each binding single-use, and later calls fail here
    // instead of touching the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tv_ok = null;
  }
}
