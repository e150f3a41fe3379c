/*
 * Drop-down list of majors that slides in from above, highlights the current major and reports a
 * pick. setData rebuilds the rows on every call. Picking a row dismisses the popup and calls the
 * selected listener. Every dismissal, whether by a pick or otherwise, also calls the dismiss
 * listener from onDismiss.
 */
package com.calrilin.company.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrilin.company.R;
import com.calrilin.company.entity.MajorEntity;
import com.calrilin.company.listener.MajorConditionDismissListener;
import com.calrilin.company.listener.MajorConditionSelectedListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class MajorConditionPopupwindow extends BasePopupWindow {
    private Context context;
    private MajorConditionSelectedListener majorConditionSelectedListener;
    private MajorConditionDismissListener majorConditionDismissListener;
    private LinearLayout ll_items;

    public MajorConditionPopupwindow(Context context, MajorConditionSelectedListener majorConditionSelectedListener, MajorConditionDismissListener majorConditionDismissListener) {
        // super builds the content through onCreateContentView, so findViewById below already sees
        // the layout.
        super(context);
        this.context = context;
        this.majorConditionSelectedListener = majorConditionSelectedListener;
        this.majorConditionDismissListener = majorConditionDismissListener;
        ll_items = (LinearLayout) findViewById(R.id.ll_items);
        // Moves from -1 to 0 of its own height over 200 ms, sliding down into place; the dismiss
        // animation reverses this.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(-1f, 0f, 200));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, -1f, 200));
        setAlignBackground(true);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popupwindow_major_condition);
    }

    /**
     * Lists the majors; the one named majorName is highlighted.
     */
    public void setData(List<MajorEntity> list, String majorName) {
        // Old rows are removed first, so repeated calls do not stack lists.
        ll_items.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (MajorEntity entity : list) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_major_condition, ll_items, false);
            tv.setText(entity.getMajorName());
            // Null names are never highlighted, and a null majorName highlights nothing.
            if (entity.getMajorName() != null && entity.getMajorName().equals(majorName)) {
                tv.setTextColor(Color.parseColor("#CAA578"));
            }
            tv.setOnClickListener(v -> {
                dismiss();
                // entity is the loop's own element, so each row reports its own major.
                majorConditionSelectedListener.onConditionSelected(entity);
            });
            ll_items.addView(tv);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        majorConditionDismissListener.onMajorConditionDismiss();
    }
}
