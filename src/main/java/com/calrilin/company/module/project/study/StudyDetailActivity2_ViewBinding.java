/*
 * Looks up the views of a study-detail layout by resource id, stores them in fields of a
 * StudyDetailActivity2, and sends clicks from eleven of them to that activity's single
 * onViewClicked method. The two-argument constructor does all the lookups under a given root view.
 * Each lookup casts the view to the field's declared type and throws if the view is absent. The
 * one-argument constructor uses the activity window's decor view as that root. Each clickable view
 * is also kept in a private field so that unbind can detach its listener; unbind may run only
 * once, and afterwards neither side holds the other's views.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zly.widget.CollapsedTextView;

public class StudyDetailActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind. Null means the bindings were already cleared, and a
   * second unbind call then throws.
   */
  private StudyDetailActivity2 target;

  /**
   * The eleven click-view fields exist only so that unbind can remove their listeners. For the two
   * title-bar icons, which have no field on the target, these are the only references held.
   */
  private View llZixunClickView;
  private View llCallphoneClickView;
  private View llSignClickView;
  private View tvVideoClickView;
  private View tvPicClickView;
  private View ivServiceMoneyClickView;
  private View llLocationClickView;
  private View ivMajorMoreClickView;
  private View tvMajorMoreClickView;
  private View includeTitleRightMainIvClickView;
  private View includeTitleRightIvClickView;

  @UiThread
  public StudyDetailActivity2_ViewBinding(StudyDetailActivity2 target) {
    // The decor view is the root of the whole window, so the search covers the content view and
    // the included title bar. Call this after setContentView, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyDetailActivity2_ViewBinding(final StudyDetailActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not a StatusRelativeLayout; the quoted text names the field in that message. The
    // layout must therefore contain every id bound here.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // This local is reused for each view that is both a field and a click target, so the view is
    // found once and then cast.
    View view;
    // The quoted description mentions both the field and the handler, so a missing ll_zixun
    // reports both uses in the exception.
    view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'll_zixun' and method 'onViewClicked'");
    target.ll_zixun = Utils.castView(view, R.id.ll_zixun, "field 'll_zixun'", LinearLayout.class);
    // The raw view is kept before the listener is attached, so unbind can clear exactly the
    // listener set here.
    llZixunClickView = view;
    // Every listener in this class calls the same onViewClicked, so that method must tell the
    // views apart by clickedView's id. DebouncingOnClickListener ignores a click that arrives
    // before the previous click's re-enable has been posted back to the main thread, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
    // tv_money is only displayed, not clicked, so it is found and cast in one call with no
    // listener.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onViewClicked'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    tvVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    // iv_serviceMoney is cast to ImageView, so the layout element with this id must be an
    // ImageView or one of its subclasses, or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_serviceMoney, "field 'iv_serviceMoney' and method 'onViewClicked'");
    target.iv_serviceMoney = Utils.castView(view, R.id.iv_serviceMoney, "field 'iv_serviceMoney'", ImageView.class);
    ivServiceMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", CollapsedTextView.class);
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
    target.recyclerView_school = Utils.findRequiredViewAsType(source, R.id.recyclerView_school, "field 'recyclerView_school'", RecyclerView.class);
    target.rl_major = Utils.findRequiredViewAsType(source, R.id.rl_major, "field 'rl_major'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_major_more, "field 'iv_major_more' and method 'onViewClicked'");
    target.iv_major_more = Utils.castView(view, R.id.iv_major_more, "field 'iv_major_more'", ImageView.class);
    ivMajorMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_major_more, "field 'tv_major_more' and method 'onViewClicked'");
    target.tv_major_more = Utils.castView(view, R.id.tv_major_more, "field 'tv_major_more'", TextView.class);
    tvMajorMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // view_major is bound as a plain View with no cast, so any widget type with this id is
    // accepted.
    target.view_major = Utils.findRequiredView(source, R.id.view_major, "field 'view_major'");
    target.recyclerView_apply = Utils.findRequiredViewAsType(source, R.id.recyclerView_apply, "field 'recyclerView_apply'", RecyclerView.class);
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    target.recyclerView_success = Utils.findRequiredViewAsType(source, R.id.recyclerView_success, "field 'recyclerView_success'", RecyclerView.class);
    // The two title-bar icons get click handling but no target field, and the description names
    // only the method. The lookup is still required, so the included title layout must define both
    // ids.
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
    StudyDetailActivity2 target = this.target;
    // Calling unbind twice, or after a failed constructor left target unset, throws instead of
    // hitting the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so a later call sees null and is rejected even while the
    // target's fields are still being cleared.
    this.target = null;

    // Nulling every bound field lets the views be garbage-collected with the window. Any code in
    // the activity that reads these fields after unbind sees null.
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
    target.iv_badge = null;
    target.tv_nameEn = null;
    target.tv_nameCH = null;
    target.tv_nature = null;
    target.tv_rank = null;
    target.iv_serviceMoney = null;
    target.tv_introduce = null;
    target.ll_location = null;
    target.tv_location = null;
    target.recyclerView_school = null;
    target.rl_major = null;
    target.iv_major_more = null;
    target.tv_major_more = null;
    target.flowlayout = null;
    target.view_major = null;
    target.recyclerView_apply = null;
    target.tv_success = null;
    target.recyclerView_success = null;

    // Each anonymous listener captures the final target, so a listener left on a view would keep
    // the activity reachable from that view. Clearing all eleven breaks that chain, and nulling
    // the field releases the view itself.
    llZixunClickView.setOnClickListener(null);
    llZixunClickView = null;
    llCallphoneClickView.setOnClickListener(null);
    llCallphoneClickView = null;
    llSignClickView.setOnClickListener(null);
    llSignClickView = null;
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    tvPicClickView.setOnClickListener(null);
    tvPicClickView = null;
    ivServiceMoneyClickView.setOnClickListener(null);
    ivServiceMoneyClickView = null;
    llLocationClickView.setOnClickListener(null);
    llLocationClickView = null;
    ivMajorMoreClickView.setOnClickListener(null);
    ivMajorMoreClickView = null;
    tvMajorMoreClickView.setOnClickListener(null);
    tvMajorMoreClickView = null;
    includeTitleRightMainIvClickView.setOnClickListener(null);
    includeTitleRightMainIvClickView = null;
    includeTitleRightIvClickView.setOnClickListener(null);
    includeTitleRightIvClickView = null;
  }
}
