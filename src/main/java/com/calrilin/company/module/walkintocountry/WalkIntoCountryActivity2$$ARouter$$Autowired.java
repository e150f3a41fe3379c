/*
 * Copies the COUNTRY_ID and COUNTRY_NAME string extras from WalkIntoCountryActivity2's intent into
 * the fields of the same names when ARouter injects that activity.
 */
package com.calrilin.company.module.walkintocountry;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalkIntoCountryActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target fails this cast with a ClassCastException.
    WalkIntoCountryActivity2 substitute = (WalkIntoCountryActivity2)target;
    substitute.COUNTRY_ID = substitute.getIntent().getStringExtra("COUNTRY_ID");
    substitute.COUNTRY_NAME = substitute.getIntent().getStringExtra("COUNTRY_NAME");
  }
}
