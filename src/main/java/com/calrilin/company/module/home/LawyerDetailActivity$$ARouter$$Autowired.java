/*
 * Copies the "ID" string extra from the launching intent into LawyerDetailActivity.ID when inject
 * is called, so the field is null if the extra was not supplied.
 */
package com.calrilin.company.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 类描述：律师详情代理
 */
public class LawyerDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LawyerDetailActivity substitute = (LawyerDetailActivity)target;
        substitute.ID = substitute.getIntent().getStringExtra("ID");
    }
}
