/*
 * When ARouter injection runs, fills SystemNoticeActivity's BUSINESS_TYPE field from the launching
 * intent's string extra of the same name. If the extra is absent, getStringExtra returns null and
 * the field is left null.
 */
package com.calrilin.company.module.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemNoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemNoticeActivity substitute = (SystemNoticeActivity)target;
    substitute.BUSINESS_TYPE = substitute.getIntent().getStringExtra("BUSINESS_TYPE");
  }
}
