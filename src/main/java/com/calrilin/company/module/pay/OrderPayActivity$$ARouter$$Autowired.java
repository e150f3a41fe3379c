/*
 * Copies four string extras from the launching Intent into the matching public fields of
 * OrderPayActivity whenever inject is given that activity. Any other target type fails the cast
 * with ClassCastException.
 */
package com.calrilin.company.module.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPayActivity substitute = (OrderPayActivity)target;
    // Each extra key equals its field name. If the sender omits a key, the field is set to null
    // and the activity later shows an empty text.
    substitute.ORDER_NAME = substitute.getIntent().getStringExtra("ORDER_NAME");
    substitute.ORDER_CARDNUM = substitute.getIntent().getStringExtra("ORDER_CARDNUM");
    substitute.ORDER_EMAIL = substitute.getIntent().getStringExtra("ORDER_EMAIL");
    substitute.ORDER_MONEY = substitute.getIntent().getStringExtra("ORDER_MONEY");
  }
}
