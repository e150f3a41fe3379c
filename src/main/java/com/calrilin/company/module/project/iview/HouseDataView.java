/*
 * Screen contract for a paged house list: getListHouse takes country and page arguments, and
 * HouseDataPresenter delivers each page to onGetListHouse.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface HouseDataView extends IBaseView {

    void getListHouse(String countryId, int page, int pageSize);

    void onGetListHouse(PagingListEntity<HouseEntity> data);
}
