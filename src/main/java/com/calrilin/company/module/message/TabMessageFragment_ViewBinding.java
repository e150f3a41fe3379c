package com.calrilin.company.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class TabMessageFragment_ViewBinding implements Unbinder {
  private TabMessageFragment target;

  private View rlSystemView;

  private View rlOrderView;

  private View rlCommentView;

  private View rlChatView;

  @UiThread
  public TabMessageFragment_ViewBinding(final TabMessageFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_system, "field 'rl_system' and method 'onViewClicked'");
    target.rl_system = Utils.castView(view, R.id.rl_system, "field 'rl_system'", RelativeLayout.class);
    rlSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rl_order' and method 'onViewClicked'");
    target.rl_order = Utils.castView(view, R.id.rl_order, "field 'rl_order'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rl_comment' and method 'onViewClicked'");
    target.rl_comment = Utils.castView(view, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_systemNum = Utils.findRequiredViewAsType(source, R.id.rl_systemNum, "field 'rl_systemNum'", RelativeLayout.class);
    target.tv_systemNum = Utils.findRequiredViewAsType(source, R.id.tv_systemNum, "field 'tv_systemNum'", TextView.class);
    target.rl_orderNum = Utils.findRequiredViewAsType(source, R.id.rl_orderNum, "field 'rl_orderNum'", RelativeLayout.class);
    target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
    target.rl_commentNum = Utils.findRequiredViewAsType(source, R.id.rl_commentNum, "field 'rl_commentNum'", RelativeLayout.class);
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'onViewClicked'");
    target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    rlChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_system = null;
    target.rl_order = null;
    target.rl_comment = null;
    target.rl_systemNum = null;
    target.tv_systemNum = null;
    target.rl_orderNum = null;
    target.tv_orderNum = null;
    target.rl_commentNum = null;
    target.tv_commentNum = null;
    target.rl_chat = null;

    rlSystemView.setOnClickListener(null);
    rlSystemView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlChatView.setOnClickListener(null);
    rlChatView = null;
  }
}
