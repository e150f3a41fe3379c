/*
 * Copies the string extras TITLE, LATITUDE and LONGITUDE from the launching Intent into the map
 * activity's public fields of the same names. getStringExtra returns null for an extra that is
 * absent, so a missing extra leaves its field null.
 */
package com.calrilin.company.module.project.house;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseBingMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up from ARouter on every injection; this method never reads it again.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseBingMapActivity substitute = (HouseBingMapActivity)target;
    substitute.TITLE = substitute.getIntent().getStringExtra("TITLE");
    substitute.LATITUDE = substitute.getIntent().getStringExtra("LATITUDE");
    substitute.LONGITUDE = substitute.getIntent().getStringExtra("LONGITUDE");
  }
}
