/*
 * Reads the country answer from the Intent extra VALUE_LIKECOUNTRY into ImmigrantReasonActivity;
 * without that extra the field is null.
 */
package com.calrilin.company.module.testevaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImmigrantReasonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImmigrantReasonActivity substitute = (ImmigrantReasonActivity)target;
    substitute.VALUE_LIKECOUNTRY = substitute.getIntent().getStringExtra("VALUE_LIKECOUNTRY");
  }
}
