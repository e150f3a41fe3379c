/*
 * Fills ImmigrantDetailActivity's ID from the launching intent's "ID" string extra when ARouter
 * injects the target. When the extra is absent, getStringExtra returns null, and that null is then
 * sent with the detail, collect and sign requests.
 */
package com.calrilin.company.module.project.immigrant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImmigrantDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImmigrantDetailActivity substitute = (ImmigrantDetailActivity)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
