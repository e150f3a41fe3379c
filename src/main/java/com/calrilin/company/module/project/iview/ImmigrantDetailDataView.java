/*
 * Screen contract for an immigrant detail page with two request/callback pairs:
 * ImmigrantDetailDataPresenter delivers the detail to onPostImmigrantDetailData and the collect
 * result to onPostImmigrantCollect.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.ImmigrantDetail.ImmigrantDetailEntity;
import com.calrilin.company.mvp.IBaseView;

public interface ImmigrantDetailDataView extends IBaseView {

    void postImmigrantDetailData();

    void onPostImmigrantDetailData(ImmigrantDetailEntity data);

    void postImmigrantCollect();

    void onPostImmigrantCollect(CollectEntity data);
}
