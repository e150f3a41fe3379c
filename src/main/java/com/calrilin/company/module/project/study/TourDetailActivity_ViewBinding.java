/*
 * Connects the views of TourDetailActivity's layout to its fields and click handling. The
 * two-argument constructor looks up each required view by id under a root view and assigns it to
 * the activity. For nine views it also attaches a debouncing listener that forwards the click to
 * the activity's onViewClicked, and keeps those nine views in this class. unbind undoes the work
 * only once: it nulls the activity's view fields, removes each stored listener and drops the
 * target, and it throws if the binding was already cleared.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TourDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, which uses a null value
   * to detect a repeated call.
   */
  private TourDetailActivity target;

  /**
   * Views holding a listener are kept here so unbind can remove each listener. This includes the
   * title icon, which the activity never receives as a field.
   */
  private View llZixunClickView;
  private View llCallphoneClickView;
  private View llSignClickView;
  private View llLocationClickView;
  private View ivInfoMoreClickView;
  private View tvInfoMoreClickView;
  private View ivTripMoreClickView;
  private View tvTripMoreClickView;
  private View includeTitleRightMainIvClickView;

  /**
   * Searches the window's decor view, so it only succeeds after the activity has set its content
   * view. Before that, every required lookup would throw.
   */
  @UiThread
  public TourDetailActivity_ViewBinding(TourDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup runs in the order written. A missing id or a type mismatch throws
   * IllegalStateException at that point, so later fields stay unassigned and later listeners are
   * never attached.
   */
  @UiThread
  public TourDetailActivity_ViewBinding(final TourDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message, naming the activity field that
    // failed to bind.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The view is fetched without a type, cast into the field, then kept and given a listener. The
    // same object therefore serves the field, the listener and the later cleanup.
    view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'll_zixun' and method 'onViewClicked'");
    target.ll_zixun = Utils.castView(view, R.id.ll_zixun, "field 'll_zixun'", LinearLayout.class);
    llZixunClickView = view;
    // All DebouncingOnClickListener instances share one enabled flag, which a click clears until
    // the main thread re-enables it. Taps on any debounced view during that window are ignored, so
    // a quick double tap triggers only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same handler with the tapped view, so onViewClicked must
        // separate them by the view it receives.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_callphone, "field 'll_callphone' and method 'onViewClicked'");
    target.ll_callphone = Utils.castView(view, R.id.ll_callphone, "field 'll_callphone'", LinearLayout.class);
    llCallphoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'll_sign' and method 'onViewClicked'");
    target.ll_sign = Utils.castView(view, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    llSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", RoundedImageView.class);
    target.tv_nameEn = Utils.findRequiredViewAsType(source, R.id.tv_nameEn, "field 'tv_nameEn'", TextView.class);
    target.tv_nameCH = Utils.findRequiredViewAsType(source, R.id.tv_nameCH, "field 'tv_nameCH'", TextView.class);
    target.tv_nature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tv_nature'", TextView.class);
    // Only the location row gets a listener. The tv_location text bound just below receives none
    // of its own.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'll_location' and method 'onViewClicked'");
    target.ll_location = Utils.castView(view, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    llLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_object = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tv_object'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.recyclerView_course = Utils.findRequiredViewAsType(source, R.id.recyclerView_course, "field 'recyclerView_course'", RecyclerView.class);
    // The info icon and info text, and further down the trip icon and trip text, each get a
    // separate listener. Each pair still reaches one method, so onViewClicked sees two distinct
    // views per pair.
    view = Utils.findRequiredView(source, R.id.iv_info_more, "field 'iv_info_more' and method 'onViewClicked'");
    target.iv_info_more = Utils.castView(view, R.id.iv_info_more, "field 'iv_info_more'", ImageView.class);
    ivInfoMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_more, "field 'tv_info_more' and method 'onViewClicked'");
    target.tv_info_more = Utils.castView(view, R.id.tv_info_more, "field 'tv_info_more'", TextView.class);
    tvInfoMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_info_content = Utils.findRequiredViewAsType(source, R.id.tv_info_content, "field 'tv_info_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_trip_more, "field 'iv_trip_more' and method 'onViewClicked'");
    target.iv_trip_more = Utils.castView(view, R.id.iv_trip_more, "field 'iv_trip_more'", ImageView.class);
    ivTripMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trip_more, "field 'tv_trip_more' and method 'onViewClicked'");
    target.tv_trip_more = Utils.castView(view, R.id.tv_trip_more, "field 'tv_trip_more'", TextView.class);
    tvTripMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView_trip = Utils.findRequiredViewAsType(source, R.id.recyclerView_trip, "field 'recyclerView_trip'", RecyclerView.class);
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    target.recyclerView_success = Utils.findRequiredViewAsType(source, R.id.recyclerView_success, "field 'recyclerView_success'", RecyclerView.class);
    // The title icon is registered only for clicks and never assigned to the activity, so this
    // class holds its only reference here.
    view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
    includeTitleRightMainIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourDetailActivity target = this.target;
    // Once cleared, target stays null, so any repeated call fails here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a call after a failure partway through still hits the guard above.
    this.target = null;

    // Resets every activity view field to null, so the activity no longer holds the old views.
    // Code in the activity reading them afterwards gets null.
    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.nestedScrollView = null;
    target.ll_zixun = null;
    target.ll_callphone = null;
    target.ll_sign = null;
    target.tv_money = null;
    target.iv = null;
    target.iv_badge = null;
    target.tv_nameEn = null;
    target.tv_nameCH = null;
    target.tv_nature = null;
    target.ll_location = null;
    target.tv_location = null;
    target.tv_time = null;
    target.tv_object = null;
    target.flowlayout = null;
    target.recyclerView_course = null;
    target.iv_info_more = null;
    target.tv_info_more = null;
    target.tv_info_content = null;
    target.iv_trip_more = null;
    target.tv_trip_more = null;
    target.recyclerView_trip = null;
    target.tv_success = null;
    target.recyclerView_success = null;

    // Each anonymous listener holds the final target, so clearing it removes the path from the
    // view back to the activity before the stored view is dropped.
    llZixunClickView.setOnClickListener(null);
    llZixunClickView = null;
    llCallphoneClickView.setOnClickListener(null);
    llCallphoneClickView = null;
    llSignClickView.setOnClickListener(null);
    llSignClickView = null;
    llLocationClickView.setOnClickListener(null);
    llLocationClickView = null;
    ivInfoMoreClickView.setOnClickListener(null);
    ivInfoMoreClickView = null;
    tvInfoMoreClickView.setOnClickListener(null);
    tvInfoMoreClickView = null;
    ivTripMoreClickView.setOnClickListener(null);
    ivTripMoreClickView = null;
    tvTripMoreClickView.setOnClickListener(null);
    tvTripMoreClickView = null;
    includeTitleRightMainIvClickView.setOnClickListener(null);
    includeTitleRightMainIvClickView = null;
  }
}
