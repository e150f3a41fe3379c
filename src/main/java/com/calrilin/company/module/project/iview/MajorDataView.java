/*
 * Screen contract for majors with two request/callback pairs: onGetMajorConditionList receives a
 * plain List of MajorEntity, and onGetMajorList receives a paged list of the same type.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.MajorEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface MajorDataView extends IBaseView {

    void getMajorConditionList();

    void onGetMajorConditionList(List<MajorEntity> data);

    void getMajorList();

    void onGetMajorList(PagingListEntity<MajorEntity> data);
}
