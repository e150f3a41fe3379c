/*
 * Generic paged-list screen contract: ImmigrantDataPresenter feeds house, immigrant, study or visa
 * pages into onGetListImmigrant.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface ImmigrantDataView<T> extends IBaseView {

    void getListImmigrant();

    void onGetListImmigrant(PagingListEntity<T> data);
}
