/*
 * Fills ImmigrantStoryDetailsActivity.ID from the launching intent's "ID" string extra when inject
 * runs, so the activity must already have its intent; a missing extra leaves ID null. It also
 * looks up the router's SerializationService.
 */
package com.calrilin.company.module.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImmigrantStoryDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImmigrantStoryDetailsActivity substitute = (ImmigrantStoryDetailsActivity)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
