/*
 * Binds the fragment's views from a layout root and sends clicks on both menu containers to
 * onViewClicked. The constructor looks up each view by id and throws if one is missing or has the
 * wrong type. It also keeps the two clickable views so unbind() can detach their listeners.
 * unbind() works only once: it nulls the target's view fields and the listeners, and a second call
 * throws IllegalStateException.
 */
package com.calrilin.company.module.project.immigrant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImmigrantFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(). Null marks the binding as already released.
     */
    private ImmigrantFragment target;

    /**
     * The two click-bound views, kept only so unbind() can remove their listeners.
     */
    private View view2131296658;
    private View view2131296659;

    @UiThread
    public ImmigrantFragment_ViewBinding(final ImmigrantFragment target, View source) {
        this.target = target;

        View view;
        target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        // The description string goes into the exception raised when this id is absent from
        // source.
        view = Utils.findRequiredView(source, R.id.ll_menuLeft, "field 'll_menuLeft' and method 'onViewClicked'");
        target.ll_menuLeft = Utils.castView(view, R.id.ll_menuLeft, "field 'll_menuLeft'", LinearLayout.class);
        view2131296658 = view;
        // DebouncingOnClickListener ignores a repeat click posted before the previous one is
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_menuLeft = Utils.findRequiredViewAsType(source, R.id.iv_menuLeft, "field 'iv_menuLeft'", ImageView.class);
        target.tv_menuLeft = Utils.findRequiredViewAsType(source, R.id.tv_menuLeft, "field 'tv_menuLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_menuRight, "field 'll_menuRight' and method 'onViewClicked'");
        target.ll_menuRight = Utils.castView(view, R.id.ll_menuRight, "field 'll_menuRight'", LinearLayout.class);
        view2131296659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_menuRight = Utils.findRequiredViewAsType(source, R.id.iv_menuRight, "field 'iv_menuRight'", ImageView.class);
        target.tv_menuRight = Utils.findRequiredViewAsType(source, R.id.tv_menuRight, "field 'tv_menuRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImmigrantFragment target = this.target;
        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusRelativeLayout = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.ll_top = null;
        target.iv_top = null;
        target.ll_menuLeft = null;
        target.iv_menuLeft = null;
        target.tv_menuLeft = null;
        target.ll_menuRight = null;
        target.iv_menuRight = null;
        target.tv_menuRight = null;

        // Removing the listeners drops the views' references back to the fragment through the
        // click callbacks.
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
    }
}
