/*
 * Immigration-reason question step. It loads its own options and sends the chosen ids, with the
 * country answer it received, to the job step.
 */
package com.calrilin.company.module.testevaluation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 移民评估：移民目的
 */
@Route(path = "/evaluation/immigrantreason")
public class ImmigrantReasonActivity extends EvaluationStepActivity {

    //前页传入
    @Autowired
    public String VALUE_LIKECOUNTRY;

    @Override
    protected String question() {
        return "您移民的目的";
    }

    @Override
    protected void loadOptions() {
        // This step's options are requested under its own species id.
        getSpeciesList("29");
    }

    @Override
    protected void next(String selectedIds) {
        // Only two values exist so far, the new answer and the country, and both are passed on.
        ARouter.getInstance().build("/evaluation/job")
                .withString("VALUE_IMMIGRANTRESON", selectedIds)
                .withString("VALUE_LIKECOUNTRY", VALUE_LIKECOUNTRY)
                .navigation();
    }
}
