/*
 * Copies VisaDetailActivity's ID route parameter from the launching Intent's string extra named
 * ID; a missing extra leaves it null.
 */
package com.calrilin.company.module.project.visa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VisaDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a VisaDetailActivity.
    VisaDetailActivity substitute = (VisaDetailActivity)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
