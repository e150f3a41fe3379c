/*
 * Connects ProjectContrastActivity's annotated fields to views in its layout and later releases
 * them. Either constructor looks up each of the 23 ids under a root view, casts the result to the
 * field's declared type and writes it straight into the activity. unbind reverses this by nulling
 * the same fields. One instance binds one activity once: after unbind its target is null, and a
 * second unbind throws.
 */
package com.calrilin.company.module.testevaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProjectContrastActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and cleared by unbind, which uses null
   * to detect a repeated call.
   */
  private ProjectContrastActivity target;

  /**
   * Convenience form that searches the activity's whole window, starting from its decor view.
   */
  @UiThread
  public ProjectContrastActivity_ViewBinding(ProjectContrastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each lookup is required, so a missing id or a view
   * of another class throws at once, with a message naming the field, before the later fields are
   * assigned.
   */
  @UiThread
  public ProjectContrastActivity_ViewBinding(ProjectContrastActivity target, View source) {
    this.target = target;

    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", RoundedImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", RoundedImageView.class);
    target.tv_school_left = Utils.findRequiredViewAsType(source, R.id.tv_school_left, "field 'tv_school_left'", TextView.class);
    target.progress_shcool_left = Utils.findRequiredViewAsType(source, R.id.progress_shcool_left, "field 'progress_shcool_left'", ProgressBar.class);
    target.tv_school_right = Utils.findRequiredViewAsType(source, R.id.tv_school_right, "field 'tv_school_right'", TextView.class);
    target.progress_shcool_right = Utils.findRequiredViewAsType(source, R.id.progress_shcool_right, "field 'progress_shcool_right'", ProgressBar.class);
    target.tv_money_left = Utils.findRequiredViewAsType(source, R.id.tv_money_left, "field 'tv_money_left'", TextView.class);
    target.progress_money_left = Utils.findRequiredViewAsType(source, R.id.progress_money_left, "field 'progress_money_left'", ProgressBar.class);
    target.tv_money_right = Utils.findRequiredViewAsType(source, R.id.tv_money_right, "field 'tv_money_right'", TextView.class);
    target.progress_money_right = Utils.findRequiredViewAsType(source, R.id.progress_money_right, "field 'progress_money_right'", ProgressBar.class);
    target.tv_house_left = Utils.findRequiredViewAsType(source, R.id.tv_house_left, "field 'tv_house_left'", TextView.class);
    target.progress_house_left = Utils.findRequiredViewAsType(source, R.id.progress_house_left, "field 'progress_house_left'", ProgressBar.class);
    target.tv_house_right = Utils.findRequiredViewAsType(source, R.id.tv_house_right, "field 'tv_house_right'", TextView.class);
    target.progress_house_right = Utils.findRequiredViewAsType(source, R.id.progress_house_right, "field 'progress_house_right'", ProgressBar.class);
    target.tv_time_left = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tv_time_left'", TextView.class);
    target.progress_time_left = Utils.findRequiredViewAsType(source, R.id.progress_time_left, "field 'progress_time_left'", ProgressBar.class);
    target.tv_time_right = Utils.findRequiredViewAsType(source, R.id.tv_time_right, "field 'tv_time_right'", TextView.class);
    target.progress_time_right = Utils.findRequiredViewAsType(source, R.id.progress_time_right, "field 'progress_time_right'", ProgressBar.class);
    target.tv_english_left = Utils.findRequiredViewAsType(source, R.id.tv_english_left, "field 'tv_english_left'", TextView.class);
    target.progress_english_left = Utils.findRequiredViewAsType(source, R.id.progress_english_left, "field 'progress_english_left'", ProgressBar.class);
    target.tv_english_right = Utils.findRequiredViewAsType(source, R.id.tv_english_right, "field 'tv_english_right'", TextView.class);
    target.progress_english_right = Utils.findRequiredViewAsType(source, R.id.progress_english_right, "field 'progress_english_right'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectContrastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the activity's references to the view hierarchy; any code
    // that reads these fields afterwards gets null.
    target.include_title_rl = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_school_left = null;
    target.progress_shcool_left = null;
    target.tv_school_right = null;
    target.progress_shcool_right = null;
    target.tv_money_left = null;
    target.progress_money_left = null;
    target.tv_money_right = null;
    target.progress_money_right = null;
    target.tv_house_left = null;
    target.progress_house_left = null;
    target.tv_house_right = null;
    target.progress_house_right = null;
    target.tv_time_left = null;
    target.progress_time_left = null;
    target.tv_time_right = null;
    target.progress_time_right = null;
    target.tv_english_left = null;
    target.progress_english_left = null;
    target.tv_english_right = null;
    target.progress_english_right = null;
  }
}
