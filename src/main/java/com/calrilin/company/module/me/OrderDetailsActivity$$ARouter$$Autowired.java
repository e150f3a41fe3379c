/*
 * Fills the three public string fields of OrderDetailsActivity from the launching Intent's extras
 * of the same names.
 */
package com.calrilin.company.module.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    // A missing extra leaves its field null. CUSTOMER_PRODUCTID is the value the activity uses to
    // request the progress list.
    substitute.CUSTOMER_PRODUCTID = substitute.getIntent().getStringExtra("CUSTOMER_PRODUCTID");
    substitute.PRODUCTID = substitute.getIntent().getStringExtra("PRODUCTID");
    substitute.PRODUCT_TYPEID = substitute.getIntent().getStringExtra("PRODUCT_TYPEID");
  }
}
