/*
 * Connects the views of TourDetailActivity2's layout to its fields and click handling. The
 * two-argument constructor looks up each required view by id under a root view and stores it in
 * the matching activity field. For eleven of these views it also attaches a debouncing listener
 * that forwards every click to the activity's single onViewClicked method, and keeps those eleven
 * views in this class. unbind reverses the work: it clears the activity's view fields, removes
 * each stored listener and drops the target. It may run only once per binding, because a second
 * call throws.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public class TourDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. The constructor sets it and unbind sets it to null,
   * where a null value marks the binding as already cleared.
   */
  private TourDetailActivity2 target;

  /**
   * Each view that gets a click listener is held here rather than read back from the activity.
   * That way unbind can detach listeners even from the two title icons, which have no field in the
   * activity.
   */
  private View tvVideoClickView;
  private View tvPicClickView;
  private View tvLocationClickView;
  private View ivLocationClickView;
  private View ivAdvantageClickView;
  private View ivFeeClickView;
  private View rlChatClickView;
  private View rlCallClickView;
  private View tvSignClickView;
  private View includeTitleRightMainIvClickView;
  private View includeTitleRightIvClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the first required lookup fails with an exception.
   */
  @UiThread
  public TourDetailActivity2_ViewBinding(TourDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for every id below, in order. The first missing or wrongly typed view throws
   * IllegalStateException; the fields assigned before it stay set, and no listeners are attached
   * after that point.
   */
  @UiThread
  public TourDetailActivity2_ViewBinding(final TourDetailActivity2 target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into the activity field and its
    // listener registration.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text only feeds the error
    // message, naming the field that could not be bound.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Clickable views are first found untyped and then cast for the field. This lets the same View
    // object be stored for unbind and given a listener, and the error text names both the field
    // and the handler.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onViewClicked'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    tvVideoClickView = view;
    // DebouncingOnClickListener instances share one enabled flag. A click disables it until a task
    // posted to the main thread re-enables it, so a rapid second tap on this or any other
    // debounced view is dropped and onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every handler passes the tapped view to the same method, so onViewClicked has to tell
        // the eleven sources apart, for example by their ids.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tv_pic' and method 'onViewClicked'");
    target.tv_pic = Utils.castView(view, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    tvPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_videoOrPic = Utils.findRequiredViewAsType(source, R.id.ll_videoOrPic, "field 'll_videoOrPic'", LinearLayout.class);
    target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", RoundedImageView.class);
    target.tv_nameEn = Utils.findRequiredViewAsType(source, R.id.tv_nameEn, "field 'tv_nameEn'", TextView.class);
    target.tv_nameCH = Utils.findRequiredViewAsType(source, R.id.tv_nameCH, "field 'tv_nameCH'", TextView.class);
    target.tv_nature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tv_nature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onViewClicked'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    tvLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onViewClicked'");
    target.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
    ivLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_object = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tv_object'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_advantage, "field 'iv_advantage' and method 'onViewClicked'");
    target.iv_advantage = Utils.castView(view, R.id.iv_advantage, "field 'iv_advantage'", ImageView.class);
    ivAdvantageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fee, "field 'iv_fee' and method 'onViewClicked'");
    target.iv_fee = Utils.castView(view, R.id.iv_fee, "field 'iv_fee'", ImageView.class);
    ivFeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The apply and success sections each pair a card with its list. Neither gets a listener here,
    // so any taps inside them are handled elsewhere.
    target.cardView_apply = Utils.findRequiredViewAsType(source, R.id.cardView_apply, "field 'cardView_apply'", CardView.class);
    target.recyclerView_apply = Utils.findRequiredViewAsType(source, R.id.recyclerView_apply, "field 'recyclerView_apply'", RecyclerView.class);
    target.cardView_success = Utils.findRequiredViewAsType(source, R.id.cardView_success, "field 'cardView_success'", CardView.class);
    target.recyclerView_success = Utils.findRequiredViewAsType(source, R.id.recyclerView_success, "field 'recyclerView_success'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'onViewClicked'");
    target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    rlChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rl_call' and method 'onViewClicked'");
    target.rl_call = Utils.castView(view, R.id.rl_call, "field 'rl_call'", RelativeLayout.class);
    rlCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two title icons are bound only for clicks. The activity gets no field for them, so the
    // stored view is the only reference to them that this class keeps.
    view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
    includeTitleRightMainIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_title_right_iv, "method 'onViewClicked'");
    includeTitleRightIvClickView = view;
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
    TourDetailActivity2 target = this.target;
    // A second call finds target already null and throws, so callers must track whether they have
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    // Nulling every view field lets the activity stop referencing the old view tree. Any later use
    // of these fields inside the activity sees null.
    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.nestedScrollView = null;
    target.ll_video = null;
    target.videoplayer = null;
    target.banner = null;
    target.tv_video = null;
    target.tv_pic = null;
    target.ll_videoOrPic = null;
    target.iv_badge = null;
    target.tv_nameEn = null;
    target.tv_nameCH = null;
    target.tv_nature = null;
    target.tv_location = null;
    target.iv_location = null;
    target.tv_time = null;
    target.tv_object = null;
    target.tv_fee = null;
    target.tv_introduce = null;
    target.iv_advantage = null;
    target.iv_fee = null;
    target.cardView_apply = null;
    target.recyclerView_apply = null;
    target.cardView_success = null;
    target.recyclerView_success = null;
    target.rl_chat = null;
    target.rl_call = null;
    target.tv_sign = null;

    // Each listener captures the final target, so removing it cuts the link from the view back to
    // the activity. The stored click views are then dropped as well.
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    tvPicClickView.setOnClickListener(null);
    tvPicClickView = null;
    tvLocationClickView.setOnClickListener(null);
    tvLocationClickView = null;
    ivLocationClickView.setOnClickListener(null);
    ivLocationClickView = null;
    ivAdvantageClickView.setOnClickListener(null);
    ivAdvantageClickView = null;
    ivFeeClickView.setOnClickListener(null);
    ivFeeClickView = null;
    rlChatClickView.setOnClickListener(null);
    rlChatClickView = null;
    rlCallClickView.setOnClickListener(null);
    rlCallClickView = null;
    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
    includeTitleRightMainIvClickView.setOnClickListener(null);
    includeTitleRightMainIvClickView = null;
    includeTitleRightIvClickView.setOnClickListener(null);
    includeTitleRightIvClickView = null;
  }
}
