/*
 * Age step of the immigration assessment. It receives the four earlier answers, loads its options
 * from the server, and passes everything plus the chosen age ids to the assets step.
 */
package com.calrilin.company.module.testevaluation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 移民评估：年龄
 */
@Route(path = "/evaluation/age")
public class AgeActivity extends EvaluationStepActivity {

    //前页传入
    @Autowired
    public String VALUE_LIKECOUNTRY;
    @Autowired
    public String VALUE_IMMIGRANTRESON;
    @Autowired
    public String VALUE_JOBTYPE;
    @Autowired
    public String VALUE_YASILEVEL;

    @Override
    protected String question() {
        return "您的年龄";
    }

    @Override
    protected void loadOptions() {
        // Asks for the species list under this step's id; the options arrive in onGetSpeciesList.
        getSpeciesList("32");
    }

    @Override
    protected void next(String selectedIds) {
        // The new answer goes in as VALUE_AGE, and the earlier four are passed on under the same
        // keys they came in with, so the next step can read them all.
        ARouter.getInstance().build("/evaluation/assets")
                .withString("VALUE_AGE", selectedIds)
                .withString("VALUE_LIKECOUNTRY", VALUE_LIKECOUNTRY)
                .withString("VALUE_IMMIGRANTRESON", VALUE_IMMIGRANTRESON)
                .withString("VALUE_JOBTYPE", VALUE_JOBTYPE)
                .withString("VALUE_YASILEVEL", VALUE_YASILEVEL)
                .navigation();
    }
}
