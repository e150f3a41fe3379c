/*
 * Copies StrategyActivity's four route parameters from the launching Intent's string extras into
 * the matching public fields, keyed by the field names.
 */
package com.calrilin.company.module.project.visa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StrategyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a StrategyActivity; any other object throws
    // ClassCastException.
    StrategyActivity substitute = (StrategyActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra leaves the field null.
    substitute.TITLE = substitute.getIntent().getStringExtra("TITLE");
    substitute.PROJECT_TYPE = substitute.getIntent().getStringExtra("PROJECT_TYPE");
    substitute.COUNTRY_ID = substitute.getIntent().getStringExtra("COUNTRY_ID");
    substitute.TYPE = substitute.getIntent().getStringExtra("TYPE");
  }
}
