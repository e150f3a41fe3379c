/*
 * Drives MyArticleActivity in its BUSINESS_TYPE modes: own articles, collections, all orders and
 * promotion orders, each a ViewPager of list tabs. tab moves the pager and waits until a tab's
 * list holds an expected row count. tap clicks a row or a view inside it and returns the intent
 * that click started. call hits the harness server's /app endpoints directly, so collections can
 * be set up without the UI. Expected counts are read from the server's tables where the data
 * allows, so they follow the seeded data.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MyArticleActivityTest extends Harness {

    /**
     * This method hides Harness.open by name, so the harness method must be called with its class
     * name here.
     */
    static MyArticleActivity open(String type) {
        return Harness.open(ARouter.getInstance().build("/me/article").withString("BUSINESS_TYPE", type));
    }

    /** The list of a tab once it holds this many rows. */
    static RecyclerView tab(MyArticleActivity a, int i, long rows) {
        ViewPager vp = a.findViewById(R.id.vp);
        vp.setCurrentItem(i, false); // the scroll finished: pages beyond the neighbours leave the pager
        FragmentPagerAdapter pages = (FragmentPagerAdapter) vp.getAdapter();
        waitFor(() -> pages.getItem(i).getView() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) pages.getItem(i).getView().findViewById(R.id.recyclerView)).getAdapter()).getData().size() == rows);
        return pages.getItem(i).getView().findViewById(R.id.recyclerView);
    }

    /** Taps a row (child 0) or a view in it and returns the screen the app starts. */
    static Intent tap(RecyclerView list, int position, int child) {
        // item forces a layout pass, so the row's view holder exists before it is clicked.
        View row = MyTeamActivityTest.item(list, position);
        (child == 0 ? row : row.findViewById(child)).performClick();
        // Idles the main looper so work posted by the click runs before the started activity is
        // read. The result is null when the tap started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String call(String path) throws Exception {
        // Plain HTTP GET on the harness server; the whole body is returned as UTF-8 text.
        try (InputStream in = new URL(server.url() + "/app/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void articlesListByStateAndPublishedOnesOpen() {
        login("13800000001");
        MyArticleActivity a = open("BUSINESS_TYPE_MYARTICLE");
        // Published stories have status "1". The first tab is expected to hold at most 10 rows, so
        // a customer with 12 published stories expects 10.
        long published = Math.min(10, server.db.where("stories", "customerId", "1").stream().filter(o -> "1".equals(o.get("status").getAsString())).count());
        RecyclerView list = tab(a, 0, published);
        Intent story = tap(list, 0, 0);
        assertTrue(story.getComponent().getClassName().endsWith(".ImmigrantStoryDetailsActivity"));
        assertEquals("1", server.db.byId("stories", story.getStringExtra("ID")).get("status").getAsString());
        // The third tab (index 2) holds one story. Tapping it starts nothing and shows the
        // examine-fail toast instead.
        tap(tab(a, 2, 1), 0, 0);
        assertEquals(a.getString(R.string.toast_mystory_examinefail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screensOfTwoKindsKeepTheirOwn() {
        login("13800000001");
        MyArticleActivity articles = open("BUSINESS_TYPE_MYARTICLE");
        // A second screen in collection mode is opened on top. The first screen's third tab must
        // still behave as an article list, so each screen keeps its own mode.
        open("BUSINESS_TYPE_MYCOLLECTION");
        tap(tab(articles, 2, 1), 0, 0);
        assertEquals(articles.getString(R.string.toast_mystory_examinefail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionsOfEachKindListAndOpen() throws Exception {
        String token = login("13900001204");
        // tab order of the screen: collect path, item id, items table, screen
        String[][] kinds = {{"news", "1", "news", "NewsDetailsActivity"}, {"story", "2", "stories", "ImmigrantStoryDetailsActivity"},
                {"intelligence", "1", "intelligences", "AbroadGuideActivity"}, {"immigrant", "2", "immigrants", "ImmigrantDetailActivity"},
                {"studyAbroad", "1", "studies", "StudyDetailActivity3"}, {"tour", "1", "tours", "TourDetailActivity2"},
                {"properties", "3", "houses", "HouseDetailActivity2"}, {"visa", "1", "visas", "VisaDetailActivity"}, {"course", "1", "courses", "OnlineTeachActivity"}};
        // Collects each item through the server before the screen opens; every response must
        // report collectStatus "1".
        for (String[] k : kinds) assertTrue(call(k[0] + "/collect?id=" + k[1] + "&token=" + token).contains("\"collectStatus\":\"1\""));
        try {
            MyArticleActivity a = open("BUSINESS_TYPE_MYCOLLECTION");
            for (int i = 0; i < kinds.length; i++) {
                RecyclerView list = tab(a, i, 1);
                JsonObject item = server.db.byId(kinds[i][2], kinds[i][1]);
                // The study-abroad and tour tabs (indexes 4 and 5) show the title in tv_nameCH;
                // every other kind uses tv_title.
                assertTrue(kinds[i][0], MyTeamActivityTest.text(MyTeamActivityTest.item(list, 0), i == 4 || i == 5 ? R.id.tv_nameCH : R.id.tv_title)
                        .equals(item.get("title").getAsString()));
                Intent detail = tap(list, 0, 0);
                assertTrue(detail.getComponent().getClassName().endsWith("." + kinds[i][3]));
                // Every detail screen receives the item id in the "ID" extra.
                assertEquals(kinds[i][1], detail.getStringExtra("ID"));
            }
        } finally {
            // Repeats each collect call with the same token and id once the checks end, even when
            // one failed.
            for (String[] k : kinds) call(k[0] + "/collect?id=" + k[1] + "&token=" + token);
        }
    }

    @Test
    public void myOrdersListAndOpenTheProductAndTheProgress() {
        login("13900001201");
        MyArticleActivity a = open("BUSINESS_TYPE_MYALLORDER");
        int orders = server.db.where("orders", "customerId", "5").size();
        RecyclerView list = tab(a, 0, orders);
        // The first tab's label carries the same count as the list, inside full-width brackets.
        assertEquals("全部（" + orders + "）", ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(0).getText().toString());
        Intent product = tap(list, 0, 0);
        assertTrue(product.getComponent().getClassName().endsWith(".ImmigrantDetailActivity"));
        assertEquals("1", product.getStringExtra("ID"));
        // The progress view inside the same row starts the order progress screen, passing the
        // order and product-type ids as extras.
        Intent progress = tap(list, 0, R.id.tv_seeProgress);
        assertTrue(progress.getComponent().getClassName().endsWith(".OrderDetailsActivity"));
        assertEquals("1", progress.getStringExtra("CUSTOMER_PRODUCTID"));
        assertEquals("1", progress.getStringExtra("PRODUCT_TYPEID"));
        // Tab 2 only needs its one row here; the step exists to move the pager away from tab 0.
        tab(a, 2, 1);
        tab(a, 0, orders); // the pager dropped 全部 and brings it back with its list
    }

    @Test
    public void promotionOrdersListTheOrdersOfInvitedCustomers() {
        login("13900001201");
        MyArticleActivity a = open("BUSINESS_TYPE_TUIGUANGORDER");
        // The promotion mode's third tab holds one order; its row shows the invited customer's
        // name and opens the visa detail screen.
        RecyclerView done = tab(a, 2, 1);
        assertEquals("吴建国", MyTeamActivityTest.text(MyTeamActivityTest.item(done, 0), R.id.tv_customerName));
        Intent visa = tap(done, 0, 0);
        assertTrue(visa.getComponent().getClassName().endsWith(".VisaDetailActivity"));
    }
}
