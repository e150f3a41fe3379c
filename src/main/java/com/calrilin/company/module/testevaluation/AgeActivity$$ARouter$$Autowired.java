/*
 * Copies AgeActivity's four earlier answers from its launching Intent into the matching public
 * fields. ARouter calls inject with the activity as the target, and the cast depends on that.
 */
package com.calrilin.company.module.testevaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgeActivity substitute = (AgeActivity)target;
    // Extras are read by their exact key names, and a missing extra leaves its field null.
    substitute.VALUE_LIKECOUNTRY = substitute.getIntent().getStringExtra("VALUE_LIKECOUNTRY");
    substitute.VALUE_IMMIGRANTRESON = substitute.getIntent().getStringExtra("VALUE_IMMIGRANTRESON");
    substitute.VALUE_JOBTYPE = substitute.getIntent().getStringExtra("VALUE_JOBTYPE");
    substitute.VALUE_YASILEVEL = substitute.getIntent().getStringExtra("VALUE_YASILEVEL");
  }
}
