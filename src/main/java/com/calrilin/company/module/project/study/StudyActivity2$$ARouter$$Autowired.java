/*
 * Copies the two router extras from the launching intent into a StudyActivity2 instance.
 * BUSINESS_TYPE becomes null when its extra is absent, while INDEX keeps the field's current value
 * as the default.
 */
package com.calrilin.company.module.project.study;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyActivity2 substitute = (StudyActivity2) target;
    substitute.BUSINESS_TYPE = substitute.getIntent().getStringExtra("BUSINESS_TYPE");
    substitute.INDEX = substitute.getIntent().getIntExtra("INDEX", substitute.INDEX);
  }
}
