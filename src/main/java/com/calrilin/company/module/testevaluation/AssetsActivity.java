/*
 * Last question of the assessment. It collects the earlier five answers, offers its options from
 * the server, and starts the result screen with all six answers and no saved id.
 */
package com.calrilin.company.module.testevaluation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 移民评估最后一步：家庭资产；全部答案交给结果页，由结果页提交并显示匹配的项目
 */
@Route(path = "/evaluation/assets")
public class AssetsActivity extends EvaluationStepActivity {

    //前页传入
    @Autowired
    public String VALUE_LIKECOUNTRY;
    @Autowired
    public String VALUE_IMMIGRANTRESON;
    @Autowired
    public String VALUE_JOBTYPE;
    @Autowired
    public String VALUE_YASILEVEL;
    @Autowired
    public String VALUE_AGE;

    @Override
    protected String question() {
        return "您的家庭资产";
    }

    @Override
    protected void loadOptions() {
        // Options for this step are requested by their own species id.
        getSpeciesList("33");
    }

    @Override
    protected void next(String selectedIds) {
        // No ASSMENT_ID is sent, so the result screen goes down its branch that submits these six
        // values.
        ARouter.getInstance().build("/assessment/result")
                .withString("VALUE_ASSETS", selectedIds)
                .withString("VALUE_LIKECOUNTRY", VALUE_LIKECOUNTRY)
                .withString("VALUE_IMMIGRANTRESON", VALUE_IMMIGRANTRESON)
                .withString("VALUE_JOBTYPE", VALUE_JOBTYPE)
                .withString("VALUE_YASILEVEL", VALUE_YASILEVEL)
                .withString("VALUE_AGE", VALUE_AGE)
                .navigation();
    }
}
