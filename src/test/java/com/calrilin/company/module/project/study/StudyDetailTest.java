/*
 * Robolectric tests for the study-abroad detail screens, built on helpers inherited from Harness.
 * Each test opens a screen by its route with an ID, waits until asynchronously loaded data reaches
 * the views, then clicks controls and checks the next screen, dialog, toast, adapter counts or
 * rows in the shared server.db. Login state persists between steps, so the order of login calls
 * and clicks matters. Changes a test makes to global state or to server.db are undone in finally
 * blocks.
 */
package com.calrilin.company.module.project.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.module.pay.SignProjectActivity;
import com.calrilin.company.module.project.house.HouseBingMapActivity;
import com.calrilin.company.module.project.study.adapter.ServiceFeeSelectAdapter;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StudyDetailTest extends Harness {

    /**
     * Opens the detail3 route and blocks until the Chinese name is non-empty, so callers can read
     * loaded fields without waiting themselves.
     */
    static StudyDetailActivity3 detail3(String id) {
        StudyDetailActivity3 d = open(ARouter.getInstance().build("/study/detail3").withString("ID", id));
        waitFor(() -> !text(d, R.id.tv_nameCH).isEmpty());
        return d;
    }

    /** The text of the view, "" while it is not on screen yet. */
    static String text(android.app.Activity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    @Test
    public void detailScreensShowTheProjectTabsFeesCollectAndShare() {
        StudyDetailActivity3 d = detail3("1");
        assertEquals("University of California, Los Angeles", text(d, R.id.tv_nameEn));
        assertEquals("美国·洛杉矶", text(d, R.id.tv_location));
        // Project "1" in the fixture has four application entries.
        assertEquals(4, ((RecyclerView) d.findViewById(R.id.recyclerView_apply)).getAdapter().getItemCount());
        d.findViewById(R.id.iv_fee).performClick();
        StudyAdvantageActivity2 fees = next();
        // The fee icon opens the advantage screen already on page index 1, the fee page.
        assertEquals(1, fees.vp.getCurrentItem());
        StudyAdvantageFragment2 feeTab = null;
        // The pager can hold several StudyAdvantageFragment2 instances, so the fee tab is found by
        // its INDEX argument "1"; if none matches, feeTab stays null and the next steps throw.
        for (Fragment f : fees.getSupportFragmentManager().getFragments()) if (f instanceof StudyAdvantageFragment2 && "1".equals(f.getArguments().getString("INDEX"))) feeTab = (StudyAdvantageFragment2) f;
        // Copied into an effectively final local so the lambda below can capture it.
        StudyAdvantageFragment2 shown = feeTab;
        waitFor(() -> shown.recyclerViewTwo.getAdapter() != null);
        assertEquals(2, shown.recyclerViewTwo.getAdapter().getItemCount());

        // Collecting needs a logged-in customer; its id is looked up by token to count that
        // customer's collect rows.
        String token = login("13800000001");
        String customer = server.db.find("customers", "token", token).get("id").getAsString();
        d.findViewById(R.id.include_title_right_iv).performClick();
        toast("收藏成功");
        assertEquals(1, server.db.where("studyCollects", "customerId", customer).size());
        // The same icon toggles, so the second click deletes the row the first one created.
        d.findViewById(R.id.include_title_right_iv).performClick();
        toast("取消收藏");
        assertTrue(server.db.where("studyCollects", "customerId", customer).isEmpty());

        // Forces the share call to report success; the finally block resets it to null so later
        // tests see the default.
        UMShareAPI.setShareResult(true);
        try {
            d.findViewById(R.id.include_title_right_main_iv).performClick();
            // Picks the first entry of the share chooser dialog.
            ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
            assertEquals(d.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        } finally {
            UMShareAPI.setShareResult(null);
        }

        StudyDetailActivity tabs = open(ARouter.getInstance().build("/study/detail").withString("ID", "3"));
        // The money text reaching "30000" is the signal that project "3" has loaded.
        waitFor(() -> "30000".equals(tabs.tv_money.getText().toString()));
        assertEquals(6, tabs.tablayout.getTabCount());
        tabs.vp.setCurrentItem(4);
        // Lets the page switch settle before the fragment list is searched.
        waitFor(() -> true);
        StudyDetailMoneyFragment money = null;
        // If several money fragments exist, the last one found is checked.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) if (f instanceof StudyDetailMoneyFragment) money = (StudyDetailMoneyFragment) f;
        assertEquals(1, money.recyclerView.getAdapter().getItemCount());

        StudyDetailActivity2 two = open(ARouter.getInstance().build("/study/detail2").withString("ID", "5"));
        // Only checks that project "5" loads into the detail2 layout.
        waitFor(() -> "墨尔本大学".equals(text(two, R.id.tv_nameCH)));
    }

    @Test
    public void serviceFeeDialogAndFeeDetail() {
        StudyDetailActivity2 two = open(ARouter.getInstance().build("/study/detail2").withString("ID", "1"));
        waitFor(() -> "加州大学洛杉矶分校".equals(text(two, R.id.tv_nameCH)));
        two.findViewById(R.id.ll_location).performClick();
        HouseBingMapActivity map = next();
        // The map screen receives the latitude as a string.
        assertEquals("34.0689", map.LATITUDE);
        two.findViewById(R.id.iv_serviceMoney).performClick();
        assertEquals("留学服务费：￥35000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv)).getText().toString());

        StudyDetailActivity d = open(ARouter.getInstance().build("/study/detail").withString("ID", "1"));
        waitFor(() -> d.recyclerView_money.getAdapter() != null);
        RecyclerView fees = d.recyclerView_money;
        assertEquals("申请服务费", ((TextView) StudyListTest.item(fees, 0).findViewById(R.id.tv_name)).getText().toString());
        StudyListTest.item(fees, 0).findViewById(R.id.iv).performClick();
        // The fee sheet is a framework fragment, so it is looked up by tag through
        // getFragmentManager rather than the support manager.
        waitFor(() -> d.getFragmentManager().findFragmentByTag("IosBottomServiceFeeDetailFragment") != null);
        android.view.View sheet = d.getFragmentManager().findFragmentByTag("IosBottomServiceFeeDetailFragment").getView();
        RecyclerView rows = sheet.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("签证办理", ((TextView) StudyListTest.item(rows, 1).findViewById(R.id.tv_title)).getText().toString());

        // one fee at a time: the second pick replaces the first and opens the sheet again
        sheet.findViewById(R.id.tv_ok).performClick();
        // Waiting for the sheet to close first means the non-null wait below proves it was opened
        // again by the second pick.
        waitFor(() -> d.getFragmentManager().findFragmentByTag("IosBottomServiceFeeDetailFragment") == null);
        StudyListTest.item(fees, 1).findViewById(R.id.iv).performClick();
        waitFor(() -> d.getFragmentManager().findFragmentByTag("IosBottomServiceFeeDetailFragment") != null);
        ServiceFeeSelectAdapter adapter = (ServiceFeeSelectAdapter) fees.getAdapter();
        // Only one fee stays selected, and it is the second row.
        assertEquals(1, adapter.getSelectedItemCount());
        assertEquals("增值服务费", adapter.getSelectedList().get(0).title);
        RecyclerView second = d.getFragmentManager().findFragmentByTag("IosBottomServiceFeeDetailFragment").getView().findViewById(R.id.recyclerView);
        assertEquals("行前指导", ((TextView) StudyListTest.item(second, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void signCheckOpensSigningOnceAllowed() {
        // Clearing preferences drops any saved login, so the first sign click must redirect to
        // login.
        SPUtils.getInstance().clear();
        StudyDetailActivity3 d = detail3("2");
        d.tv_sign.performClick();
        assertEquals("com.calrilin.company.module.login.LoginActivity", started().getComponent().getClassName());

        String token = login("13800000002");
        d.tv_sign.performClick();
        Intent sign = started();
        assertEquals(SignProjectActivity.class.getName(), sign.getComponent().getClassName());
        // Signing passes type "3" and the project ID "2" as the source.
        assertEquals("3", sign.getStringExtra("SIGNING_TYPEID"));
        assertEquals("2", sign.getStringExtra("SIGNING_SOURCEID"));

        // An order with the same customer, type and source marks the project as already signed.
        JsonObject order = new JsonObject();
        order.addProperty("customerId", server.db.find("customers", "token", token).get("id").getAsString());
        order.addProperty("typeId", "3");
        order.addProperty("sourceId", "2");
        server.db.table("orders").add(order);
        try {
            // The finally block removes the inserted order so other tests see the original
            // fixture.
            d.tv_sign.performClick();
            toast(d.getString(R.string.signprojectagain));
            // The repeat-sign toast is shown instead of starting any activity.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            server.db.table("orders").remove(order);
        }
    }
}
