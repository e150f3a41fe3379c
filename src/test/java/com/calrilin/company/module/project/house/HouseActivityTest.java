/*
 * Drives HouseActivity against the stub server: opening it from the home screen, the hot list,
 * narrowing by country, opening a detail screen, dropping a late answer for a country left behind,
 * and paging up to the end-of-list footer. Each test starts from MainActivity's house button or
 * reuses its helpers, and waits with waitFor until the stub's answers are shown.
 */
package com.calrilin.company.module.project.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HouseAdapter2;
import com.calrilin.company.adapter.LeftAdapter;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.module.main.MainActivity;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HouseActivityTest extends Harness {

    static HouseActivity fromHome() {
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rl_house).performClick();
        // next returns the activity that the click asked to start, already created and resumed.
        return next();
    }

    static HouseAdapter2 houses(HouseActivity a) {
        return (HouseAdapter2) ((RecyclerView) a.findViewById(R.id.recyclerViewRight)).getAdapter();
    }

    static List<String> ids(HouseActivity a) {
        return houses(a).getData().stream().map(HouseEntity::getId).collect(Collectors.toList());
    }

    /** Taps the row of this adapter position. */
    static void tap(RecyclerView rv, int position) {
        // The 20000-pixel height lets every row be laid out. findViewHolderForAdapterPosition
        // returns null for a row that has no view, and the click would then fail.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeOpensHotHousesNarrowedByCountryAndAHouseOpensItsDetail() {
        HouseActivity a = fromHome();
        waitFor(() -> !houses(a).getData().isEmpty());
        assertEquals(Arrays.asList("1", "3", "5", "7"), ids(a));
        RecyclerView left = a.findViewById(R.id.recyclerViewLeft);
        LeftAdapter countries = (LeftAdapter) left.getAdapter();
        // 5 rows: the hot entry plus the 4 countries the stub returns.
        assertEquals(5, countries.getData().size());
        assertEquals("热门", countries.getItem(0).getName());
        assertEquals("澳大利亚", countries.getItem(2).getName());
        tap(left, 2);
        waitFor(() -> ids(a).equals(Arrays.asList("3", "4")));
        // Row 1 of Australia's list is house "4", which the detail screen must receive as its ID.
        tap(a.findViewById(R.id.recyclerViewRight), 1);
        HouseDetailActivity2 detail = next();
        assertEquals("4", detail.ID);
    }

    @Test
    public void anAnswerForTheCountryLeftBehindIsDropped() {
        // Requests with countryId=2, the id the Australia tap sends, get no answer until the latch
        // is counted down.
        CountDownLatch australia = hold("countryId", "2");
        HouseActivity a = fromHome();
        waitFor(() -> !houses(a).getData().isEmpty());
        RecyclerView left = a.findViewById(R.id.recyclerViewLeft);
        tap(left, 2);
        // Switching to row 1 before Australia's answer arrives should cancel that request.
        tap(left, 1);
        waitFor(() -> ids(a).equals(Arrays.asList("1", "2")));
        australia.countDown();
        // waitAnswered returns only when no request is running, so the released Australia answer
        // has settled before the list is checked again.
        waitAnswered(() -> true);
        assertEquals(Arrays.asList("1", "2"), ids(a));
    }

    @Test
    public void loadingMoreStopsAtTheLastPage() {
        // Adds 8 copies of house 1 (ids 900 to 907), giving 12 hot houses. At pageSize 10 that is
        // 10 rows with a next page, then 2 more rows with the footer.
        for (int i = 0; i < 8; i++) {
            JsonObject h = server.db.byId("houses", "1").deepCopy();
            h.addProperty("id", "90" + i);
            server.db.table("houses").add(h);
        }
        try {
            HouseActivity a = fromHome();
            waitFor(() -> houses(a).getData().size() == 10);
            assertEquals(0, houses(a).getFooterLayoutCount());
            RecyclerView rv = a.findViewById(R.id.recyclerViewRight);
            // The list is scrolled to its end so that an upward pull counts as load more, not a
            // refresh.
            rv.scrollToPosition(9);
            waitFor(() -> !rv.canScrollVertically(1));
            pull(a.findViewById(R.id.smartRefreshLayout), false);
            waitFor(() -> houses(a).getData().size() == 12);
            assertEquals(1, houses(a).getFooterLayoutCount());
            assertTrue(ids(a).containsAll(Arrays.asList("906", "907")));
        } finally {
            // The stub server is shared by all tests, so the added houses are removed even if the
            // test fails.
            server.db.table("houses").removeIf(h -> h.get("id").getAsString().startsWith("90"));
        }
    }
}
