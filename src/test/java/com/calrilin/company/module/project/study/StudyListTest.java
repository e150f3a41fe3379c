/*
 * Checks the study list screen opened from home. Its study tab filters schools by the left country
 * list and by condition popups; its tour tab filters by country, period and education, and sorts;
 * its study list pages in and shows a footer at the end. The helpers are shared with other tests:
 * item lays a list out on a fixed 1080 by 8000 canvas so row holders exist, tapTag clicks a tag in
 * the popup opened last, and fromHome navigates from MainActivity. Rows added to the test server
 * are removed in finally.
 */
package com.calrilin.company.module.project.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.StudyAdapter3;
import com.calrilin.company.adapter.TourAdapter3;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.entity.TourEntity;
import com.calrilin.company.module.main.MainActivity;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StudyListTest extends Harness {

    /** The view of the adapter position, after laying the list out. */
    static View item(RecyclerView rv, int position) {
        // Height is fixed at exactly 8000, which is enough for the rows these tests reach. A
        // position laid out below that height has no holder, so itemView would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tag of the condition popup now showing. */
    static void tapTag(int group, int tag) {
        // Relies on the popup opened by the preceding click being the latest one.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup flow = content.findViewById(R.id.flowlayout);
        // Single-group popups hold a flowlayout directly. Multi-group popups keep one per child of
        // ll_groups, chosen by group.
        if (flow == null) flow = ((ViewGroup) ((ViewGroup) content.findViewById(R.id.ll_groups)).getChildAt(group)).findViewById(R.id.flowlayout);
        flow.getChildAt(tag).performClick();
    }

    static StudyActivity2 fromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        main.findViewById(R.id.rl_study).performClick();
        return next();
    }

    private static <T extends Fragment> T tab(StudyActivity2 a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        // The class name in the error tells which tab fragment was never created.
        throw new AssertionError(type);
    }

    private static List<String> studies(StudyFragment2 f) {
        return ((StudyAdapter3) f.recyclerViewRight.getAdapter()).getData().stream().map(StudyEntity::getTitle).collect(Collectors.toList());
    }

    private static List<String> tours(TourFragment2 f) {
        return ((TourAdapter3) f.recyclerViewRight.getAdapter()).getData().stream().map(TourEntity::getTitle).collect(Collectors.toList());
    }

    @Test
    public void studyListFiltersByCountryAndConditionsAndTabsSwitch() {
        StudyActivity2 a = fromHome();
        StudyFragment2 f = tab(a, StudyFragment2.class);
        waitFor(() -> studies(f).size() == 5);
        // Left position 2 is the country with two schools.
        item(f.recyclerViewLeft, 2).performClick();
        waitAnswered(() -> studies(f).equals(List.of("伦敦大学学院", "伦敦艺术大学")));
        f.ll_conditionOne.performClick();
        // Tag 5 of the first condition, labelled 研究生, keeps one of the two schools. Tag 0
        // afterwards widens the list back to two.
        tapTag(0, 5);
        waitFor(() -> studies(f).equals(List.of("伦敦大学学院")));
        assertEquals("研究生", f.tv_conditionOne.getText().toString());
        f.ll_conditionOne.performClick();
        tapTag(0, 0);
        waitFor(() -> studies(f).size() == 2);
        f.ll_conditionThr.performClick();
        tapTag(0, 2);
        // The third condition applies only on its OK button, after which its label reads 已筛选
        // rather than a value.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> studies(f).equals(List.of("伦敦艺术大学")));
        assertEquals("已筛选", f.tv_conditionThr.getText().toString());

        a.tv_labTwo.performClick();
        // The second label switches the pager to page 1.
        assertEquals(1, a.vp.getCurrentItem());
        TourFragment2 t = tab(a, TourFragment2.class);
        waitFor(() -> tours(t).size() == 4);
    }

    @Test
    public void toursFilterByCountryPeriodEducationAndSort() {
        StudyActivity2 a = fromHome();
        a.tv_labTwo.performClick();
        TourFragment2 t = tab(a, TourFragment2.class);
        waitFor(() -> tours(t).size() == 4);
        item(t.recyclerViewLeft, 1).performClick();
        // Left position 1 gives two tours. Sort tag 1, labelled 价格从低到高, reverses their order.
        waitAnswered(() -> tours(t).equals(List.of("美东名校探访营", "硅谷科技冬令营")));
        t.ll_conditionThr.performClick();
        tapTag(0, 1);
        waitFor(() -> tours(t).equals(List.of("硅谷科技冬令营", "美东名校探访营")));
        assertEquals("价格从低到高", t.tv_conditionThr.getText().toString());
        t.ll_conditionOne.performClick();
        tapTag(0, 3);
        waitFor(() -> tours(t).equals(List.of("美东名校探访营")));
        // Changing the country reloads the list under the period and sort already chosen, so two
        // of the four tours show.
        item(t.recyclerViewLeft, 0).performClick();
        waitFor(() -> tours(t).equals(List.of("美东名校探访营", "英伦牛剑学术夏校")));
        t.ll_conditionTwo.performClick();
        tapTag(0, 3);
        waitFor(() -> tours(t).equals(List.of("英伦牛剑学术夏校")));
        // The remaining tour row opens its detail with id 3.
        item(t.recyclerViewRight, 0).performClick();
        TourDetailActivity2 d = next();
        assertEquals("3", d.ID);
    }

    @Test
    public void studyPagesEndWithFooter() {
        // Ten copies of study 5, titled 墨尔本分校0 to 墨尔本分校9, give that country eleven schools, more
        // than one page.
        for (int i = 0; i < 10; i++) {
            JsonObject o = server.db.byId("studies", "5").deepCopy();
            o.addProperty("title", "墨尔本分校" + i);
            server.db.table("studies").add(o);
        }
        try {
            StudyFragment2 f = tab(fromHome(), StudyFragment2.class);
            // The first page holds ten entries, so the default list stops at ten.
            waitFor(() -> studies(f).size() == 10);
            item(f.recyclerViewLeft, 3).performClick();
            // Left position 3 is the country of study 5, whose first page is full at ten of eleven
            // rows, so there is no footer yet.
            waitFor(() -> studies(f).get(0).equals("墨尔本大学"));
            StudyAdapter3 adapter = (StudyAdapter3) f.recyclerViewRight.getAdapter();
            assertEquals(0, adapter.getFooterLayoutCount());
            // The list is laid out before the pull so the refresh layout has rows to pull up from.
            item(f.recyclerViewRight, 0);
            pull(f.smartRefreshLayout, false);
            waitFor(() -> studies(f).size() == 11);
            // The second page brings the eleventh row, less than a full page, and the footer marks
            // the end.
            assertEquals(1, adapter.getFooterLayoutCount());
            assertTrue(studies(f).contains("墨尔本分校9"));
        } finally {
            // Every copy is removed by its title prefix, even when the test fails.
            server.db.table("studies").removeIf(o -> o.get("title").getAsString().startsWith("墨尔本分校"));
        }
    }
}
