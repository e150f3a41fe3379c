/*
 * Copies the launching intent's string extras TITLE and CONTENT into the matching fields of the
 * RecruitDetailActivity passed to inject. An absent extra leaves its field null, and any other
 * target type throws ClassCastException at the cast.
 */
package com.calrilin.company.module.project.study;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecruitDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecruitDetailActivity substitute = (RecruitDetailActivity)target;
    substitute.TITLE = substitute.getIntent().getStringExtra("TITLE");
    substitute.CONTENT = substitute.getIntent().getStringExtra("CONTENT");
  }
}
