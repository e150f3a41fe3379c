/*
 * Copies the H5_URL string and the H5_DIRECT_FINISH and isFullScreenPlayVideo flag extras from
 * WebViewActivity's intent into its fields when ARouter injects it.
 */
package com.calrilin.company.module.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.H5_URL = substitute.getIntent().getStringExtra("H5_URL");
    // A missing flag keeps the field's current value, which is false unless set before injection;
    // a missing URL leaves H5_URL null.
    substitute.H5_DIRECT_FINISH = substitute.getIntent().getBooleanExtra("H5_DIRECT_FINISH", substitute.H5_DIRECT_FINISH);
    substitute.isFullScreenPlayVideo = substitute.getIntent().getBooleanExtra("isFullScreenPlayVideo", substitute.isFullScreenPlayVideo);
  }
}
