/*
 * Checks the immigration project detail screen end to end for project 1. It covers the header
 * fields, the four pager pages (introduction, conditions, process steps, fees) and the success
 * case list, then the collect toggle, share and sign actions. loaded opens the screen by route and
 * waits for the pager adapter, which the test treats as the sign that the detail has arrived.
 * Collect is clicked twice and verified against the test server's immigrantCollects table, so this
 * user's row count goes from 1 to 0.
 */
package com.calrilin.company.module.project.immigrant;

import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.page;
import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.shown;
import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.module.pay.SignProjectActivity;
import com.umeng.socialize.UMShareAPI;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ImmigrantDetailActivityTest extends Harness {

    static ImmigrantDetailActivity loaded(String id) {
        ImmigrantDetailActivity d = open(ARouter.getInstance().build("/immigrant/detail").withString("ID", id));
        // Header fields are read only after this wait, since the pager adapter appears once the
        // detail has loaded.
        waitFor(() -> ((ViewPager) d.findViewById(R.id.vp)).getAdapter() != null);
        return d;
    }

    @Test
    public void detailShowsProjectThenCollectShareAndSign() {
        login("13900008001");
        // The customer id is captured here so the collect rows can be filtered to this user.
        String me = SPUtils.getInstance().getString("SP_ID");
        ImmigrantDetailActivity d = loaded("1");
        assertEquals("美国EB-5投资移民", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("无移民监", ((TextView) d.findViewById(R.id.tv_liveRequireValue)).getText().toString());
        ViewPager vp = d.findViewById(R.id.vp);
        assertTrue(texts(page(vp, 0)).contains("EB-5是美国国会设立的投资移民项目"));
        assertTrue(texts(page(vp, 1)).contains("年满18周岁"));
        // Pages 2 and 3 hold lists, so shown lays them out before reading. Each expected text
        // joins a step's or fee's lines with newlines.
        assertTrue(shown(page(vp, 2).findViewById(R.id.recyclerView)).contains("1.签约评估\n签订服务合同，评估资金来源。"));
        assertTrue(shown(page(vp, 3).findViewById(R.id.recyclerView)).contains("1.投资款\n金额:80万美元\n收取单位:区域中心"));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.recyclerView_success)).getAdapter().getItemCount());

        d.findViewById(R.id.include_title_right_iv).performClick();
        toast("收藏成功");
        assertEquals(1, server.db.where("immigrantCollects", "customerId", me).size());
        // A second click on the same icon undoes the collect, which the toast and the now empty
        // table for this customer confirm.
        d.findViewById(R.id.include_title_right_iv).performClick();
        toast("取消收藏");
        assertEquals(0, server.db.where("immigrantCollects", "customerId", me).size());

        // The share result is forced to success for this block, then reset in finally so later
        // tests do not inherit it.
        UMShareAPI.setShareResult(true);
        try {
            d.findViewById(R.id.include_title_right_main_iv).performClick();
            // The share action opens a list dialog, and item 0 is picked to carry out the share.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            toast("分享成功");
        } finally {
            UMShareAPI.setShareResult(null);
        }

        d.findViewById(R.id.tv_sign).performClick();
        Intent sign = started();
        assertEquals(SignProjectActivity.class.getName(), sign.getComponent().getClassName());
        // SIGNING_TYPEID is 1 for this immigration project, while study signing below uses 3.
        // SIGNING_SOURCEID is the project id.
        assertEquals("1", sign.getStringExtra("SIGNING_TYPEID"));
        assertEquals("1", sign.getStringExtra("SIGNING_SOURCEID"));
    }
}
