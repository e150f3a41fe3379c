/*
 * ARouter injector for YasiActivity: inject casts the target and copies three string extras from
 * its launching Intent into the matching public fields.
 */
package com.calrilin.company.module.testevaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YasiActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YasiActivity substitute = (YasiActivity)target;
    // getStringExtra yields null when an extra is absent, so any of these fields may be null after
    // injection.
    substitute.VALUE_LIKECOUNTRY = substitute.getIntent().getStringExtra("VALUE_LIKECOUNTRY");
    substitute.VALUE_IMMIGRANTRESON = substitute.getIntent().getStringExtra("VALUE_IMMIGRANTRESON");
    substitute.VALUE_JOBTYPE = substitute.getIntent().getStringExtra("VALUE_JOBTYPE");
  }
}
