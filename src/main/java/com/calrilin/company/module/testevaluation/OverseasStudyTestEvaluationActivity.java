/*
 * Study assessment screen: it loads the majors through AssessmentDataPresenter, and confirming a
 * choice posts the ids through StudyInfoPresenter, whose reply text is shown in a result dialog.
 * loadOptions is where studyInfoPresenter is created, so next works only after loadOptions has
 * run.
 */
package com.calrilin.company.module.testevaluation;

import android.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.module.testevaluation.iview.StudyInfoView;
import com.calrilin.company.module.testevaluation.presenter.AssessmentDataPresenter;
import com.calrilin.company.module.testevaluation.presenter.StudyInfoPresenter;

/**
 * 留学评估：选择留学专业，提交后显示评估结果
 */
@Route(path = "/evaluation/overseasstudy")
public class OverseasStudyTestEvaluationActivity extends EvaluationStepActivity implements StudyInfoView {

    private StudyInfoPresenter studyInfoPresenter;

    @Override
    protected String question() {
        return "您想就读的专业";
    }

    @Override
    protected void loadOptions() {
        studyInfoPresenter = new StudyInfoPresenter();
        studyInfoPresenter.setViewer(this);
        AssessmentDataPresenter assessmentDataPresenter = new AssessmentDataPresenter();
        assessmentDataPresenter.setViewer(this);
        assessmentDataPresenter.getStudySpecies();
    }

    @Override
    protected void next(String selectedIds) {
        // There is no further route; the submission itself ends this step.
        submitStudyInfo(selectedIds);
    }

    @Override
    public void submitStudyInfo(String speciesIds) {
        studyInfoPresenter.submitStudyInfo(speciesIds);
    }

    @Override
    public void onSubmitStudyInfo(String result) {
        // The confirm button closes the dialog and finishes the screen, which ends the study
        // assessment.
        new AlertDialog.Builder(this).setTitle("评估结果").setMessage(result)
                .setPositiveButton("确定", (dialog, which) -> finish()).show();
    }
}
