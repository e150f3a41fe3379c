/*
 * Pairs a request for the user's team list with a callback that receives one page of MyTeamEntity
 * results.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.entity.MyTeamEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface MyTeamDataView extends IBaseView {

    void getMyTeamData();

    void onGetMyTeamData(PagingListEntity<MyTeamEntity> entities);

}
