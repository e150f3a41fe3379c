/*
 * View contract for the prize list: getIntegralPrizeList starts the request and
 * onGetIntegralPrizeList receives the list of IntegralGoodsEntity.
 */
package com.calrilin.company.module.integral.iview;

import com.calrilin.company.entity.IntegralGoodsEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface IntegralExchangeDataView extends IBaseView {

    void getIntegralPrizeList();

    void onGetIntegralPrizeList(List<IntegralGoodsEntity> data);

}
