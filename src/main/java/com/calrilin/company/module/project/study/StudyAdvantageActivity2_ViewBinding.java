/*
 * Binds the views of the StudyAdvantageActivity2 layout into the activity's fields, sends
 * back-icon clicks to the activity's onViewClicked, and undoes all of that in unbind. One
 * constructor takes an explicit root view, and the other falls back to the window's decor view.
 * Each lookup throws if the id is absent or the view has the wrong type. The binding holds the
 * target and the back view until unbind, which may run only once.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class StudyAdvantageActivity2_ViewBinding implements Unbinder {
    private StudyAdvantageActivity2 target;

    /**
     * Kept so that unbind can detach the click listener after the target's fields are cleared.
     */
    private View ivBackView;

    @UiThread
    public StudyAdvantageActivity2_ViewBinding(StudyAdvantageActivity2 target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyAdvantageActivity2_ViewBinding(final StudyAdvantageActivity2 target, View source) {
        this.target = target;

        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        // The description string goes into the exception message when the view is missing.
        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(iv_back, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = iv_back;
        // DebouncingOnClickListener drops a click that comes too soon after another, so rapid taps
        // reach onViewClicked only once.
        iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyAdvantageActivity2 target = this.target;
        // A second unbind call throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_title = null;
        target.iv_back = null;
        target.tablayout = null;
        target.vp = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
