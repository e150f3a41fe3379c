/*
 * Copies the "prizeId" string extra from the launching Intent into
 * IntegralExchangeResultActivity.prizeId, which is why that field must not be private. The result
 * screen sends this field when it posts the exchange, so inject has to run before that request.
 */
package com.calrilin.company.module.integral;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralExchangeResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralExchangeResultActivity substitute = (IntegralExchangeResultActivity)target;
    substitute.prizeId = substitute.getIntent().getStringExtra("prizeId");
  }
}
