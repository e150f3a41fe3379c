/*
 * Binds StudyAdvantageFragment's rounded image, content text and list from the given root view,
 * and clears them on unbind. Each lookup throws if source lacks the id or holds another view type
 * there, so source must be the fragment's inflated layout.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binds StudyAdvantageFragment's views; unbind() may run once. */
public class StudyAdvantageFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null until unbind runs.
   */
  private StudyAdvantageFragment target;

  @UiThread
  public StudyAdvantageFragment_ViewBinding(StudyAdvantageFragment target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyAdvantageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second call fails at the check above.
    this.target = null;

    target.iv = null;
    target.tv_content = null;
    target.recyclerView = null;
  }
}
