/*
 * Screen contract for a tour detail page with two request/callback pairs: the detail goes to
 * onGetTourDetail and the collect result to onPostTourCollect.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.TourDetailEntity;
import com.calrilin.company.mvp.IBaseView;

public interface TourDetailDataView extends IBaseView {

    void getTourDetail();

    void onGetTourDetail(TourDetailEntity data);

    void postTourCollect();

    void onPostTourCollect(CollectEntity data);
}
