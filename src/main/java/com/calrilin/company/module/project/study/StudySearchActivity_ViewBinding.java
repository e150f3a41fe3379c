/*
 * Connects StudySearchActivity's bound fields to the views in its layout and sends back-icon
 * clicks to onViewClicked. The one-argument constructor uses the window's decor view as the lookup
 * root. unbind is allowed once and clears the fields and the back icon's listener.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StudySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null makes a second unbind throw.
   */
  private StudySearchActivity target;

  /**
   * The back icon is kept here so unbind can detach its listener after the activity's iv_back
   * field is cleared.
   */
  private View ivBackClickTarget;

  @UiThread
  public StudySearchActivity_ViewBinding(StudySearchActivity target) {
    // The ids are looked up under the decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySearchActivity_ViewBinding(final StudySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each id must exist with the field's type, or Utils throws with the quoted field named in the
    // message.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickTarget = view;
    // Debounced: clicks that arrive before the previous click's re-enable post has run are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the check above catches a repeated call.
    this.target = null;

    target.ll_title = null;
    target.iv_back = null;
    target.et_search = null;
    target.statusRelativeLayout = null;
    target.ll_hot = null;
    target.flowlayout = null;
    target.recyclerView = null;

    // Removing the listener drops its captured reference to the activity from the view.
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
  }
}
