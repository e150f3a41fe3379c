/*
 * Binds HouseDetailActivity2's view fields to views in its layout and sends clicks on seven of
 * those views to the activity's single onViewClicked method. The constructor runs once the layout
 * is inflated. It looks up each id under the root view, stores the typed view on the activity, and
 * attaches a debouncing listener where a click handler is wanted. The views that carry listeners
 * are also kept here, so that unbind can detach them later. unbind then clears the activity's
 * fields and those listeners, and it may be called only once per binding.
 */
package com.calrilin.company.module.project.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;

public class HouseDetailActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; null here means the bindings were already cleared.
   */
  private HouseDetailActivity2 target;

  /**
   * Each click-bound view is held, along with the fields below, only so that unbind can remove its
   * listener again.
   */
  private View llInfoView;

  private View llDetailView;

  private View rlChatView;

  private View rlCallView;

  private View tvSignView;

  private View includeTitleRightMainIvView;

  private View includeTitleRightIvView;

  @UiThread
  public HouseDetailActivity2_ViewBinding(HouseDetailActivity2 target) {
    // The window's decor view is used as the search root, so any id anywhere in the activity's
    // window can be found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailActivity2_ViewBinding(final HouseDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw IllegalStateException, and the quoted
    // description names the field in the message; a view of another class fails the cast the same
    // way.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // Click-bound views are looked up once and then cast, so the field and the listener refer to
    // the same instance.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onViewClicked'");
    target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    llInfoView = view;
    // Every listener forwards to the same onViewClicked, which has to tell the views apart by id;
    // the debouncing base class drops a repeat click that arrives before the previous one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'll_detail' and method 'onViewClicked'");
    target.ll_detail = Utils.castView(view, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.view_detail = Utils.findRequiredView(source, R.id.view_detail, "field 'view_detail'");
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'onViewClicked'");
    target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    rlChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rl_call' and method 'onViewClicked'");
    target.rl_call = Utils.castView(view, R.id.rl_call, "field 'rl_call'", RelativeLayout.class);
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two title icons are bound for clicks only and get no field on the activity.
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
    // target is copied to a local and then nulled, so a second unbind fails with
    // IllegalStateException before it touches any view.
    HouseDetailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.recyclerView = null;
    target.ll_top = null;
    target.ll_info = null;
    target.tv_info = null;
    target.ll_detail = null;
    target.tv_detail = null;
    target.view_detail = null;
    target.rl_chat = null;
    target.rl_call = null;
    target.tv_sign = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    rlChatView.setOnClickListener(null);
    rlChatView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    includeTitleRightMainIvView.setOnClickListener(null);
    includeTitleRightMainIvView = null;
    includeTitleRightIvView.setOnClickListener(null);
    includeTitleRightIvView = null;
  }
}
