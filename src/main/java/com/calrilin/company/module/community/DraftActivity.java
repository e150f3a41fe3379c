/*
 * Hosts the draft list: it sets a title bar with a back button, then puts a DraftFragment into
 * fl_content. The fragment is added only on a fresh start, because after recreation the
 * FragmentManager restores the earlier one and adding again would stack two.
 */
package com.calrilin.company.module.community;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.module.me.DraftFragment;

/**
 * 草稿箱：显示 DraftFragment
 */
@Route(path = "/draft/list")
public class DraftActivity extends BaseActivity {

    @Override
    public int generateLayout() {
        return R.layout.activity_draft;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("我的草稿", R.color.color_262626).buildTitleBarBgColor(R.color.white);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, DraftFragment.newInstance()).commit();
        }
    }
}
