/*
 * Binds a second study-detail layout to a StudyDetailActivity3. It finds each view by resource id
 * under a root view, casts it to the target field's type, and sends clicks from seven views to the
 * activity's single onViewClicked method. Clickable views are also held privately so that unbind,
 * which may run only once, can remove their listeners and null the target's fields.
 */
package com.calrilin.company.module.project.study;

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

public class StudyDetailActivity3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks the bindings as already released.
   */
  private StudyDetailActivity3 target;

  /**
   * These seven fields are kept only for unbind. The last two are the only references to the
   * title-bar icons, which have no field on the activity.
   */
  private View llInfoClickView;
  private View llDetailClickView;
  private View rlChatClickView;
  private View rlCallClickView;
  private View tvSignClickView;
  private View includeTitleRightMainIvClickView;
  private View includeTitleRightIvClickView;

  @UiThread
  public StudyDetailActivity3_ViewBinding(StudyDetailActivity3 target) {
    // Uses the window's decor view as the search root. The activity's content must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyDetailActivity3_ViewBinding(final StudyDetailActivity3 target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing from source or the
    // view has another type.
    target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
    target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onViewClicked'");
    target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    llInfoClickView = view;
    // Like every listener here, this one delegates to the shared onViewClicked, which must branch
    // on clickedView's id. The debouncing base class drops a repeat click that comes before the
    // previous one's re-enable is posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'll_detail' and method 'onViewClicked'");
    target.ll_detail = Utils.castView(view, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    llDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    // view_detail is bound without a cast, so any view type with that id is accepted.
    target.view_detail = Utils.findRequiredView(source, R.id.view_detail, "field 'view_detail'");
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'onViewClicked'");
    target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    rlChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rl_call' and method 'onViewClicked'");
    target.rl_call = Utils.castView(view, R.id.rl_call, "field 'rl_call'", RelativeLayout.class);
    rlCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound only for clicks, so the description names just the method. The included title layout
    // must still contain this id, or construction throws.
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
    StudyDetailActivity3 target = this.target;
    // Guards against a second unbind. Without it, the listener calls below would fail on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity releases its views. Activity code running after
    // unbind must expect nulls.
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

    // Each listener holds the captured target, so it is removed before the view reference is
    // dropped. Otherwise a view still in memory would keep the activity reachable.
    llInfoClickView.setOnClickListener(null);
    llInfoClickView = null;
    llDetailClickView.setOnClickListener(null);
    llDetailClickView = null;
    rlChatClickView.setOnClickListener(null);
    rlChatClickView = null;
    rlCallClickView.setOnClickListener(null);
    rlCallClickView = null;
    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
    includeTitleRightMainIvClickView.setOnClickListener(null);
    includeTitleRightMainIvClickView = null;
    includeTitleRightIvClickView.setOnClickListener(null);
    includeTitleRightIvClickView = null;
  }
}
