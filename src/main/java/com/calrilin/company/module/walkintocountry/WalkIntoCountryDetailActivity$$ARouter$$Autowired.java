/*
 * Copies the DETAIL_ID, COUNTRY_NAME and MENU_NAME string extras from
 * WalkIntoCountryDetailActivity's intent into the fields of the same names when ARouter injects
 * it; a missing extra leaves its field null.
 */
package com.calrilin.company.module.walkintocountry;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalkIntoCountryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target fails this cast.
    WalkIntoCountryDetailActivity substitute = (WalkIntoCountryDetailActivity)target;
    substitute.DETAIL_ID = substitute.getIntent().getStringExtra("DETAIL_ID");
    substitute.COUNTRY_NAME = substitute.getIntent().getStringExtra("COUNTRY_NAME");
    substitute.MENU_NAME = substitute.getIntent().getStringExtra("MENU_NAME");
  }
}
