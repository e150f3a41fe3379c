/*
 * Pairs a progress lookup keyed by order code with the callback that receives the progress list
 * entity.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.entity.OrderProgessListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface OrderProgressView extends IBaseView {

    void getOrderProgressData(String orderCode);

    void onGetOrderProgressData(OrderProgessListEntity obj);
}
