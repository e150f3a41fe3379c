/*
 * Connects NewsDetailsActivity's layout to its fields and to its click handler. The constructor
 * looks up each view by id, checks its type and stores it in the activity's field. Five containers
 * and the title bar's right icon get a debounced listener that forwards to target.onViewClicked,
 * so one method handles every click and tells them apart by the view passed in. The clickable
 * views are also kept here, so unbind can detach their listeners and clear every field.
 */
package com.calrilin.company.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;
import com.enlogy.statusview.StatusRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/** Binds NewsDetailsActivity's views and routes clicks to onViewClicked; unbind() may run once. */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private NewsDetailsActivity target;

  /**
   * Clickable views are kept separately, so unbind can remove their listeners after the target's
   * fields are already cleared.
   */
  private View rlRecommendView;

  private View rlShareBottomView;

  private View rlCollectBottomView;

  private View rlPraiseView;

  private View rlCommentView;

  private View includeTitleRightMainIvView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity must already have its content view
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // stated type; the quoted string names the field in that error.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.iv_share_bottom = Utils.findRequiredViewAsType(source, R.id.iv_share_bottom, "field 'iv_share_bottom'", ImageView.class);
    target.iv_collect_bottom = Utils.findRequiredViewAsType(source, R.id.iv_collect_bottom, "field 'iv_collect_bottom'", ImageView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_praiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praiseNum, "field 'tv_praiseNum'", TextView.class);
    target.tv_browseNum = Utils.findRequiredViewAsType(source, R.id.tv_browseNum, "field 'tv_browseNum'", TextView.class);
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    target.tv_allCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_allCommentNum, "field 'tv_allCommentNum'", TextView.class);
    target.iv_recommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'iv_recommend'", RoundedImageView.class);
    target.tv_recommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommendTitle, "field 'tv_recommendTitle'", TextView.class);
    target.tv_recommendResume = Utils.findRequiredViewAsType(source, R.id.tv_recommendResume, "field 'tv_recommendResume'", TextView.class);
    target.tv_recommendBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_recommendBrowseNum, "field 'tv_recommendBrowseNum'", TextView.class);
    target.tv_recommendTime = Utils.findRequiredViewAsType(source, R.id.tv_recommendTime, "field 'tv_recommendTime'", TextView.class);
    // Clickable views are first found as plain views, then cast to the field's type, and the
    // untyped reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rl_recommend' and method 'onViewClicked'");
    target.rl_recommend = Utils.castView(view, R.id.rl_recommend, "field 'rl_recommend'", RelativeLayout.class);
    rlRecommendView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_bottom, "field 'rl_share_bottom' and method 'onViewClicked'");
    target.rl_share_bottom = Utils.castView(view, R.id.rl_share_bottom, "field 'rl_share_bottom'", RelativeLayout.class);
    rlShareBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_bottom, "field 'rl_collect_bottom' and method 'onViewClicked'");
    target.rl_collect_bottom = Utils.castView(view, R.id.rl_collect_bottom, "field 'rl_collect_bottom'", RelativeLayout.class);
    rlCollectBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_praise, "field 'rl_praise' and method 'onViewClicked'");
    target.rl_praise = Utils.castView(view, R.id.rl_praise, "field 'rl_praise'", RelativeLayout.class);
    rlPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rl_comment' and method 'onViewClicked'");
    target.rl_comment = Utils.castView(view, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView_comment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerView_comment'", RecyclerView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The title bar's right icon has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
    includeTitleRightMainIvView = view;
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
    NewsDetailsActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to views of a destroyed layout.
    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.iv_share_bottom = null;
    target.iv_collect_bottom = null;
    target.iv_praise = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_praiseNum = null;
    target.tv_browseNum = null;
    target.tv_commentNum = null;
    target.tv_allCommentNum = null;
    target.iv_recommend = null;
    target.tv_recommendTitle = null;
    target.tv_recommendResume = null;
    target.tv_recommendBrowseNum = null;
    target.tv_recommendTime = null;
    target.rl_recommend = null;
    target.rl_share_bottom = null;
    target.rl_collect_bottom = null;
    target.rl_praise = null;
    target.rl_comment = null;
    target.banner = null;
    target.recyclerView_comment = null;
    target.et_comment = null;
    target.nestedScrollView = null;
    target.smartRefreshLayout = null;

    // Each listener captures the activity as target, so listeners are removed before the view
    // references are dropped.
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
    rlShareBottomView.setOnClickListener(null);
    rlShareBottomView = null;
    rlCollectBottomView.setOnClickListener(null);
    rlCollectBottomView = null;
    rlPraiseView.setOnClickListener(null);
    rlPraiseView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    includeTitleRightMainIvView.setOnClickListener(null);
    includeTitleRightMainIvView = null;
  }
}
