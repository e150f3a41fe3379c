/*
 * Screen contract for a study detail page with three request/callback pairs: the detail, a List of
 * product service fee details, and a collect result. Only getProductServiceDetailList takes an
 * argument, an id string.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.StudyDetail.ProductServiceFeeDetailEntity;
import com.calrilin.company.entity.StudyDetail.StudyDetailEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface StudyDetailDataView extends IBaseView {

    void postStudyDetailData();

    void onPostStudyDetailData(StudyDetailEntity studyDetailEntity);

    void getProductServiceDetailList(String id);

    void onGetProductServiceDetailList(List<ProductServiceFeeDetailEntity> data);

    void postStudyCollect();

    void onPostStudyCollect(CollectEntity data);
}
