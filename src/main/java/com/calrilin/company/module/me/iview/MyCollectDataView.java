/*
 * Declares three paged data loads, each with its callback: order pages always hold OrderEntity,
 * while article and collected-item pages use the type parameter T chosen by the implementer.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.entity.OrderEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface MyCollectDataView<T> extends IBaseView {

    void getMyOrderData();

    void onGetMyOrderData(PagingListEntity<OrderEntity> entities);

    void getMyArticleData(String userId);

    void onGetMyArticleData(PagingListEntity<T> entities);

    void getMyCollectData();

    void onGetMyCollectData(PagingListEntity<T> entities);

}
