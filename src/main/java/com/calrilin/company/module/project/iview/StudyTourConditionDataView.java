/*
 * Screen contract bundling three independent loads: study conditions arrive as one
 * StudyConditionEntity, tour countries as a List of TourCountryEntity, and tour conditions as one
 * TourConditionEntity. Each request method has a matching on-callback.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.StudyConditionEntity;
import com.calrilin.company.entity.TourConditionEntity;
import com.calrilin.company.entity.TourCountryEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface StudyTourConditionDataView extends IBaseView {

    void getStudyCondition();

    void onGetStudyCondition(StudyConditionEntity data);

    void getTourConutry();

    void onGetTourConutry(List<TourCountryEntity> data);

    void getTourCondition();

    void onGetTourCondition(TourConditionEntity data);
}
