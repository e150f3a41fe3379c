/*
 * Fills StudyActivity's routed fields from its launching intent: BUSINESS_TYPE from a string extra
 * and INDEX from an int extra.
 */
package com.calrilin.company.module.project.study;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyActivity substitute = (StudyActivity)target;
    // Becomes null when the extra is absent; StudyActivity passes an empty string to the pager
    // adapter in that case.
    substitute.BUSINESS_TYPE = substitute.getIntent().getStringExtra("BUSINESS_TYPE");
    // The field's current value is the fallback, so a missing INDEX extra leaves its default of 0.
    substitute.INDEX = substitute.getIntent().getIntExtra("INDEX", substitute.INDEX);
  }
}
