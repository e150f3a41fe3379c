/*
 * Fills ImmigrantActivity's BUSINESS_TYPE field from the launching intent's "BUSINESS_TYPE" string
 * extra when ARouter injects the target.
 */
package com.calrilin.company.module.project.immigrant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImmigrantActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImmigrantActivity substitute = (ImmigrantActivity)target;
    // If the intent has no such extra, BUSINESS_TYPE becomes null.
    substitute.BUSINESS_TYPE = substitute.getIntent().getStringExtra("BUSINESS_TYPE");
  }
}
