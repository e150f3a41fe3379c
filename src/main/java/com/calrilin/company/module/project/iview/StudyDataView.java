/*
 * Screen contract for a paged study list: getStudyList starts the load, and onGetStudyList
 * receives one PagingListEntity page.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.mvp.IBaseView;

public interface StudyDataView extends IBaseView {

    void getStudyList();

    void onGetStudyList(PagingListEntity<StudyEntity> data);
}
