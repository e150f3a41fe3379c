/*
 * Robolectric tests of the community tab inside MainActivity. Tapping the tab builds a three-page
 * ViewPager whose pages list stories (page 0), news (page 1) and guides (page 2), each checked
 * against the harness's fake server tables. `list()` switches pages and waits for the page's
 * fragment view, `filled()` waits for that page's adapter to reach a row count, and `visible()`
 * works out that count from the server data. The test then picks country "1" in
 * ScreenCountryActivity and passes its result back to MainActivity by hand. The news page must
 * then show exactly that country's news, and leaving the tab must clear the choice.
 */
package com.calrilin.company.module.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.AbroadGuideAdapter;
import com.calrilin.company.adapter.ImmigrantStoryAdapter;
import com.calrilin.company.adapter.NewsCommunityAdapter;
import com.calrilin.company.adapter.ScreenCountryAdapter;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.module.main.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TabCommunityFragmentTest extends Harness {

    /**
     * Returns the RecyclerView of one pager page. The same adapter item is asked for its view
     * again after the wait, so the lookup depends on getItem(page) handing back the fragment the
     * pager attached.
     */
    private static RecyclerView list(ViewPager vp, int page) {
        vp.setCurrentItem(page, false); // the scroll finished: pages beyond the neighbours leave the pager
        // The page's fragment view does not exist right after the switch, so findViewById is only
        // reached once it does.
        waitFor(() -> ((FragmentPagerAdapter) vp.getAdapter()).getItem(page).getView() != null);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(page).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Returns the list's adapter once its data holds exactly `size` items, so a list with more
     * rows than expected is not accepted either.
     */
    private static BaseQuickAdapter<?, ?> filled(RecyclerView list, int size) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitAnswered(() -> adapter.getData().size() == size);
        return adapter;
    }

    /**
     * Expected first-page row count: rows with no "status" field or status "1", capped at 10.
     * Example: 14 rows, 2 of them status "0", gives 12, then min(10, 12) = 10.
     */
    private static int visible(String table) {
        return (int) Math.min(10, server.db.table(table).stream().filter(o -> !o.has("status") || "1".equals(o.get("status").getAsString())).count());
    }

    /**
     * A bare RecyclerView has no laid-out children. Measuring it 1000 wide and up to 4000 tall,
     * then laying it out, gives the row at `position` a view holder; a row still off-screen would
     * return null and throw here.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pagesListTheirKindScreenedByCountryAndOpenDetails() {
        // Starts from empty SPUtils storage, so values saved by earlier tests cannot change what
        // MainActivity shows.
        SPUtils.getInstance().clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_community).performClick();
        // The pager and its adapter only appear after the community tab has been built.
        waitFor(() -> main.findViewById(R.id.vp) != null && ((ViewPager) main.findViewById(R.id.vp)).getAdapter() != null);
        ViewPager vp = main.findViewById(R.id.vp);
        assertEquals(3, vp.getAdapter().getCount());
        assertTrue(filled(list(vp, 0), visible("stories")) instanceof ImmigrantStoryAdapter);
        assertTrue(filled(list(vp, 2), visible("intelligences")) instanceof AbroadGuideAdapter);
        // The news page is visited last and its list is kept, because the country filter is
        // checked on this same RecyclerView.
        RecyclerView news = list(vp, 1);
        assertTrue(filled(news, visible("news")) instanceof NewsCommunityAdapter);

        main.findViewById(R.id.rl_sort_country).performClick();
        // The country row starts ScreenCountryActivity for a result; reusing that exact intent
        // lets receiveResult match it to the request.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ScreenCountryActivity screen = Robolectric.buildActivity(ScreenCountryActivity.class, pick).setup().get();
        ScreenCountryAdapter countries = (ScreenCountryAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> countries.getData().size() > 1);
        int us = 0;
        while (!"1".equals(countries.getItem(us).getId())) us++;
        item(screen.findViewById(R.id.recyclerView), us).performClick();
        // Delivers the picker's result code and data to MainActivity the way a finished activity
        // would.
        shadowOf(main).receiveResult(pick, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Expected ids are taken from the server with no status filter or 10-row cap, and compared
        // as sets so row order does not matter.
        Set<String> usNews = server.db.where("news", "countryId", "1").stream().map(o -> o.get("id").getAsString()).collect(Collectors.toSet());
        BaseQuickAdapter<?, ?> adapter = filled(news, usNews.size());
        assertEquals(usNews, adapter.getData().stream().map(n -> ((NewsEntity) n).getId()).collect(Collectors.toSet()));

        item(news, 0).performClick();
        NewsDetailsActivity detail = next();
        // The detail screen must receive the id of the row that was tapped.
        assertEquals(((NewsEntity) adapter.getItem(0)).getId(), detail.ID);

        // another tab clears the country: the guides and, back again, the news list everything; the dropped stories page shows its list
        filled(list(vp, 2), visible("intelligences"));
        filled(list(vp, 1), visible("news"));
        // The country label returns to its default text once the filter is cleared.
        assertEquals("国家", ((TextView) main.findViewById(R.id.tv_sort_country)).getText().toString());
        filled(list(vp, 0), visible("stories"));
    }
}
