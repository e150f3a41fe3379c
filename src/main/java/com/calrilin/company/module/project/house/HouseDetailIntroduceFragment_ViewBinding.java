/*
 * Binds HouseDetailIntroduceFragment's fields to views under the fragment's root view and sends
 * clicks on the map header to the fragment's onViewClicked. Every lookup is required, so the
 * layout must contain all ten ids. unbind clears those fields and the header's listener, and it
 * may run only once.
 */
package com.calrilin.company.module.project.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

import org.bingmaps.sdk.BingMapsView;

public class HouseDetailIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind nulls it, and a second unbind then fails.
   */
  private HouseDetailIntroduceFragment target;

  /**
   * Kept only so that unbind can remove the map header's click listener.
   */
  private View llMapTopView;

  @UiThread
  public HouseDetailIntroduceFragment_ViewBinding(final HouseDetailIntroduceFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException, with the quoted field
    // name in the message.
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_bargainTime = Utils.findRequiredViewAsType(source, R.id.tv_bargainTime, "field 'tv_bargainTime'", TextView.class);
    target.tv_propertyTypeMsg = Utils.findRequiredViewAsType(source, R.id.tv_propertyTypeMsg, "field 'tv_propertyTypeMsg'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_propertyLimitMsg = Utils.findRequiredViewAsType(source, R.id.tv_propertyLimitMsg, "field 'tv_propertyLimitMsg'", TextView.class);
    target.tv_bargainStandard = Utils.findRequiredViewAsType(source, R.id.tv_bargainStandard, "field 'tv_bargainStandard'", TextView.class);
    target.tv_lightSpot = Utils.findRequiredViewAsType(source, R.id.tv_lightSpot, "field 'tv_lightSpot'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mapTop, "field 'll_mapTop' and method 'onViewClicked'");
    target.ll_mapTop = Utils.castView(view, R.id.ll_mapTop, "field 'll_mapTop'", LinearLayout.class);
    llMapTopView = view;
    // The debounced listener forwards to onViewClicked, which matches on the view id and builds
    // the map route.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id mapView is bound to the field bingMapsView, so the quoted text names the field
    // and not the id.
    target.bingMapsView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'bingMapsView'", BingMapsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a repeated unbind throws before any field is touched.
    HouseDetailIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area = null;
    target.tv_bargainTime = null;
    target.tv_propertyTypeMsg = null;
    target.tv_price = null;
    target.tv_propertyLimitMsg = null;
    target.tv_bargainStandard = null;
    target.tv_lightSpot = null;
    target.tv_introduce = null;
    target.ll_mapTop = null;
    target.bingMapsView = null;

    // Clearing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    llMapTopView.setOnClickListener(null);
    llMapTopView = null;
  }
}
