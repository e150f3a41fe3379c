/*
 * Copies the string intent extras SIGNING_TYPEID and SIGNING_SOURCEID into the matching public
 * fields of the SignProjectActivity passed to inject. Missing extras leave those fields null, and
 * both of the activity's requests read them.
 */
package com.calrilin.company.module.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignProjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignProjectActivity substitute = (SignProjectActivity)target;
    // The fields are assigned directly, which is why the activity declares them public.
    substitute.SIGNING_TYPEID = substitute.getIntent().getStringExtra("SIGNING_TYPEID");
    substitute.SIGNING_SOURCEID = substitute.getIntent().getStringExtra("SIGNING_SOURCEID");
  }
}
