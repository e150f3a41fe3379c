/*
 * Fills BindPhoneActivity's six string fields from the launch extras of the same names when
 * ARouter injects that activity. BUSINESS_TYPE picks the bind or change flow, and the other five
 * carry third-party account data; any missing extra becomes null.
 */
package com.calrilin.company.module.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.uid = substitute.getIntent().getStringExtra("uid");
    substitute.gender = substitute.getIntent().getStringExtra("gender");
    substitute.BUSINESS_TYPE = substitute.getIntent().getStringExtra("BUSINESS_TYPE");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.iconurl = substitute.getIntent().getStringExtra("iconurl");
    substitute.thirdType = substitute.getIntent().getStringExtra("thirdType");
  }
}
