/*
 * Shows a fixed about page: a title bar with a back button, the app name from string resources,
 * and the version name compiled into BuildConfig with a v prefix.
 */
package com.calrilin.company.module.other;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.BuildConfig;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;

/**
 * 关于我们：应用名称和版本
 */
@Route(path = "/about/us")
public class AboutUsActivity extends BaseActivity {

    @Override
    public int generateLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("关于我们");
        ((TextView) findViewById(R.id.tv_appName)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_version)).setText("v" + BuildConfig.VERSION_NAME);
    }
}
