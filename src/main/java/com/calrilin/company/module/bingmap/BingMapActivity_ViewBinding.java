/*
 * Connects BingMapActivity to its layout. The constructor finds the title bar, map view and four
 * image buttons by id, stores them in the activity's fields, and routes taps on every button to
 * onViewClicked. It also keeps each button so unbind can later remove the listeners and null out
 * the fields, and it may run only once per binding.
 */
package com.calrilin.company.module.bingmap;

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

public class BingMapActivity_ViewBinding implements Unbinder {
  private BingMapActivity target;

  private View btnMyLocationView;
  private View btnZoomInView;
  private View btnZoomOutView;
  private View btnLayerOptionView;

  @UiThread
  public BingMapActivity_ViewBinding(BingMapActivity target) {
    // Uses the activity's window decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingMapActivity_ViewBinding(final BingMapActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type, so layout
    // and field changes must stay in step.
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.bingMapsView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'bingMapsView'", BingMapsView.class);
    view = Utils.findRequiredView(source, R.id.btnMyLocation, "field 'btnMyLocation' and method 'onViewClicked'");
    target.btnMyLocation = Utils.castView(view, R.id.btnMyLocation, "field 'btnMyLocation'", ImageButton.class);
    // Each button is kept here so unbind can detach its listener after the target fields are
    // cleared.
    btnMyLocationView = view;
    // The debouncing listener drops repeated taps that arrive before the next frame, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnZoomIn, "field 'btnZoomIn' and method 'onViewClicked'");
    target.btnZoomIn = Utils.castView(view, R.id.btnZoomIn, "field 'btnZoomIn'", ImageButton.class);
    btnZoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnZoomOut, "field 'btnZoomOut' and method 'onViewClicked'");
    target.btnZoomOut = Utils.castView(view, R.id.btnZoomOut, "field 'btnZoomOut'", ImageButton.class);
    btnZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLayerOption, "field 'btnLayerOption' and method 'onViewClicked'");
    target.btnLayerOption = Utils.castView(view, R.id.btnLayerOption, "field 'btnLayerOption'", ImageButton.class);
    btnLayerOptionView = view;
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
    BingMapActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.bingMapsView = null;
    target.btnMyLocation = null;
    target.btnZoomIn = null;
    target.btnZoomOut = null;
    target.btnLayerOption = null;

    // Removing the listeners stops the buttons from holding a reference to the activity after
    // unbinding.
    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
    btnZoomInView.setOnClickListener(null);
    btnZoomInView = null;
    btnZoomOutView.setOnClickListener(null);
    btnZoomOutView = null;
    btnLayerOptionView.setOnClickListener(null);
    btnLayerOptionView = null;
  }
}
