/*
 * Fills a StudyDetailActivity's public ID field from the string extra "ID" of the intent that
 * started it, and also looks up the router's serialization service while doing so.
 */
package com.calrilin.company.module.project.study;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyDetailActivity substitute = (StudyDetailActivity)target;
    // When the intent has no "ID" extra, ID ends up null.
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
