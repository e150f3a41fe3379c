/*
 * Injects the Autowired ID field of OnlineTeachActivity from its launching intent, reading the
 * string extra keyed "ID". It has to run once the activity's intent is available.
 */
package com.calrilin.company.module.onlineteach;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OnlineTeachActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OnlineTeachActivity substitute = (OnlineTeachActivity)target;
    // The extra key matches the field name. A missing extra sets ID to null, which is then used as
    // the course id for every request.
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
