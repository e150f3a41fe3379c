/*
 * Fixed screen showing the order-gift rules. The layout from generateLayout holds all the content,
 * and onCreate only adds the title bar with a back button.
 */
package com.calrilin.company.module.other;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;

/**
 * 接单有礼的规则说明
 */
@Route(path = "/other/ordergiftrule")
public class OrderGiftRuleActivity extends BaseActivity {

    @Override
    public int generateLayout() {
        return R.layout.activity_order_gift_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("接单有礼");
    }
}
