/*
 * Copies the "ID" string extra from the target activity's launching intent into its ID field;
 * inject casts target to StudyDetailActivity2 without a check, and a missing extra leaves ID null.
 */
package com.calrilin.company.module.project.study;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyDetailActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyDetailActivity2 substitute = (StudyDetailActivity2)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
