/*
 * Shows a slide-down popup of country tags where at most one can be selected. setData must supply
 * the list and the current country id; tapping a tag dismisses the popup and reports that country
 * to the listener given at construction. The findViewById in the constructor relies on
 * super(context) having already built the content from onCreateContentView.
 */
package com.calrilin.company.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.entity.TourCountryEntity;
import com.calrilin.company.listener.StudyAndTourCountrySelectedListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class StudyAndTourCountryPopupwindow extends BasePopupWindow{
    private Context context;
    private StudyAndTourCountrySelectedListener studyAndTourCountrySelectedListener;
    private TagFlowLayout flowlayout;
    private String countryId;

    public StudyAndTourCountryPopupwindow(Context context, StudyAndTourCountrySelectedListener studyAndTourCountrySelectedListener) {
        super(context);
        this.context = context;
        this.studyAndTourCountrySelectedListener = studyAndTourCountrySelectedListener;

        flowlayout = (TagFlowLayout) findViewById(R.id.flowlayout);

        // Showing slides in downward by one full height over 200 ms, and dismissing slides back up
        // the same way.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(-1f, 0f, 200));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, -1f, 200));
        setAlignBackground(true);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popupwindow_study_condition_single);
    }

    /**
     * Each call replaces the adapter and the click listener, so setData can be called again with a
     * new list.
     */
    private void initFlowlayout(List<TourCountryEntity> list) {
        final LayoutInflater mInflater = LayoutInflater.from(context);
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<TourCountryEntity>(list) {
            @Override
            public View getView(FlowLayout parent, int position, TourCountryEntity tourCountryEntity) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_story_country, flowlayout, false);
                tv.setText(tourCountryEntity.getCountryName());
                return tv;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Dismissal comes before the callback. The entity is taken from the list captured
                // by this call, so position indexes the same list the adapter shows.
                dismiss();
                studyAndTourCountrySelectedListener.onStudyAndTourCountrySelected(list.get(position));
                return true;
            }
        });

        // Preselects the first entity whose id equals countryId. A null or empty id, or no match,
        // leaves nothing selected.
        if (!StringUtils.isEmpty(countryId)){
            for (int i = 0;i < list.size();i++){
                TourCountryEntity tourCountryEntity = list.get(i);
                if (countryId.equals(tourCountryEntity.getId())){
                    flowlayout.getAdapter().setSelectedList(i);
                    break;
                }
            }
        }

    }

    public void setData(List<TourCountryEntity> list,String countryId){
        this.countryId = countryId;
        initFlowlayout(list);
    }
}
