/*
 * Copies the launch extras "TYPE" and "DRAFT" into PublishStoryActivity's public fields when
 * ARouter injects that activity. An extra that is absent from the intent leaves its field null,
 * and DRAFT is cast on the assumption that the sender stored a DraftEntity under that key.
 */
package com.calrilin.company.module.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.entity.DraftEntity;

public class PublishStoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishStoryActivity substitute = (PublishStoryActivity)target;
    substitute.TYPE = substitute.getIntent().getStringExtra("TYPE");
    substitute.DRAFT = (DraftEntity) substitute.getIntent().getSerializableExtra("DRAFT");
  }
}
