/*
 * StudyInfoPresenter passes the server's reply text to onSubmitStudyInfo; failures go to
 * IBaseView's onError.
 */
package com.calrilin.company.module.testevaluation.iview;

import com.calrilin.company.mvp.IBaseView;

/**
 * View that submits the study assessment and shows its outcome.
 */
public interface StudyInfoView extends IBaseView {

    void submitStudyInfo(String speciesIds);

    void onSubmitStudyInfo(String result);
}
