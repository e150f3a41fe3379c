/*
 * Binds StudyDetailIntroduceFragment's content text from the given root view and clears it on
 * unbind; the lookup throws when source lacks a TextView with that id.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

/** Binds StudyDetailIntroduceFragment's views; unbind() may run once. */
public class StudyDetailIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind nulls it, so a second call hits the check and throws.
   */
  private StudyDetailIntroduceFragment target;

  @UiThread
  public StudyDetailIntroduceFragment_ViewBinding(StudyDetailIntroduceFragment target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDetailIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
