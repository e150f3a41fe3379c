/*
 * Pairs a request for the user's invite list with a callback that receives one page of
 * MyInviteEntity results.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.entity.MyInviteEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface MyInviteDataView extends IBaseView {

    void getMyInviteData();

    void onGetMyInviteData(PagingListEntity<MyInviteEntity> entities);

}
