/*
 * Binds two RecyclerViews from the source layout into VisaNeedMaterialFragment's fields. unbind()
 * nulls both, so the fragment keeps no reference to either list once it has run.
 */
package com.calrilin.company.module.project.visa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

/** Binds VisaNeedMaterialFragment's views; unbind() may run once. */
public class VisaNeedMaterialFragment_ViewBinding implements Unbinder {
  private VisaNeedMaterialFragment target;

  @UiThread
  public VisaNeedMaterialFragment_ViewBinding(VisaNeedMaterialFragment target, View source) {
    this.target = target;

    // Each lookup requires its id to resolve to a RecyclerView; if either is missing, construction
    // fails before the next line runs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_person = Utils.findRequiredViewAsType(source, R.id.recyclerView_person, "field 'recyclerView_person'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaNeedMaterialFragment target = this.target;
    // The stored target is cleared first, so only the first unbind reaches the field clearing
    // below, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView_person = null;
  }
}
