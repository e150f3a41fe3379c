/*
 * Connects LawyerDetailActivity's nine view fields to views found by id under a source view. It
 * also attaches a click listener to the right title icon that calls onViewClicked. A reference to
 * that icon is kept so unbind can remove the listener as well as null the fields. Each required
 * lookup fails at once if the id is missing or the view has the wrong type. unbind may run only
 * once.
 */
package com.calrilin.company.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 类描述：律师详情对象绑定
 */
public class LawyerDetailActivity_ViewBinding implements Unbinder {
  private LawyerDetailActivity target;

  /**
   * This is kept only so unbind can remove the listener it holds, since no field on the activity
   * refers to this view.
   */
  private View includeTitleRightMainIv;

  @UiThread
  public LawyerDetailActivity_ViewBinding(LawyerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerDetailActivity_ViewBinding(final LawyerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.iv_lawyer = Utils.findRequiredViewAsType(source, R.id.iv_lawyer, "field 'iv_lawyer'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_nameEn = Utils.findRequiredViewAsType(source, R.id.tv_nameEn, "field 'tv_nameEn'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string goes into the error raised when the view is missing; the icon is
    // looked up as a plain View because only its click is needed.
    view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
    includeTitleRightMainIv = view;
    // Further clicks are ignored until the main thread re-enables them, so a fast double tap calls
    // onViewClicked once.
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
    LawyerDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.statusRelativeLayout = null;
    target.iv_lawyer = null;
    target.tv_name = null;
    target.tv_nameEn = null;
    target.tv_area = null;
    target.tv_describe = null;
    target.tv_content = null;
    target.recyclerView = null;

    // The listener is removed because it refers to the activity, so the icon no longer calls into
    // it after unbind.
    includeTitleRightMainIv.setOnClickListener(null);
    includeTitleRightMainIv = null;
  }
}
