/*
 * Connects LawyerActivity's four view fields to views found by id under a source view, and sets
 * those fields back to null on unbind. The one-argument constructor searches the activity window's
 * decor view. Each lookup fails at once if the id is absent or the view has the wrong type.
 */
package com.calrilin.company.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 类描述：律师列表对象绑定
 */
public class LawyerActivity_ViewBinding implements Unbinder {
  private LawyerActivity target;

  @UiThread
  public LawyerActivity_ViewBinding(LawyerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerActivity_ViewBinding(LawyerActivity target, View source) {
    this.target = target;

    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerActivity target = this.target;
    // Unbinding works only once: target is cleared on the next line, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.statusRelativeLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
