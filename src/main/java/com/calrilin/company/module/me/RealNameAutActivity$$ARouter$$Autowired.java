/*
 * Copies the EDITMEINFO_REALNAME and EDITMEINFO_CARDNUM string extras from the launching Intent
 * into the public fields of RealNameAutActivity.
 */
package com.calrilin.company.module.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameAutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameAutActivity substitute = (RealNameAutActivity)target;
    // A missing extra leaves its field null, and the activity pre-fills its inputs from these
    // fields.
    substitute.EDITMEINFO_REALNAME = substitute.getIntent().getStringExtra("EDITMEINFO_REALNAME");
    substitute.EDITMEINFO_CARDNUM = substitute.getIntent().getStringExtra("EDITMEINFO_CARDNUM");
  }
}
