/*
 * Fills the ID field of a TourDetailActivity2 from the launching Intent's "ID" string extra when
 * inject receives that activity, after first fetching a SerializationService from the ARouter
 * instance.
 */
package com.calrilin.company.module.project.study;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TourDetailActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TourDetailActivity2 substitute = (TourDetailActivity2)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
