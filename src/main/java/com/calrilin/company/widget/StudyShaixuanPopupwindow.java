/*
 * Filter popup for study-abroad listings with up to five single-choice tag groups. setData stores
 * each group's choice in values and builds one titled TagFlowLayout per group. Tag taps update
 * values directly, reset rebuilds with every choice cleared, and OK dismisses and hands the five
 * values to the selected listener. setData must run before OK is tapped, since values is created
 * there.
 */
package com.calrilin.company.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.calrilin.company.R;
import com.calrilin.company.entity.ConditionEntity;
import com.calrilin.company.entity.StudyConditionEntity;
import com.calrilin.company.listener.StudyShaixuanDismissListener;
import com.calrilin.company.listener.StudyShaixuanSelectedListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * 留学筛选：每组单选，组的顺序即学校类型、学校属性、学校性质、雅思、托福
 */
public class StudyShaixuanPopupwindow extends BasePopupWindow {
    /**
     * One state set shared by the text colors and backgrounds of every tag.
     */
    private static final int[] CHECKED = {android.R.attr.state_checked};
    private Context context;
    private StudyShaixuanSelectedListener studyShaixuanSelectedListener;
    private StudyShaixuanDismissListener studyShaixuanDismissListener;
    private LinearLayout ll_groups;
    private List<StudyConditionEntity.Shaixuan> list;
    /**
     * The chosen type of each group; "" means no filter.
     */
    private String[] values;

    public StudyShaixuanPopupwindow(Context context, StudyShaixuanSelectedListener studyShaixuanSelectedListener, StudyShaixuanDismissListener studyShaixuanDismissListener) {
        super(context);
        this.context = context;
        this.studyShaixuanSelectedListener = studyShaixuanSelectedListener;
        this.studyShaixuanDismissListener = studyShaixuanDismissListener;
        ll_groups = (LinearLayout) findViewById(R.id.ll_groups);
        // Reuses the stored list, so the same groups reappear with nothing chosen.
        findViewById(R.id.tv_reset).setOnClickListener(v -> setData(list, "", "", "", "", ""));
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dismiss();
            // Values go out in the fixed group order, whichever groups were tapped.
            studyShaixuanSelectedListener.onStudyShaixuanSelected(values[0], values[1], values[2], values[3], values[4]);
        });
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(-1f, 0f, 200));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, -1f, 200));
        setAlignBackground(true);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popupwindow_study_shaixuan);
    }

    public void setData(List<StudyConditionEntity.Shaixuan> list, String schoolType, String schoolAttribute, String schoolNature, String yasi, String tuofu) {
        this.list = list;
        // The array order matches the group order of list: group g reads and writes values[g].
        values = new String[]{schoolType, schoolAttribute, schoolNature, yasi, tuofu};
        ll_groups.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Stops at five groups even if list has more. Fewer groups leave the remaining values as
        // they were passed in.
        for (int g = 0; g < list.size() && g < values.length; g++) {
            View group = inflater.inflate(R.layout.item_shaixuan_group, ll_groups, false);
            ((TextView) group.findViewById(R.id.tv_title)).setText(list.get(g).title);
            TagFlowLayout flowlayout = group.findViewById(R.id.flowlayout);
            List<ConditionEntity> items = list.get(g).list;
            // Copied to a final local, so the click lambda writes to this group's slot.
            final int index = g;
            // Each group allows only one checked tag.
            flowlayout.setMaxSelectCount(1);
            flowlayout.setAdapter(new TagAdapter<ConditionEntity>(items) {
                @Override
                public View getView(FlowLayout parent, int position, ConditionEntity entity) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_shaixuan_tag, flowlayout, false);
                    tv.setText(entity.getTitle());
                    // The checked state is listed first because a ColorStateList uses the first
                    // state set that matches, and the empty set matches everything.
                    tv.setTextColor(new ColorStateList(new int[][]{CHECKED, {}}, new int[]{0xFFCAA578, 0xFF666666}));
                    StateListDrawable background = new StateListDrawable();
                    background.addState(CHECKED, tagBackground(0xFFFFFFFF, 0xFFCAA578));
                    // The empty state set is the fallback for unchecked tags; it is added last
                    // because StateListDrawable also takes the first match.
                    background.addState(new int[]{}, tagBackground(0xFFF5F5F5, 0xFFF5F5F5));
                    tv.setBackground(background);
                    return tv;
                }
            });
            // A tap on the chosen tag clears the group's choice.
            flowlayout.setOnTagClickListener((view, position, parent) -> {
                String type = items.get(position).getType();
                // Example: with values[index] at "2", tapping the tag of type "2" sets it to "",
                // while tapping type "3" sets it to "3".
                values[index] = type.equals(values[index]) ? "" : type;
                return true;
            });
            // Marks as checked the first tag whose type equals the group's stored value.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getType().equals(values[g])) {
                    // Only the first match is selected, in line with the single-choice limit.
                    flowlayout.getAdapter().setSelectedList(i);
                    break;
                }
            }
            ll_groups.addView(group);
        }
    }

    /**
     * Each tag background gets 3dp rounded corners and a 1dp border, with the fill and border
     * colors given per state.
     */
    private static GradientDrawable tagBackground(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setStroke(SizeUtils.dp2px(1), stroke);
        drawable.setCornerRadius(SizeUtils.dp2px(3));
        return drawable;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Called on every dismissal, including the one after OK.
        studyShaixuanDismissListener.onStudyShaixuanDismiss();
    }
}
