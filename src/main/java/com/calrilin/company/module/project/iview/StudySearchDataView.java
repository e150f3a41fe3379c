/*
 * Screen contract for study search with two pairs: getHotSearch feeds hot-search entries to
 * onGetHotSearch, and getStudySearch feeds results to onGetStudySearch, both as plain lists.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.HotStudySearchEntity;
import com.calrilin.company.entity.StudySearchEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface StudySearchDataView extends IBaseView {

    void getHotSearch();

    void onGetHotSearch(List<HotStudySearchEntity> data);

    void getStudySearch();

    void onGetStudySearch(List<StudySearchEntity> data);


}
