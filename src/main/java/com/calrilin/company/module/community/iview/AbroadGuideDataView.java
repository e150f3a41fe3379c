/*
 * Pairs a guide detail request and a praise-by-ID request with result callbacks.
 * AbroadGuideDataPresenter calls the matching on… method on success and onError on failure.
 */
package com.calrilin.company.module.community.iview;

import com.calrilin.company.entity.AbroadGuideDetailEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.mvp.IBaseView;

/**
 * Describe: 海外攻略
 */

public interface AbroadGuideDataView extends IBaseView{

    void postAbroadGuideDetail();

    void onPostAbroadGuideDetail(AbroadGuideDetailEntity data);

    void postPraiseAbroadGuide(String id);

    void onPostPraiseAbroadGuide(PraiseEntity data);
}
