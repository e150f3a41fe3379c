/*
 * View contract for paged point records: getIntegralRecord triggers a fetch and
 * onGetIntegralRecord receives one PagingListEntity page, as IntegralRecordFragment uses it.
 */
package com.calrilin.company.module.integral.iview;

import com.calrilin.company.entity.IntegralRecordEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface IntegralRecordDataView extends IBaseView {

    void getIntegralRecord();

    void onGetIntegralRecord(PagingListEntity<IntegralRecordEntity> data);

}
