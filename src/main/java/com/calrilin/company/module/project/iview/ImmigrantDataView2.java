/*
 * Screen contract for a paged immigrant list: getListImmigrant takes country and page arguments,
 * and ImmigrantDataPresenter2 delivers each page to onGetListImmigrant.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface ImmigrantDataView2 extends IBaseView {

    void getListImmigrant(String countryId, int page, int pageSize);

    void onGetListImmigrant(PagingListEntity<ImmigrantEntity> data);
}
