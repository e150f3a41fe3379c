/*
 * Binds the activity's title bar, Bing map view and two zoom buttons into its fields, and sends
 * clicks on both buttons to its single onViewClicked handler, which must tell the buttons apart by
 * the view passed in. The one-argument constructor searches the window's decor view. unbind
 * reverses all of this and may run only once.
 */
package com.calrilin.company.module.project.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

import org.bingmaps.sdk.BingMapsView;

public class HouseBingMapActivity_ViewBinding implements Unbinder {
  private HouseBingMapActivity target;

  /**
   * Button views are kept here, apart from the activity's fields, so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View btnZoomInView;
  private View btnZoomOutView;

  @UiThread
  public HouseBingMapActivity_ViewBinding(HouseBingMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBingMapActivity_ViewBinding(final HouseBingMapActivity target, View source) {
    this.target = target;

    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.bingMapsView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'bingMapsView'", BingMapsView.class);
    // If the layout lacks this id, findRequiredView throws, so both buttons must exist in source.
    view = Utils.findRequiredView(source, R.id.btnZoomIn, "field 'btnZoomIn' and method 'onViewClicked'");
    target.btnZoomIn = Utils.castView(view, R.id.btnZoomIn, "field 'btnZoomIn'", ImageButton.class);
    btnZoomInView = view;
    // A debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnZoomOut, "field 'btnZoomOut' and method 'onViewClicked'");
    target.btnZoomOut = Utils.castView(view, R.id.btnZoomOut, "field 'btnZoomOut'", ImageButton.class);
    btnZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseBingMapActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.bingMapsView = null;
    target.btnZoomIn = null;
    target.btnZoomOut = null;

    // Removing the listeners drops their captured reference to the activity.
    btnZoomInView.setOnClickListener(null);
    btnZoomInView = null;
    btnZoomOutView.setOnClickListener(null);
    btnZoomOutView = null;
  }
}
