/*
 * Wires the community tab fragment's views to its fields and its click handler. The constructor
 * looks up each view by resource ID in the source view, casts it to the field's type and stores it
 * on the target fragment. Eight of those views also get a debouncing click listener that forwards
 * to the fragment's single onViewClicked method, and each of those eight is kept in a field here.
 * unbind reverses this exactly once: it nulls every fragment field, then detaches and drops each
 * listener.
 */
package com.calrilin.company.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class TabCommunityFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private TabCommunityFragment target;

  /**
   * The eight clickable views are held here only so unbind can remove their listeners, because the
   * fragment's own fields are nulled before that happens.
   */
  private View llReleaseView;
  private View rlSortTimeView;
  private View rlSortHotView;
  private View rlSortReplyView;
  private View rlSortCountryView;
  private View tvLabOneView;
  private View tvLabTwoView;
  private View tvLabThrView;

  @UiThread
  public TabCommunityFragment_ViewBinding(final TabCommunityFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first so the same reference can be
    // cast for the field and also given a listener.
    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The description names both the field and the click method, so the error raised when the
    // layout lacks this ID points at both bindings.
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'll_release' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and fails with the field description if
    // the type does not match.
    target.ll_release = Utils.castView(view, R.id.ll_release, "field 'll_release'", LinearLayout.class);
    llReleaseView = view;
    // DebouncingOnClickListener suppresses a burst of repeated clicks, so a fast double tap calls
    // doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this one method with the clicked view, so onViewClicked
        // must tell them apart by the view's ID. The anonymous listener captures target, which is
        // why unbind clears each listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sort_time, "field 'rl_sort_time' and method 'onViewClicked'");
    target.rl_sort_time = Utils.castView(view, R.id.rl_sort_time, "field 'rl_sort_time'", RelativeLayout.class);
    rlSortTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sort row's text and icon are only bound and get no listener; the surrounding
    // RelativeLayout is what reacts to clicks.
    target.tv_sort_time = Utils.findRequiredViewAsType(source, R.id.tv_sort_time, "field 'tv_sort_time'", TextView.class);
    target.iv_sort_time = Utils.findRequiredViewAsType(source, R.id.iv_sort_time, "field 'iv_sort_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort_hot, "field 'rl_sort_hot' and method 'onViewClicked'");
    target.rl_sort_hot = Utils.castView(view, R.id.rl_sort_hot, "field 'rl_sort_hot'", RelativeLayout.class);
    rlSortHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sort_hot = Utils.findRequiredViewAsType(source, R.id.tv_sort_hot, "field 'tv_sort_hot'", TextView.class);
    target.iv_sort_hot = Utils.findRequiredViewAsType(source, R.id.iv_sort_hot, "field 'iv_sort_hot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort_reply, "field 'rl_sort_reply' and method 'onViewClicked'");
    target.rl_sort_reply = Utils.castView(view, R.id.rl_sort_reply, "field 'rl_sort_reply'", RelativeLayout.class);
    rlSortReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sort_reply = Utils.findRequiredViewAsType(source, R.id.tv_sort_reply, "field 'tv_sort_reply'", TextView.class);
    target.iv_sort_reply = Utils.findRequiredViewAsType(source, R.id.iv_sort_reply, "field 'iv_sort_reply'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort_country, "field 'rl_sort_country' and method 'onViewClicked'");
    target.rl_sort_country = Utils.castView(view, R.id.rl_sort_country, "field 'rl_sort_country'", RelativeLayout.class);
    rlSortCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sort_country = Utils.findRequiredViewAsType(source, R.id.tv_sort_country, "field 'tv_sort_country'", TextView.class);
    // ll_title is bound for the fragment's use but has no click handling.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // The three label TextViews are clickable themselves, unlike the sort text views above.
    view = Utils.findRequiredView(source, R.id.tv_labOne, "field 'tv_labOne' and method 'onViewClicked'");
    target.tv_labOne = Utils.castView(view, R.id.tv_labOne, "field 'tv_labOne'", TextView.class);
    tvLabOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_labTwo, "field 'tv_labTwo' and method 'onViewClicked'");
    target.tv_labTwo = Utils.castView(view, R.id.tv_labTwo, "field 'tv_labTwo'", TextView.class);
    tvLabTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_labThr, "field 'tv_labThr' and method 'onViewClicked'");
    target.tv_labThr = Utils.castView(view, R.id.tv_labThr, "field 'tv_labThr'", TextView.class);
    tvLabThrView = view;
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
    // Copied to a local so the field can be cleared before the fragment's fields are nulled.
    TabCommunityFragment target = this.target;
    // unbind may run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment with no references to the bound views after
    // unbinding.
    target.tablayout = null;
    target.vp = null;
    target.ll_release = null;
    target.rl_sort_time = null;
    target.tv_sort_time = null;
    target.iv_sort_time = null;
    target.rl_sort_hot = null;
    target.tv_sort_hot = null;
    target.iv_sort_hot = null;
    target.rl_sort_reply = null;
    target.tv_sort_reply = null;
    target.iv_sort_reply = null;
    target.rl_sort_country = null;
    target.tv_sort_country = null;
    target.ll_title = null;
    target.tv_labOne = null;
    target.tv_labTwo = null;
    target.tv_labThr = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the views
    // stop referencing it; the view field is then cleared too.
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;
    rlSortTimeView.setOnClickListener(null);
    rlSortTimeView = null;
    rlSortHotView.setOnClickListener(null);
    rlSortHotView = null;
    rlSortReplyView.setOnClickListener(null);
    rlSortReplyView = null;
    rlSortCountryView.setOnClickListener(null);
    rlSortCountryView = null;
    tvLabOneView.setOnClickListener(null);
    tvLabOneView = null;
    tvLabTwoView.setOnClickListener(null);
    tvLabTwoView = null;
    tvLabThrView.setOnClickListener(null);
    tvLabThrView = null;
  }
}
