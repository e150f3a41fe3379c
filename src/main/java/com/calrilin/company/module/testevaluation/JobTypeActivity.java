/*
 * Immigration assessment step for the job type: its options are loaded by the species id string
 * "30", and the chosen ids move on to the English level step.
 */
package com.calrilin.company.module.testevaluation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 移民评估：职业类型
 */
@Route(path = "/evaluation/job")
public class JobTypeActivity extends EvaluationStepActivity {

    //前页传入
    @Autowired
    public String VALUE_LIKECOUNTRY;
    @Autowired
    public String VALUE_IMMIGRANTRESON;

    @Override
    protected String question() {
        return "您的职业类型";
    }

    @Override
    protected void loadOptions() {
        getSpeciesList("30");
    }

    @Override
    protected void next(String selectedIds) {
        // Forwards both earlier answers under their own keys beside VALUE_JOBTYPE, so the English
        // level step receives all three answers given so far.
        ARouter.getInstance().build("/evaluation/englishlevel")
                .withString("VALUE_JOBTYPE", selectedIds)
                .withString("VALUE_LIKECOUNTRY", VALUE_LIKECOUNTRY)
                .withString("VALUE_IMMIGRANTRESON", VALUE_IMMIGRANTRESON)
                .navigation();
    }
}
