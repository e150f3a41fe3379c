/*
 * Shows the guide layout and, when its start button is tapped, opens the main screen and closes
 * itself.
 */
package com.calrilin.company.module.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;

/**
 * 引导页：点击“立即体验”进入首页
 */
@Route(path = "/splash/guide")
public class GuideActivity extends BaseActivity {

    @Override
    public int generateLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_start).setOnClickListener(view -> {
            ARouter.getInstance().build("/main/main").navigation();
            // Finishing here keeps the guide out of the back stack, so Back from the main screen
            // does not return to it.
            finish();
        });
    }
}
