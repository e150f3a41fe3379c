/*
 * View contract for the user's point count: getMyIntegralNumber requests it and
 * onGetMyIntegralNumber receives the IntegralNumEntity.
 */
package com.calrilin.company.module.integral.iview;

import com.calrilin.company.entity.IntegralNumEntity;
import com.calrilin.company.mvp.IBaseView;

public interface IntegralNumDataView extends IBaseView {

    void getMyIntegralNumber();

    void onGetMyIntegralNumber(IntegralNumEntity data);

}
