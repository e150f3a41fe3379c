/*
 * Fills AssessmentResultActivity's fields from its Intent extras: a saved assessment id and the
 * six answers from the assessment steps. Each field reads the extra with its own name, and any
 * extra that is absent leaves its field null.
 */
package com.calrilin.company.module.testevaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AssessmentResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AssessmentResultActivity substitute = (AssessmentResultActivity)target;
    // Whether this extra is present decides which request the result screen makes; the six answer
    // extras only matter when it is empty.
    substitute.ASSMENT_ID = substitute.getIntent().getStringExtra("ASSMENT_ID");
    substitute.VALUE_LIKECOUNTRY = substitute.getIntent().getStringExtra("VALUE_LIKECOUNTRY");
    substitute.VALUE_IMMIGRANTRESON = substitute.getIntent().getStringExtra("VALUE_IMMIGRANTRESON");
    substitute.VALUE_JOBTYPE = substitute.getIntent().getStringExtra("VALUE_JOBTYPE");
    substitute.VALUE_YASILEVEL = substitute.getIntent().getStringExtra("VALUE_YASILEVEL");
    substitute.VALUE_AGE = substitute.getIntent().getStringExtra("VALUE_AGE");
    substitute.VALUE_ASSETS = substitute.getIntent().getStringExtra("VALUE_ASSETS");
  }
}
