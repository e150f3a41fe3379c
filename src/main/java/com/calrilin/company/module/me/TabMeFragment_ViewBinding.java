/*
 * Connects a TabMeFragment to the views under a given root view and later disconnects them. The
 * constructor finds each view by resource id, casts it to the field's type and stores it on the
 * fragment. Ten of these views also get a debouncing click listener that passes the clicked view
 * to the fragment's onViewClicked, so that method must tell clicks apart by view id. The clickable
 * views are also kept in this object's own fields so unbind can detach their listeners. Construct
 * it once after the layout exists, and call unbind once when the views go away.
 */
package com.calrilin.company.module.me;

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

import com.calrilin.company.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binds TabMeFragment's views and routes clicks to onViewClicked; unbind() may run once. */
public class TabMeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TabMeFragment target;

  /**
   * Keeps the settings icon so unbind can clear its listener. Each of the following View fields
   * does the same for one clickable view.
   */
  private View ivSettingView;

  private View ivUserView;

  private View llArticleNumView;

  private View llIntegralNumView;

  private View llCommentNumView;

  private View rlSignView;

  private View rlTobePartnerView;

  private View tvCertificationView;

  private View cvMyAllOrderView;

  private View cvMyAssessmentView;

  /**
   * Finds every view the fragment needs under source. If an id is missing or a view has the wrong
   * type, the Utils lookup fails with an exception naming the field in the message string, so the
   * layout must contain all these ids. This must run on the main thread.
   */
  @UiThread
  public TabMeFragment_ViewBinding(final TabMeFragment target, View source) {
    this.target = target;

    // Scratch variable that is reused for each clickable view: the view is fetched once untyped,
    // cast for the field, kept for unbind and then given its listener.
    View view;
    // The description string is only used in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onViewClicked'");
    target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    ivSettingView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'onViewClicked'");
    // The avatar is cast to RoundedImageView, so the layout must declare that class for this id.
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", RoundedImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one call and get no listener, so unbind only
    // nulls their fields.
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_articleNum, "field 'll_articleNum' and method 'onViewClicked'");
    target.ll_articleNum = Utils.castView(view, R.id.ll_articleNum, "field 'll_articleNum'", LinearLayout.class);
    llArticleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_articleNum = Utils.findRequiredViewAsType(source, R.id.tv_articleNum, "field 'tv_articleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integralNum, "field 'll_integralNum' and method 'onViewClicked'");
    target.ll_integralNum = Utils.castView(view, R.id.ll_integralNum, "field 'll_integralNum'", LinearLayout.class);
    llIntegralNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_integralNum = Utils.findRequiredViewAsType(source, R.id.tv_integralNum, "field 'tv_integralNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_commentNum, "field 'll_commentNum' and method 'onViewClicked'");
    target.ll_commentNum = Utils.castView(view, R.id.ll_commentNum, "field 'll_commentNum'", LinearLayout.class);
    llCommentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign, "field 'rl_sign' and method 'onViewClicked'");
    target.rl_sign = Utils.castView(view, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    rlSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tobePartner, "field 'rl_tobePartner' and method 'onViewClicked'");
    target.rl_tobePartner = Utils.castView(view, R.id.rl_tobePartner, "field 'rl_tobePartner'", RelativeLayout.class);
    rlTobePartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification, "field 'tv_certification' and method 'onViewClicked'");
    target.tv_certification = Utils.castView(view, R.id.tv_certification, "field 'tv_certification'", TextView.class);
    tvCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_myAllOrder, "field 'cv_myAllOrder' and method 'onViewClicked'");
    target.cv_myAllOrder = Utils.castView(view, R.id.cv_myAllOrder, "field 'cv_myAllOrder'", CardView.class);
    cvMyAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_myAssessment, "field 'cv_myAssessment' and method 'onViewClicked'");
    target.cv_myAssessment = Utils.castView(view, R.id.cv_myAssessment, "field 'cv_myAssessment'", CardView.class);
    cvMyAssessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * Releases the fragment's view references and click listeners so the fragment no longer holds
   * views after its layout is gone. Code that overrides this must call it. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding counts as used even if a later step fails.
    this.target = null;

    target.iv_setting = null;
    target.iv_user = null;
    target.tv_userName = null;
    target.ll_articleNum = null;
    target.tv_articleNum = null;
    target.ll_integralNum = null;
    target.tv_integralNum = null;
    target.ll_commentNum = null;
    target.tv_commentNum = null;
    target.recyclerView = null;
    target.tv_sign = null;
    target.rl_sign = null;
    target.rl_tobePartner = null;
    target.tv_certification = null;
    target.cv_myAllOrder = null;
    target.cv_myAssessment = null;
    target.nestedScrollView = null;

    // Removing the listener breaks the chain from the view through the anonymous listener to the
    // fragment. Without this, a view that outlives the fragment keeps the fragment alive and can
    // still call onViewClicked.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    llArticleNumView.setOnClickListener(null);
    llArticleNumView = null;
    llIntegralNumView.setOnClickListener(null);
    llIntegralNumView = null;
    llCommentNumView.setOnClickListener(null);
    llCommentNumView = null;
    rlSignView.setOnClickListener(null);
    rlSignView = null;
    rlTobePartnerView.setOnClickListener(null);
    rlTobePartnerView = null;
    tvCertificationView.setOnClickListener(null);
    tvCertificationView = null;
    cvMyAllOrderView.setOnClickListener(null);
    cvMyAllOrderView = null;
    cvMyAssessmentView.setOnClickListener(null);
    cvMyAssessmentView = null;
  }
}
