/*
 * Copies the launching intent's string extras TITLE, STUDYID and MAJORNAME into the matching
 * fields of the MajorActivity passed to inject; an absent extra leaves its field null.
 */
package com.calrilin.company.module.project.study;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MajorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a MajorActivity, and any other object throws
    // ClassCastException.
    MajorActivity substitute = (MajorActivity)target;
    substitute.TITLE = substitute.getIntent().getStringExtra("TITLE");
    substitute.STUDYID = substitute.getIntent().getStringExtra("STUDYID");
    substitute.MAJORNAME = substitute.getIntent().getStringExtra("MAJORNAME");
  }
}
