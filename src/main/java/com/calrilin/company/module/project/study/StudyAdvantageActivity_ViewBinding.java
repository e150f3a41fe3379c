/*
 * Looks up the title bar, tab layout and view pager of StudyAdvantageActivity under a root view,
 * stores them in the activity's fields, and nulls them again in unbind. No click listener is
 * attached, so unbind only has to clear fields.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;

public class StudyAdvantageActivity_ViewBinding implements Unbinder {
    private StudyAdvantageActivity target;

    @UiThread
    public StudyAdvantageActivity_ViewBinding(StudyAdvantageActivity target) {
        // Defaults the root to the window's decor view, so the layout must be inflated before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyAdvantageActivity_ViewBinding(StudyAdvantageActivity target, View source) {
        this.target = target;

        target.include_title_rl = Utils.findRequiredViewAsType(source, R.id.include_title_rl, "field 'include_title_rl'", RelativeLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyAdvantageActivity target = this.target;
        // Nulling target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.include_title_rl = null;
        target.tablayout = null;
        target.vp = null;
    }
}
