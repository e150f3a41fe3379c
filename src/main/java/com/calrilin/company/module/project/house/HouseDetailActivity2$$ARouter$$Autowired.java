/*
 * Sets the house detail screen's ID field from the launching Intent's "ID" string extra. When that
 * extra is absent, ID stays null and the detail, collect and sign requests receive null.
 */
package com.calrilin.company.module.project.house;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseDetailActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseDetailActivity2 substitute = (HouseDetailActivity2)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
