/*
 * Assigns the honor fragment's title text view and rounded image view from a given source view,
 * and nulls them again in unbind. A missing id or a wrong view type fails at bind time, with the
 * quoted field name in the message.
 */
package com.calrilin.company.module.project.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrilin.company.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudyDetailHonorFragment_ViewBinding implements Unbinder {
    private StudyDetailHonorFragment target;

    @UiThread
    public StudyDetailHonorFragment_ViewBinding(StudyDetailHonorFragment target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyDetailHonorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv = null;
    }
}
