/*
 * Wires SubmitInfoActivity's views to its fields and routes taps on six of them to onViewClicked.
 * The constructor looks each view up under a root view and keeps each clickable View in a field of
 * its own, so unbind can later remove its listener. unbind first nulls the activity's fields and
 * then detaches the six listeners. target acts as the marker that the binding is still live.
 */
package com.calrilin.company.module.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

/** Binds SubmitInfoActivity's views and routes clicks to onViewClicked; unbind() may run once. */
public class SubmitInfoActivity_ViewBinding implements Unbinder {
  private SubmitInfoActivity target;

  /**
   * This field exists only so unbind can clear the listener on tv_type; the other five View fields
   * do the same for their own ids.
   */
  private View tvTypeView;

  private View tvCardTypeView;

  private View tvEducationView;

  private View tvEnglishLevelView;

  private View tvOkView;

  private View ivImgView;

  /**
   * Uses the window's decor view as the root, so every bound id must exist in the activity's
   * content.
   */
  @UiThread
  public SubmitInfoActivity_ViewBinding(SubmitInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitInfoActivity_ViewBinding(final SubmitInfoActivity target, View source) {
    this.target = target;

    View view;
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    // findRequiredView throws, naming both the field and the method, if the id is missing; this
    // happens before the cast below.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    // All six listeners call the same onViewClicked, which has to tell them apart by the view
    // passed in. DebouncingOnClickListener ignores further taps on debounced views until the main
    // thread has handled the first, so a quick double tap on tv_ok reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tv_cardType' and method 'onViewClicked'");
    target.tv_cardType = Utils.castView(view, R.id.tv_cardType, "field 'tv_cardType'", TextView.class);
    tvCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tv_education' and method 'onViewClicked'");
    target.tv_education = Utils.castView(view, R.id.tv_education, "field 'tv_education'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_englishLevel, "field 'tv_englishLevel' and method 'onViewClicked'");
    target.tv_englishLevel = Utils.castView(view, R.id.tv_englishLevel, "field 'tv_englishLevel'", TextView.class);
    tvEnglishLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onViewClicked'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no listeners, so unbind only nulls their fields.
    target.tv_idNum = Utils.findRequiredViewAsType(source, R.id.tv_idNum, "field 'tv_idNum'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_other = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'et_other'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitInfoActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title_rl = null;
    target.tv_type = null;
    target.tv_cardType = null;
    target.tv_education = null;
    target.tv_englishLevel = null;
    target.tv_ok = null;
    target.iv_img = null;
    target.tv_idNum = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_other = null;

    // Listeners are removed from the kept Views after the fields are cleared, so those views stop
    // holding listeners that reference the activity.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvCardTypeView.setOnClickListener(null);
    tvCardTypeView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvEnglishLevelView.setOnClickListener(null);
    tvEnglishLevelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
  }
}
