/*
 * Screen contract for a visa detail page with two request/callback pairs: the detail goes to
 * onPostVisaDetail and the collect result to onPostVisaCollect.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.VisaDetail.VisaDetailEntity;
import com.calrilin.company.mvp.IBaseView;

public interface VisaDetailDataView extends IBaseView {

    void postVisaDetail();

    void onPostVisaDetail(VisaDetailEntity data);

    void postVisaCollect();

    void onPostVisaCollect(CollectEntity data);

}
