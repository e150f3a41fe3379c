/*
 * Animates a TextView's height from its current laid-out height to the height it measures at the
 * new line limit, over 200 ms, and then hands the height back to WRAP_CONTENT.
 */
package com.calrilin.company.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * Sets the TextView's max lines, animating its height from the current to the new one.
     */
    public static void setMaxLinesWithAnimation(final TextView tv, int maxLines) {
        int startHeight = tv.getHeight();
        tv.setMaxLines(maxLines);
        // Measuring at the exact current width and an unspecified height gives the natural height
        // under the new limit, which is where the animation ends. For example, going from 120 to
        // 300 px, each frame sets the interpolated value in between.
        tv.measure(View.MeasureSpec.makeMeasureSpec(tv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, tv.getMeasuredHeight()).setDuration(200);
        animator.addUpdateListener(animation -> {
            // This needs the view to have layout params, which means it must sit in a parent.
            tv.getLayoutParams().height = (int) animation.getAnimatedValue();
            tv.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without this the view would keep the last fixed pixel height and would no longer
                // resize when its text changes.
                tv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.requestLayout();
            }
        });
        animator.start();
    }
}
