/*
 * View contract for the points center: getIntegralCenter starts the request and
 * onGetIntegralCenter receives the IntegralEntity.
 */
package com.calrilin.company.module.integral.iview;

import com.calrilin.company.entity.IntegralEntity;
import com.calrilin.company.mvp.IBaseView;

public interface IntegralDataView extends IBaseView {

    void getIntegralCenter();

    void onGetIntegralCenter(IntegralEntity data);

}
