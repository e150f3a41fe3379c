/*
 * Wires the views of a home-tab fragment's layout into that fragment's fields and sends clicks on
 * ten layout rows to its single onViewClicked handler. The constructor looks up each id in the
 * given root view, casts the result to the expected widget class and stores it on the target. Each
 * clickable row is also kept in a private field, so unbind can remove its listener later. unbind
 * must be called once; afterwards every bound field on the fragment is null, and a second call
 * throws.
 */
package com.calrilin.company.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.gongwen.marqueen.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The target is held only between construction and unbind, and a null target is how this class
 * marks its bindings as cleared.
 */
public class TabHomeFragment_ViewBinding implements Unbinder {
  private TabHomeFragment target;

  /**
   * Each of these keeps the untyped View that got a click listener, apart from the typed field on
   * the fragment, so unbind can still reach the listener after the fragment fields are nulled.
   */
  private View rlHouseClickedView;
  private View rlStudyClickedView;
  private View rlImmigrantClickedView;
  private View rlVisaClickedView;
  private View rlHouseMoreClickedView;
  private View rlLawyerMoreClickedView;
  private View rlSearchClickedView;
  private View rlKefuClickedView;
  private View rlClassroomMoreClickedView;
  private View rlSchoolMoreClickedView;

  /**
   * Runs on the UI thread. If an id below is missing or a view has the wrong class, the Utils
   * lookup throws, so the layout must contain every id. The quoted description, such as "field
   * 'rlHouse'", is used only in that error message.
   */
  @UiThread
  public TabHomeFragment_ViewBinding(final TabHomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: the view is found untyped, then cast, then stored and given a
    // listener.
    View view;
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.fragment_home_banner, "field 'topBanner'", Banner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // Using findRequiredView and then castView keeps the untyped view for the listener and the
    // private field.
    view = Utils.findRequiredView(source, R.id.rl_house, "field 'rlHouse' and method 'onViewClicked'");
    target.rlHouse = Utils.castView(view, R.id.rl_house, "field 'rlHouse'", RelativeLayout.class);
    rlHouseClickedView = view;
    // Clicks that arrive before the main thread re-enables the debouncing listeners are dropped,
    // so a fast double tap reaches onViewClicked once. The view passed on is the only thing the
    // shared handler gets to tell the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Follows the same steps as rl_house; all ten clickable rows share one handler.
    view = Utils.findRequiredView(source, R.id.rl_study, "field 'rlStudy' and method 'onViewClicked'");
    target.rlStudy = Utils.castView(view, R.id.rl_study, "field 'rlStudy'", RelativeLayout.class);
    rlStudyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_immigrant, "field 'rlImmigrant' and method 'onViewClicked'");
    target.rlImmigrant = Utils.castView(view, R.id.rl_immigrant, "field 'rlImmigrant'", RelativeLayout.class);
    rlImmigrantClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visa, "field 'rl_visa' and method 'onViewClicked'");
    target.rl_visa = Utils.castView(view, R.id.rl_visa, "field 'rl_visa'", RelativeLayout.class);
    rlVisaClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one step
    // and keeps no private reference.
    target.school_RecyclerView = Utils.findRequiredViewAsType(source, R.id.school_RecyclerView, "field 'school_RecyclerView'", RecyclerView.class);
    target.houseRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_RecyclerView, "field 'houseRecyclerView'", RecyclerView.class);
    target.lawyerRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawyer_RecyclerView, "field 'lawyerRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_house_more, "field 'rl_house_more' and method 'onViewClicked'");
    target.rl_house_more = Utils.castView(view, R.id.rl_house_more, "field 'rl_house_more'", RelativeLayout.class);
    rlHouseMoreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lawyer_more, "field 'rl_lawyer_more' and method 'onViewClicked'");
    target.rl_lawyer_more = Utils.castView(view, R.id.rl_lawyer_more, "field 'rl_lawyer_more'", RelativeLayout.class);
    rlLawyerMoreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    rlSearchClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_top_bg is bound as a plain View, so no cast is made and any view class with this id is
    // accepted.
    target.view_top_bg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'view_top_bg'");
    view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rl_kefu' and method 'onViewClicked'");
    target.rl_kefu = Utils.castView(view, R.id.rl_kefu, "field 'rl_kefu'", RelativeLayout.class);
    rlKefuClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_classroom_more, "field 'rl_classroom_more' and method 'onViewClicked'");
    target.rl_classroom_more = Utils.castView(view, R.id.rl_classroom_more, "field 'rl_classroom_more'", RelativeLayout.class);
    rlClassroomMoreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.classroom_RecyclerView = Utils.findRequiredViewAsType(source, R.id.classroom_RecyclerView, "field 'classroom_RecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_school_more, "field 'rl_school_more' and method 'onViewClicked'");
    target.rl_school_more = Utils.castView(view, R.id.rl_school_more, "field 'rl_school_more'", RelativeLayout.class);
    rlSchoolMoreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabHomeFragment target = this.target;
    // A repeat call fails loudly here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set in the constructor is nulled, so the fragment stops referring to
    // the released view hierarchy.
    target.statusRelativeLayout = null;
    target.smartRefreshLayout = null;
    target.topBanner = null;
    target.marqueeView = null;
    target.rlHouse = null;
    target.rlStudy = null;
    target.rlImmigrant = null;
    target.rl_visa = null;
    target.school_RecyclerView = null;
    target.houseRecyclerView = null;
    target.lawyerRecyclerView = null;
    target.rl_house_more = null;
    target.rl_lawyer_more = null;
    target.ll_search = null;
    target.rl_search = null;
    target.view_top_bg = null;
    target.rl_kefu = null;
    target.rl_classroom_more = null;
    target.classroom_RecyclerView = null;
    target.rl_school_more = null;
    target.nestedScrollView = null;

    // Listeners are detached through the private references because the fragment fields are now
    // null. Each anonymous listener holds the fragment, so leaving it on a view would keep the
    // fragment reachable.
    rlHouseClickedView.setOnClickListener(null);
    rlHouseClickedView = null;
    rlStudyClickedView.setOnClickListener(null);
    rlStudyClickedView = null;
    rlImmigrantClickedView.setOnClickListener(null);
    rlImmigrantClickedView = null;
    rlVisaClickedView.setOnClickListener(null);
    rlVisaClickedView = null;
    rlHouseMoreClickedView.setOnClickListener(null);
    rlHouseMoreClickedView = null;
    rlLawyerMoreClickedView.setOnClickListener(null);
    rlLawyerMoreClickedView = null;
    rlSearchClickedView.setOnClickListener(null);
    rlSearchClickedView = null;
    rlKefuClickedView.setOnClickListener(null);
    rlKefuClickedView = null;
    rlClassroomMoreClickedView.setOnClickListener(null);
    rlClassroomMoreClickedView = null;
    rlSchoolMoreClickedView.setOnClickListener(null);
    rlSchoolMoreClickedView = null;
  }
}
