/*
 * Shows a slide-down popup of condition tags with single selection, for callers that tag each use
 * with a source string and an index. setData stores type, source and index and then builds the
 * tags. A tap dismisses the popup and passes the chosen entity, source and index to the selection
 * listener, while the dismiss listener receives source on every dismissal.
 */
package com.calrilin.company.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.entity.ConditionEntity;
import com.calrilin.company.listener.StudyConditionDismissListener;
import com.calrilin.company.listener.StudyConditionSelectedListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class StudyConditionSinglePopupwindow extends BasePopupWindow {
    private Context context;
    private StudyConditionSelectedListener studyConditionSelectedListenter;
    /**
     * Starts as an empty string rather than null, so a dismissal before any setData reports an
     * empty source.
     */
    private String source = "";//来源
    private StudyConditionDismissListener studyConditionDismissListenter;
    private TagFlowLayout flowlayout;
    private String type;
    /**
     * Taken from setData and passed back unchanged with each selection.
     */
    private int index;

    public StudyConditionSinglePopupwindow(Context context, StudyConditionSelectedListener studyConditionSelectedListenter, StudyConditionDismissListener studyConditionDismissListenter) {
        super(context);
        this.context = context;
        this.studyConditionSelectedListenter = studyConditionSelectedListenter;
        this.studyConditionDismissListenter = studyConditionDismissListenter;

        flowlayout = (TagFlowLayout) findViewById(R.id.flowlayout);

        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(-1f, 0f, 200));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, -1f, 200));
        // The background behind the content is the transparent color resource.
        setBackground(R.color.transparent);
        setAlignBackground(true);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popupwindow_study_condition_single);
    }

    /**
     * Builds a single-select tag list. Each call replaces the adapter and the click listener, so a
     * later setData fully rebuilds it.
     */
    private void initFlowlayout(List<ConditionEntity> list) {
        final LayoutInflater mInflater = LayoutInflater.from(context);
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<ConditionEntity>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ConditionEntity entity) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_story_country, flowlayout, false);
                tv.setText(entity.getTitle());
                return tv;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                dismiss();
                // source and index come from the latest setData call, not from the tapped tag.
                studyConditionSelectedListenter.onConditionSelected(list.get(position),source,index);
                return true;
            }
        });
        // Preselects the first entity whose getType() equals type, so matching uses the type and
        // not the title shown on the tag. A null or empty type, or no match, leaves nothing
        // selected.
        if (!StringUtils.isEmpty(type)) {
            for (int i = 0; i < list.size(); i++) {
                ConditionEntity conditionEntity = list.get(i);
                if (type.equals(conditionEntity.getType())) {
                    flowlayout.getAdapter().setSelectedList(i);
                    break;
                }
            }
        }

    }

    /**
     * type only chooses the preselected tag; source and index are just echoed back through the two
     * listeners.
     */
    public void setData(List<ConditionEntity> list, String type,String source,int index) {
        this.type = type;
        this.source = source;
        this.index = index;
        initFlowlayout(list);
    }

    /**
     * Called on every dismiss, with or without a selection, so the dismiss listener always
     * receives source.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        studyConditionDismissListenter.onStudyConditionDismiss(source);
    }
}
