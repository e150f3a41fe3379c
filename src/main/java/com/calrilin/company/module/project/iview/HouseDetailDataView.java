/*
 * Screen contract for a house detail page with two request/callback pairs:
 * HouseDetailDataPresenter delivers the detail to onPostHouseDetailData and the collect result to
 * onPostHouseCollect.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.HouseDetail.HouseDetailEntity;
import com.calrilin.company.mvp.IBaseView;

public interface HouseDetailDataView extends IBaseView {

    void postHouseDetailData();

    void onPostHouseDetailData(HouseDetailEntity data);

    void postHouseCollect();

    void onPostHouseCollect(CollectEntity data);
}
