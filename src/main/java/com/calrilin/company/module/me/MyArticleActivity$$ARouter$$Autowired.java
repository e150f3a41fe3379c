/*
 * Copies the BUSINESS_TYPE string extra from the launching Intent into the public field of the
 * same name on MyArticleActivity.
 */
package com.calrilin.company.module.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyArticleActivity substitute = (MyArticleActivity)target;
    // If the extra is absent, getStringExtra returns null and the field is null.
    substitute.BUSINESS_TYPE = substitute.getIntent().getStringExtra("BUSINESS_TYPE");
  }
}
