/*
 * Looks up the eight views StudyAdvantageFragment2 uses within a given root view, assigns them to
 * its package-visible fields, and nulls them in unbind. Each lookup throws if the id is missing
 * from the layout or the view has another type, so the layout must declare all eight. unbind may
 * run only once; a second call throws because the target reference has been cleared.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudyAdvantageFragment2_ViewBinding implements Unbinder {
    private StudyAdvantageFragment2 target;

    /**
     * There is no decor-view constructor here, so the caller must supply the fragment's root view.
     */
    @UiThread
    public StudyAdvantageFragment2_ViewBinding(StudyAdvantageFragment2 target, View source) {
        this.target = target;

        // The rounded image at the top that init fills with each tab's header icon.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
        target.cardViewOne = Utils.findRequiredViewAsType(source, R.id.cardViewOne, "field 'cardViewOne'", CardView.class);
        target.tv_titleOne = Utils.findRequiredViewAsType(source, R.id.tv_titleOne, "field 'tv_titleOne'", TextView.class);
        target.tv_contentOne = Utils.findRequiredViewAsType(source, R.id.tv_contentOne, "field 'tv_contentOne'", TextView.class);
        target.cardViewTwo = Utils.findRequiredViewAsType(source, R.id.cardViewTwo, "field 'cardViewTwo'", CardView.class);
        target.tv_titleTwo = Utils.findRequiredViewAsType(source, R.id.tv_titleTwo, "field 'tv_titleTwo'", TextView.class);
        target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
        target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerViewTwo, "field 'recyclerViewTwo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyAdvantageFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail instead of running twice.
        this.target = null;

        // The fields are nulled so the fragment keeps no references to these views after unbind.
        target.iv = null;
        target.cardViewOne = null;
        target.tv_titleOne = null;
        target.tv_contentOne = null;
        target.cardViewTwo = null;
        target.tv_titleTwo = null;
        target.recyclerViewOne = null;
        target.recyclerViewTwo = null;
    }
}
