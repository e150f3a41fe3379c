/*
 * Binds the assessment menu's title bar and its two clickable rows to the activity, sending clicks
 * on either row to the same onViewClicked handler, which tells them apart by view id. Each row's
 * view is also kept in this object so unbind can detach its listener after clearing the activity's
 * fields.
 */
package com.calrilin.company.module.testevaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class MyAssessmentActivity_ViewBinding implements Unbinder {
  private MyAssessmentActivity target;

  private View rlStudyView;

  private View rlImmigrantView;

  @UiThread
  public MyAssessmentActivity_ViewBinding(MyAssessmentActivity target) {
    // Defaults the search root to the window's decor view, which requires the layout to be
    // inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAssessmentActivity_ViewBinding(final MyAssessmentActivity target, View source) {
    this.target = target;

    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    // A missing id fails here at bind time rather than producing a null field.
    view = Utils.findRequiredView(source, R.id.rl_study, "field 'rl_study' and method 'onViewClicked'");
    target.rl_study = Utils.castView(view, R.id.rl_study, "field 'rl_study'", RelativeLayout.class);
    rlStudyView = view;
    // Debouncing collapses rapid repeat taps into one call, which keeps a double tap from firing
    // two navigations or two presenter requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reuses the same local variable, so the first row's view must already have been saved in
    // rlStudyView before this reassignment.
    view = Utils.findRequiredView(source, R.id.rl_immigrant, "field 'rl_immigrant' and method 'onViewClicked'");
    target.rl_immigrant = Utils.castView(view, R.id.rl_immigrant, "field 'rl_immigrant'", RelativeLayout.class);
    rlImmigrantView = view;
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
    MyAssessmentActivity target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.rl_study = null;
    target.rl_immigrant = null;

    // Removing the listeners here stops the stored views from holding the activity alive after
    // unbind.
    rlStudyView.setOnClickListener(null);
    rlStudyView = null;
    rlImmigrantView.setOnClickListener(null);
    rlImmigrantView = null;
  }
}
