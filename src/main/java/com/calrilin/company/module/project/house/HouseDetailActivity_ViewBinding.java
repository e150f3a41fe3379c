/*
 * Binds HouseDetailActivity's view fields to views in its layout, among them the scroll view,
 * banner, video player, tab layout and the pager used by the detail pages. Clicks on seven views
 * go to the activity's single onViewClicked method. The constructor must run after the layout is
 * inflated, because every lookup is required and fails when an id is missing. Views that have
 * listeners are also kept in this object, so that unbind can detach them after clearing the
 * activity's twenty-one fields. A binding can be cleared only once.
 */
package com.calrilin.company.module.project.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.widget.AutofitHeightViewPager;
import com.youth.banner.Banner;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is the marker for a finished unbind.
   */
  private HouseDetailActivity target;

  /**
   * These seven fields hold only the views that receive click listeners, so that unbind can reach
   * them without looking them up again.
   */
  private View llZixunView;

  private View llCallphoneView;

  private View llSignView;

  private View tvVideoView;

  private View tvPicView;

  private View includeTitleRightMainIvView;

  private View includeTitleRightIvView;

  @UiThread
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    // With this overload the root is the window's decor view, which covers every view set as the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException, and the quoted text
    // names the field in the message.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The view is found once and cast afterwards, so the activity field and the click listener
    // share the same instance.
    view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'll_zixun' and method 'onViewClicked'");
    target.ll_zixun = Utils.castView(view, R.id.ll_zixun, "field 'll_zixun'", LinearLayout.class);
    llZixunView = view;
    // All seven listeners call the same onViewClicked, so that method has to branch on view id;
    // the debouncing base class ignores a click that follows too soon after the one before it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_callphone, "field 'll_callphone' and method 'onViewClicked'");
    target.ll_callphone = Utils.castView(view, R.id.ll_callphone, "field 'll_callphone'", LinearLayout.class);
    llCallphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'll_sign' and method 'onViewClicked'");
    target.ll_sign = Utils.castView(view, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    // The video player and the banner are bound here as typed fields; the layout must contain
    // both, since each lookup is required.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onViewClicked'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tv_pic' and method 'onViewClicked'");
    target.tv_pic = Utils.castView(view, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_videoOrPic = Utils.findRequiredViewAsType(source, R.id.ll_videoOrPic, "field 'll_videoOrPic'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // vp is bound as AutofitHeightViewPager; HouseDetailIntroduceFragment reaches it through the
    // activity and calls setViewPosition on it.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", AutofitHeightViewPager.class);
    target.tv_onSale = Utils.findRequiredViewAsType(source, R.id.tv_onSale, "field 'tv_onSale'", TextView.class);
    target.recyclerView_apartment = Utils.findRequiredViewAsType(source, R.id.recyclerView_apartment, "field 'recyclerView_apartment'", RecyclerView.class);
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    target.recyclerView_success = Utils.findRequiredViewAsType(source, R.id.recyclerView_success, "field 'recyclerView_success'", RecyclerView.class);
    // The title bar icons get click handling only and no field on the activity.
    view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
    includeTitleRightMainIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_title_right_iv, "method 'onViewClicked'");
    includeTitleRightIvView = view;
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
    // target is nulled before any field is cleared, so a repeated unbind throws at once and never
    // reaches the listener removal below.
    HouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, and the two title icons are the only
    // bound views without one.
    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.nestedScrollView = null;
    target.ll_zixun = null;
    target.ll_callphone = null;
    target.ll_sign = null;
    target.tv_money = null;
    target.ll_video = null;
    target.videoplayer = null;
    target.banner = null;
    target.tv_video = null;
    target.tv_pic = null;
    target.ll_videoOrPic = null;
    target.tv_title = null;
    target.tv_location = null;
    target.tablayout = null;
    target.vp = null;
    target.tv_onSale = null;
    target.recyclerView_apartment = null;
    target.tv_success = null;
    target.recyclerView_success = null;

    // Detaching the listeners lets the views stop holding the anonymous listeners and, through
    // them, the activity.
    llZixunView.setOnClickListener(null);
    llZixunView = null;
    llCallphoneView.setOnClickListener(null);
    llCallphoneView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    includeTitleRightMainIvView.setOnClickListener(null);
    includeTitleRightMainIvView = null;
    includeTitleRightIvView.setOnClickListener(null);
    includeTitleRightIvView = null;
  }
}
