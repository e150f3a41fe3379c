/*
 * Connects SignProjectActivity's view fields to the views with matching ids under a root view and
 * routes clicks on tv_agree, iv_agree and tv_ok to its onViewClicked. The constructor looks up
 * every view and throws if one is missing or of the wrong class. unbind reverses this once,
 * nulling the fields and removing the three click listeners.
 */
package com.calrilin.company.module.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;

public class SignProjectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SignProjectActivity target;

  /**
   * These three fields keep the clickable views so unbind can still remove their listeners after
   * the activity's fields are nulled.
   */
  private View view2131297132;

  private View view2131296521;

  private View view2131296986;

  @UiThread
  public SignProjectActivity_ViewBinding(SignProjectActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignProjectActivity_ViewBinding(final SignProjectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent or
    // the view has a different class.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_projectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tv_projectName'", TextView.class);
    target.tv_infoOne = Utils.findRequiredViewAsType(source, R.id.tv_infoOne, "field 'tv_infoOne'", TextView.class);
    target.tv_infoValueOne = Utils.findRequiredViewAsType(source, R.id.tv_infoValueOne, "field 'tv_infoValueOne'", TextView.class);
    target.tv_infoTwo = Utils.findRequiredViewAsType(source, R.id.tv_infoTwo, "field 'tv_infoTwo'", TextView.class);
    target.tv_infoValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_infoValueTwo, "field 'tv_infoValueTwo'", TextView.class);
    // Kept as a plain View, so no class check applies.
    target.view_lineTwo = Utils.findRequiredView(source, R.id.view_lineTwo, "field 'view_lineTwo'");
    target.ll_infoThree = Utils.findRequiredViewAsType(source, R.id.ll_infoThree, "field 'll_infoThree'", LinearLayout.class);
    target.tv_infoThree = Utils.findRequiredViewAsType(source, R.id.tv_infoThree, "field 'tv_infoThree'", TextView.class);
    target.tv_infoValueThree = Utils.findRequiredViewAsType(source, R.id.tv_infoValueThree, "field 'tv_infoValueThree'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_cardNum = Utils.findRequiredViewAsType(source, R.id.et_cardNum, "field 'et_cardNum'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The one view found here serves as the field, the saved reference and the listener host.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onViewClicked'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    view2131296986 = view;
    // The debouncing listener filters rapid repeat taps, then forwards the view to onViewClicked,
    // which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'iv_agree' and method 'onViewClicked'");
    target.iv_agree = Utils.castView(view, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131297132 = view;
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
    // A local copy is taken so the fields can still be cleared after this.target is nulled.
    SignProjectActivity target = this.target;
    // A second unbind call fails here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelativeLayout = null;
    target.include_title_rl = null;
    target.tv = null;
    target.tv_projectName = null;
    target.tv_infoOne = null;
    target.tv_infoValueOne = null;
    target.tv_infoTwo = null;
    target.tv_infoValueTwo = null;
    target.view_lineTwo = null;
    target.ll_infoThree = null;
    target.tv_infoThree = null;
    target.tv_infoValueThree = null;
    target.et_name = null;
    target.et_cardNum = null;
    target.et_email = null;
    target.tv_phone = null;
    target.tv_money = null;
    target.tv_agree = null;
    target.iv_agree = null;
    target.tv_ok = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
  }
}
