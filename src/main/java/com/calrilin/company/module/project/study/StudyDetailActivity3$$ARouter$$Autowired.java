/*
 * Copies the launching Intent's "ID" string extra into the ID field of the StudyDetailActivity3
 * passed to inject, after fetching a SerializationService through ARouter and keeping it in a
 * field; a target of any other type fails the cast.
 */
package com.calrilin.company.module.project.study;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyDetailActivity3$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyDetailActivity3 substitute = (StudyDetailActivity3)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
