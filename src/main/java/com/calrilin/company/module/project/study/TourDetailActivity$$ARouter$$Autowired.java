/*
 * Copies the launching intent's "ID" string extra into the ID field of a TourDetailActivity passed
 * as target, and also fetches ARouter's SerializationService into a field.
 */
package com.calrilin.company.module.project.study;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TourDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TourDetailActivity substitute = (TourDetailActivity)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
