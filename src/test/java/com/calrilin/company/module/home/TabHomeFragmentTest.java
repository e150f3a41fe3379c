/*
 * Tests of the home tab fragment inside MainActivity. `home()` builds the activity and waits until
 * every section has data: classroom, lawyer, house and school lists, the news marquee and the
 * banner pager. The tests then check each section against the fake server tables, check that taps
 * and entry buttons start the right screens with the right "ID" or "BUSINESS_TYPE" extras, and
 * check that the consult button opens a bottom menu. `size()` and `tap()` are static and
 * package-visible, and the other home-screen tests reuse them.
 */
package com.calrilin.company.module.home;

import static org.junit.Assert.assertEquals;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.api.H5Api;
import com.calrilin.company.module.community.NewsDetailsActivity;
import com.calrilin.company.module.main.MainActivity;
import com.calrilin.company.module.onlineteach.OnlineTeachActivity;
import com.calrilin.company.module.project.house.HouseActivity;
import com.calrilin.company.module.project.house.HouseDetailActivity2;
import com.calrilin.company.module.project.immigrant.ImmigrantActivity2;
import com.calrilin.company.module.project.study.StudyActivity2;
import com.calrilin.company.module.project.study.StudyDetailActivity3;
import com.calrilin.company.module.project.study.TourDetailActivity2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TabHomeFragmentTest extends Harness {

    /**
     * Set by `home()`; the consult test needs it to reach the activity's fragment manager.
     */
    private MainActivity main;

    private TabHomeFragment home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHomeFragment f = (TabHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Every section loads on its own, so the wait covers all of them before any test reads
        // them.
        waitFor(() -> size(f.classroom_RecyclerView) > 0 && size(f.lawyerRecyclerView) > 0 && size(f.houseRecyclerView) > 0
                && size(f.school_RecyclerView) > 0 && f.marqueeView.getChildCount() > 0 && pages(f) > 0);
        return f;
    }

    static int size(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /**
     * Banner page count, read from the ViewPager that is the banner's first child; 0 until the
     * pager has an adapter.
     */
    private static int pages(TabHomeFragment f) {
        ViewPager pager = (ViewPager) f.topBanner.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** Taps a row (or the child view of that row) and returns what it started. */
    static Intent tap(RecyclerView rv, int position, int childId) {
        rv.scrollToPosition(position);
        // An unspecified height lets the list measure to its full content, so the row at
        // `position` is laid out and has a view holder. A `childId` of 0 taps the row itself
        // instead of a child view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        return started();
    }

    /**
     * Taps a view of the fragment and returns the intent that tap started.
     */
    private Intent click(TabHomeFragment f, int id) {
        f.findViewById(id).performClick();
        return started();
    }

    /**
     * Checks both the target screen and the "ID" extra it receives.
     */
    private static void assertOpens(Intent intent, Class<?> screen, String id) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("ID"));
    }

    @Test
    public void firstShowFillsEverySectionAndPullReloads() {
        TabHomeFragment f = home();
        assertEquals(server.db.table("banners").size(), pages(f));
        // The marquee shows at most 5 news items.
        assertEquals(Math.min(5, server.db.table("news").size()), f.marqueeView.getChildCount());
        assertEquals(server.db.table("pushSchools").size(), size(f.school_RecyclerView));
        // Only houses marked hot "1" appear, laid out in a two-column grid.
        assertEquals(server.db.where("houses", "hot", "1").size(), size(f.houseRecyclerView));
        assertEquals(2, ((GridLayoutManager) f.houseRecyclerView.getLayoutManager()).getSpanCount());
        // The lawyer and classroom sections are expected to show exactly 3 rows each.
        assertEquals(3, size(f.lawyerRecyclerView));
        assertEquals(3, size(f.classroom_RecyclerView));
        assertEquals(View.VISIBLE, f.smartRefreshLayout.getVisibility());

        // Adds a copy of the first banner with id "99" to the server table. A pull-to-refresh must
        // then show one more page. The finally block removes the copy so other tests see the table
        // unchanged.
        JsonObject banner = server.db.table("banners").get(0).deepCopy();
        banner.addProperty("id", "99");
        server.db.table("banners").add(banner);
        try {
            int before = pages(f);
            pull(f.smartRefreshLayout, true);
            waitFor(() -> pages(f) == before + 1);
        } finally {
            server.db.table("banners").remove(banner);
        }
    }

    @Test
    public void tapsOpenTheirScreens() {
        TabHomeFragment f = home();
        assertOpens(tap(f.school_RecyclerView, 0, 0), StudyDetailActivity3.class, "1");
        // The first two school rows open different detail screens, both with id "1".
        assertOpens(tap(f.school_RecyclerView, 1, 0), TourDetailActivity2.class, "1");
        assertOpens(tap(f.houseRecyclerView, 1, 0), HouseDetailActivity2.class,
                server.db.where("houses", "hot", "1").get(1).get("id").getAsString());
        assertOpens(tap(f.lawyerRecyclerView, 2, 0), LawyerDetailActivity.class, "3");
        assertOpens(tap(f.classroom_RecyclerView, 0, 0), HundredAnswersDetailsActivity.class, "1");
        f.marqueeView.getChildAt(0).performClick();
        assertOpens(started(), NewsDetailsActivity.class, "1");
        ViewPager pager = (ViewPager) f.topBanner.getChildAt(0);
        // Shows banner page 0 so that child 0 is the page being clicked.
        pager.setCurrentItem(0);
        pager.getChildAt(0).performClick();
        assertOpens(started(), OnlineTeachActivity.class, "1");

        // Study and visa share a target and differ only by the BUSINESS_TYPE extra.
        assertEquals("BUSINESS_TYPE_STUDY", click(f, R.id.rl_study).getStringExtra("BUSINESS_TYPE"));
        assertEquals(ImmigrantActivity2.class.getName(), click(f, R.id.rl_immigrant).getComponent().getClassName());
        assertEquals("BUSINESS_TYPE_VISA", click(f, R.id.rl_visa).getStringExtra("BUSINESS_TYPE"));
        assertEquals(HouseActivity.class.getName(), click(f, R.id.rl_house).getComponent().getClassName());
        assertEquals(StudyActivity2.class.getName(), click(f, R.id.rl_school_more).getComponent().getClassName());
        assertEquals(HouseActivity.class.getName(), click(f, R.id.rl_house_more).getComponent().getClassName());
        assertEquals(LawyerActivity.class.getName(), click(f, R.id.rl_lawyer_more).getComponent().getClassName());
        assertEquals(HundredAnswersActivity.class.getName(), click(f, R.id.rl_classroom_more).getComponent().getClassName());
    }

    @Test
    public void consultMenuOffersPhoneAndOnlineChat() {
        TabHomeFragment f = home();
        f.findViewById(R.id.rl_kefu).performClick();
        // The menu is a platform DialogFragment, so it is looked up in getFragmentManager and not
        // the support manager.
        waitFor(() -> main.getFragmentManager().findFragmentByTag("IosBottomMenuFragment") != null);
        DialogFragment menu = (DialogFragment) main.getFragmentManager().findFragmentByTag("IosBottomMenuFragment");
        ViewGroup items = menu.getView().findViewById(R.id.ll_items);
        // Item 1 is the phone entry and item 2 the online chat.
        assertEquals("电话咨询", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        // The phone entry opens the dialer through ACTION_DIAL rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, started().getAction());
        items.getChildAt(2).performClick();
        assertEquals(H5Api.URL_CHAT, started().getStringExtra("H5_URL"));
    }
}
