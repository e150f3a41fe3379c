/*
 * Contract between a result screen and AssessmentResultPresenter: the submit-and-match call and
 * the lookup by id both deliver their list to onGetAssessmentResult.
 */
package com.calrilin.company.module.testevaluation.iview;

import com.calrilin.company.entity.AssessmentResultEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

/**
 * View of the immigration assessment result: the projects the server matched.
 */
public interface AssessmentResultView extends IBaseView {

    void getAssessmentResult();

    void onGetAssessmentResult(List<AssessmentResultEntity> list);
}
