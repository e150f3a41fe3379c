/*
 * First immigration assessment step: it loads the countries from their own endpoint through
 * AssessmentDataPresenter, with this screen as the view, and passes the chosen ids on to the
 * immigration reason step.
 */
package com.calrilin.company.module.testevaluation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.module.testevaluation.presenter.AssessmentDataPresenter;

/**
 * 移民评估第一步：想去的国家
 */
@Route(path = "/evaluation/likecountry")
public class LikeCountryActivity extends EvaluationStepActivity {

    @Override
    protected String question() {
        return "您想移民的国家";
    }

    @Override
    protected void loadOptions() {
        AssessmentDataPresenter assessmentDataPresenter = new AssessmentDataPresenter();
        assessmentDataPresenter.setViewer(this);
        assessmentDataPresenter.getLikeCountries();
    }

    @Override
    protected void next(String selectedIds) {
        // Only VALUE_LIKECOUNTRY is sent, since no answer comes before this step.
        ARouter.getInstance().build("/evaluation/immigrantreason")
                .withString("VALUE_LIKECOUNTRY", selectedIds)
                .navigation();
    }
}
