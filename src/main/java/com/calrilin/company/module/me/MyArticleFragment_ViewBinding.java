/*
 * Looks up the status container, refresh layout and RecyclerView under the given root and stores
 * them in MyArticleFragment's fields. unbind clears those fields again and can run only once.
 */
package com.calrilin.company.module.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;
import com.enlogy.statusview.StatusRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binds MyArticleFragment's views; unbind() may run once. */
public class MyArticleFragment_ViewBinding implements Unbinder {
  private MyArticleFragment target;

  @UiThread
  public MyArticleFragment_ViewBinding(MyArticleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or has
    // a different type. The layout must therefore contain all three.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArticleFragment target = this.target;
    // target also serves as the bound flag. It is nulled before the fields, so a second unbind
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelativeLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
