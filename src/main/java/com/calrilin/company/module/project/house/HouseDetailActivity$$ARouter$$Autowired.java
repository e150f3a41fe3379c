/*
 * Generated injector that reads the string extra "ID" from the activity's launching intent into
 * its ID field; a missing extra leaves ID null.
 */
package com.calrilin.company.module.project.house;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseDetailActivity substitute = (HouseDetailActivity)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
