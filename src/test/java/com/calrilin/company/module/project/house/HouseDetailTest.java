/*
 * Checks both house detail screens. detail2 opens the list-style detail and waits for its PDF page
 * adapter to fill. header lays the list out through HouseActivityTest.tap and returns row 0, which
 * holds the title, location, introduction, banner and nested lists. introduce and process find the
 * tabs of the tabbed detail, or return null while those are not attached. The @After hook logs out
 * and empties houseCollects, so collect state never carries over between tests.
 */
package com.calrilin.company.module.project.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HousePdfImageAdapter;
import com.calrilin.company.module.login.LoginActivity;
import com.calrilin.company.module.pay.SignProjectActivity;
import com.calrilin.company.utils.CommonUtil;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class HouseDetailTest extends Harness {

    @After
    public void logout() {
        // Runs after every test, including a failing one.
        CommonUtil.clearUserLoginData();
        server.db.table("houseCollects").clear();
    }

    static HouseDetailActivity2 detail2(String id) {
        HouseDetailActivity2 a = open(ARouter.getInstance().build("/house/detail2").withString("ID", id));
        // A non-empty PDF page list shows that the detail has loaded.
        waitFor(() -> ((HousePdfImageAdapter) a.recyclerView.getAdapter()).getData().size() > 0);
        return a;
    }

    /** The header row of the list screen, laid out. */
    static View header(HouseDetailActivity2 a) {
        // tap is used here for its measure and layout, and it also clicks row 1.
        HouseActivityTest.tap(a.recyclerView, 1);
        return a.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }

    static int count(View root, int recyclerId) {
        // Counts the items of a nested list inside the header view.
        return ((RecyclerView) root.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    @Test
    public void listDetailShowsPicturesIntroductionApartmentsProcessAndPdfPages() {
        HouseDetailActivity2 a = detail2("1");
        assertEquals(2, ((HousePdfImageAdapter) a.recyclerView.getAdapter()).getData().size());
        View h = header(a);
        assertEquals("洛杉矶尔湾独栋别墅", ((TextView) h.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("房源位置:美国加州尔湾市", ((TextView) h.findViewById(R.id.tv_location)).getText().toString());
        assertTrue(((TextView) h.findViewById(R.id.tv_introduce)).getText().toString().contains("学区优质"));
        // The banner's first child is its ViewPager, and the adapter count gives the number of
        // pictures, two here.
        assertEquals(2, ((ViewPager) ((Banner) h.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(2, count(h, R.id.recyclerView_apartment));
        assertEquals(3, count(h, R.id.recyclerView_process));
    }

    @Test
    public void tabbedDetailShowsTheHouseAndItsTabs() {
        HouseDetailActivity a = open(ARouter.getInstance().build("/house/detail").withString("ID", "3"));
        waitFor(() -> a.tv_title.getText().length() > 0);
        // The tabbed detail joins the title, price, layout and area with | into one line.
        assertEquals("墨尔本东南区联排别墅|约380万人民币|3室2卫|160", a.tv_title.getText().toString());
        // This house's apartment list is hidden.
        assertEquals(View.GONE, a.recyclerView_apartment.getVisibility());
        waitFor(() -> introduce(a) != null && introduce(a).tv_area.getText().length() > 0);
        assertEquals("面积:160", introduce(a).tv_area.getText().toString());
        // Switching to page 1 brings up the process tab, which the test then waits for.
        a.vp.setCurrentItem(1);
        waitFor(() -> process(a) != null && process(a).recyclerView.getAdapter() != null);
        assertEquals(2, process(a).recyclerView.getAdapter().getItemCount());
    }

    static HouseDetailIntroduceFragment introduce(HouseDetailActivity a) {
        // Returns null instead of failing, so it can be polled inside waitFor.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof HouseDetailIntroduceFragment) return (HouseDetailIntroduceFragment) f;
        return null;
    }

    static HouseDetailProcessFragment process(HouseDetailActivity a) {
        // Returns null while the process tab is absent, for the same polling use.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof HouseDetailProcessFragment) return (HouseDetailProcessFragment) f;
        return null;
    }

    @Test
    public void collectTogglesForTheCustomer() {
        login("13800000001");
        HouseDetailActivity2 a = detail2("2");
        a.findViewById(R.id.include_title_right_iv).performClick();
        // The first tap must show the success toast and add one houseCollects row, and the second
        // tap removes it.
        toast("收藏成功");
        assertEquals(1, server.db.where("houseCollects", "houseId", "2").size());
        a.findViewById(R.id.include_title_right_iv).performClick();
        toast("取消收藏");
        assertTrue(server.db.where("houseCollects", "houseId", "2").isEmpty());
    }

    @Test
    public void collectWithoutLoginOpensLogin() {
        HouseDetailActivity2 a = detail2("2");
        a.findViewById(R.id.include_title_right_iv).performClick();
        assertTrue(next() instanceof LoginActivity);
        // A guest tap opens login and writes no collect row.
        assertTrue(server.db.table("houseCollects").isEmpty());
    }

    @Test
    public void shareGoesThroughTheShareService() {
        login("13800000001");
        HouseDetailActivity2 a = detail2("1");
        // setShareResult(true) makes the share call report success, and the finally block sets it
        // back to null for other tests.
        UMShareAPI.setShareResult(true);
        try {
            a.findViewById(R.id.include_title_right_main_iv).performClick();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            // Item 0 of the share dialog picks the first share target.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            toast(a.getString(R.string.share_success));
        } finally {
            UMShareAPI.setShareResult(null);
        }
    }

    @Test
    public void signUpGoesOnToTheSignScreen() {
        login("13800000001");
        HouseDetailActivity2 a = detail2("1");
        a.tv_sign.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The list detail signs with type 2 and the house id as the source, unlike the project
        // screen opened with type 1.
        assertEquals("2", i.getStringExtra("SIGNING_TYPEID"));
        assertEquals("1", i.getStringExtra("SIGNING_SOURCEID"));
        assertEquals(SignProjectActivity.class.getName(), i.getComponent().getClassName());
    }
}
