/*
 * Binds StudyDetailActivity's views to its fields and sends seven clickable views to its single
 * onViewClicked handler. unbind undoes all of that. The constructor looks up each id under a
 * source view. Where a typed field is assigned, it also casts the view, and a missing view or a
 * wrong type fails at once with the quoted field or method description in the message. The seven
 * numbered view fields exist only so unbind can later detach those listeners. The constructor must
 * run before the activity reads any bound field, and unbind may run only once.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.widget.AutofitHeightViewPager;
import com.youth.banner.Banner;

public class StudyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
     * unbind call is detected and rejected.
     */
    private StudyDetailActivity target;

    /**
     * Clickable views, kept only so unbind can remove their listeners. Each one is assigned
     * exactly once, in the two-argument constructor.
     */
    private View view2131296679;
    private View view2131296631;
    private View view2131296669;
    private View view2131297224;
    private View view2131297149;
    private View view2131296507;
    private View view2131296506;

    /**
     * Searches the window's decor view, so every id below must exist somewhere in the activity's
     * window. Call this only after the content view is set, or the required lookups throw.
     */
    @UiThread
    public StudyDetailActivity_ViewBinding(StudyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the activity's fields in a fixed order: status layout, title bar and scroll view, then
     * the contact row, media area, tabs, pager, lists and school names, and finally the title-bar
     * icons. No lookup depends on an earlier one.
     */
    @UiThread
    public StudyDetailActivity_ViewBinding(final StudyDetailActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between its lookup, its cast to the field type and
        // its listener setup.
        View view;
        target.statusRelativeLayout = Utils.findRequiredViewAsType(source, R.id.statusRelativeLayout, "field 'statusRelativeLayout'", StatusRelativeLayout.class);
        target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // Uses findRequiredView followed by castView, rather than one typed lookup, because the
        // same untyped view also receives the listener. The description names both the field and
        // the method, so an error reports both uses.
        view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'll_zixun' and method 'onViewClicked'");
        target.ll_zixun = Utils.castView(view, R.id.ll_zixun, "field 'll_zixun'", LinearLayout.class);
        view2131296679 = view;
        // Every listener forwards to the same onViewClicked, so that method must tell the views
        // apart from the clicked view. The debouncing base ignores further clicks until it
        // re-enables itself on a later main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_callphone, "field 'll_callphone' and method 'onViewClicked'");
        target.ll_callphone = Utils.castView(view, R.id.ll_callphone, "field 'll_callphone'", LinearLayout.class);
        view2131296631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "field 'll_sign' and method 'onViewClicked'");
        target.ll_sign = Utils.castView(view, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
        view2131296669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views: typed lookups with no listener attached.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // tv_video and tv_pic are clickable as well, and both use the shared handler. The activity
        // keeps typed fields for them too.
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onViewClicked'");
        target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
        view2131297224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tv_pic' and method 'onViewClicked'");
        target.tv_pic = Utils.castView(view, R.id.tv_pic, "field 'tv_pic'", TextView.class);
        view2131297149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The tab layout, the pager vp and the two lists are bound here. The detail fragments
        // later reach vp through the activity to report their page views.
        target.ll_videoOrPic = Utils.findRequiredViewAsType(source, R.id.ll_videoOrPic, "field 'll_videoOrPic'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", AutofitHeightViewPager.class);
        target.recyclerView_money = Utils.findRequiredViewAsType(source, R.id.recyclerView_money, "field 'recyclerView_money'", RecyclerView.class);
        target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
        target.recyclerView_success = Utils.findRequiredViewAsType(source, R.id.recyclerView_success, "field 'recyclerView_success'", RecyclerView.class);
        target.tv_schoolNameEn = Utils.findRequiredViewAsType(source, R.id.tv_schoolNameEn, "field 'tv_schoolNameEn'", TextView.class);
        target.tv_schoolNameCh = Utils.findRequiredViewAsType(source, R.id.tv_schoolNameCh, "field 'tv_schoolNameCh'", TextView.class);
        // The title-bar icons have no field on the activity. The view lives only in this binding,
        // so the description mentions just the method.
        view = Utils.findRequiredView(source, R.id.include_title_right_main_iv, "method 'onViewClicked'");
        view2131296507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_title_right_iv, "method 'onViewClicked'");
        view2131296506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Reads and clears this.target first, so a repeat call throws IllegalStateException instead of
     * nulling everything again. It then nulls every bound field so the activity stops holding
     * views. Last, it detaches each listener, because each anonymous listener holds the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        StudyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusRelativeLayout = null;
        target.include_title_rl = null;
        target.nestedScrollView = null;
        target.ll_zixun = null;
        target.ll_callphone = null;
        target.ll_sign = null;
        target.tv_money = null;
        target.ll_video = null;
        target.videoplayer = null;
        target.banner = null;
        target.tv_video = null;
        target.tv_pic = null;
        target.ll_videoOrPic = null;
        target.tablayout = null;
        target.vp = null;
        target.recyclerView_money = null;
        target.tv_success = null;
        target.recyclerView_success = null;
        target.tv_schoolNameEn = null;
        target.tv_schoolNameCh = null;

        // Each listener is removed before its view reference is dropped. Otherwise the view would
        // keep the listener, and through it the activity.
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
        view2131297224.setOnClickListener(null);
        view2131297224 = null;
        view2131297149.setOnClickListener(null);
        view2131297149 = null;
        view2131296507.setOnClickListener(null);
        view2131296507 = null;
        view2131296506.setOnClickListener(null);
        view2131296506 = null;
    }
}
