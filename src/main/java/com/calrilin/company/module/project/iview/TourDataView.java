/*
 * Screen contract for a paged tour list: getTourList starts the load, and onGetTourList receives
 * one PagingListEntity page.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.TourEntity;
import com.calrilin.company.mvp.IBaseView;

public interface TourDataView extends IBaseView {

    void getTourList();

    void onGetTourList(PagingListEntity<TourEntity> data);
}
