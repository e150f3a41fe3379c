/*
 * Tests the country introduction screens. On the immigrant screen, selecting the second country
 * lets the image open the entry list for country 1, an entry opens its detail text, and the menu
 * variant groups the same entries under their menu titles. The second test seeds eleven entries
 * for country 6 to check paging: the first load holds ten with no footer, and pulling up at the
 * end loads the eleventh and adds a footer.
 */
package com.calrilin.company.module.walkintocountry;

import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.row;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.LeftAdapter;
import com.calrilin.company.adapter.WalkIntoCountryAdapter;
import com.calrilin.company.adapter.WalkIntoCountryExpandableItemAdapter;
import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.entity.WalkIntoCountryMenuEntity;
import com.calrilin.company.entity.WalkIntoCountryMenuTitleEntity;
import com.calrilin.company.module.project.immigrant.ImmigrantActivity2;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;

public class WalkIntoCountryActivity2Test extends Harness {

    /**
     * Waits until the detail text is non-empty, then trims it for comparison.
     */
    static String content(WalkIntoCountryDetailActivity d) {
        TextView tv = d.findViewById(R.id.tv_content);
        waitFor(() -> tv.getText().length() > 0);
        return tv.getText().toString().trim();
    }

    @Test
    public void countryEntriesOpenTheirDetailAndTheMenuGroupsThem() {
        ImmigrantActivity2 a = open(ARouter.getInstance().build("/immigrant/immigrant2"));
        RecyclerView left = a.findViewById(R.id.recyclerViewLeft);
        waitFor(() -> ((LeftAdapter) left.getAdapter()).getData().size() > 1);
        // Selecting row 1 of the left list makes the image open country 1, as the COUNTRY_ID check
        // below confirms.
        row(left, 1).performClick();
        waitFor(() -> true);
        a.findViewById(R.id.iv).performClick();
        WalkIntoCountryActivity2 w = next();
        assertEquals("1", w.COUNTRY_ID);
        RecyclerView list = w.findViewById(R.id.recyclerView);
        WalkIntoCountryAdapter entries = (WalkIntoCountryAdapter) list.getAdapter();
        waitFor(() -> entries.getData().size() > 0);
        assertEquals(Arrays.asList("地理与气候", "经济与就业", "投资移民政策", "教育与医疗"),
                entries.getData().stream().map(WalkIntoCountryDetailEntity::getTitle).collect(Collectors.toList()));
        // Row 2 is 投资移民政策 in the order asserted above, and its content is the EB-5 text.
        row(list, 2).performClick();
        WalkIntoCountryDetailActivity d = next();
        assertEquals("EB-5投资额为80万美元（目标就业区）或105万美元。", content(d));

        WalkIntoCountryActivity m = open(ARouter.getInstance().build("/walkinto/country").withString("COUNTRY_ID", "1").withString("COUNTRY_NAME", "美国"));
        RecyclerView menu = m.findViewById(R.id.recyclerView);
        WalkIntoCountryExpandableItemAdapter groups = (WalkIntoCountryExpandableItemAdapter) menu.getAdapter();
        waitFor(() -> groups.getData().size() > 0);
        // Header titles are bracketed to tell them apart from entries; each header comes before
        // the entries of its menu.
        assertEquals(Arrays.asList("[国家概况]", "地理与气候", "经济与就业", "[移民政策]", "投资移民政策", "[生活指南]", "教育与医疗"),
                groups.getData().stream().map(i -> i instanceof WalkIntoCountryMenuTitleEntity ? "[" + ((WalkIntoCountryMenuTitleEntity) i).title + "]"
                        : ((WalkIntoCountryMenuEntity) i).title).collect(Collectors.toList()));
        // Position 6 is the last item, 教育与医疗, counting the three headers.
        row(menu, 6).performClick();
        assertEquals("公立中小学免费，医疗以商业保险为主。", content(next()));
    }

    @Test
    public void lastPageEndsLoadingMore() {
        // Eleven entries are one more than the ten the first page holds, so exactly one is left
        // for the next page.
        for (int i = 1; i <= 11; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(100 + i));
            o.addProperty("countryId", "6");
            o.addProperty("menu", "城市介绍");
            o.addProperty("title", "城市" + i);
            o.addProperty("content", "<p>介绍" + i + "</p>");
            server.db.table("countryIntros").add(o);
        }
        WalkIntoCountryActivity2 w = open(ARouter.getInstance().build("/walkinto/country2").withString("COUNTRY_ID", "6").withString("COUNTRY_NAME", "英国"));
        RecyclerView list = w.findViewById(R.id.recyclerView);
        WalkIntoCountryAdapter entries = (WalkIntoCountryAdapter) list.getAdapter();
        waitFor(() -> entries.getData().size() == 10);
        // The footer is absent after the first page and present once the short last page has
        // arrived.
        assertEquals(0, entries.getFooterLayoutCount());
        // Scrolls to the bottom and waits until the list cannot scroll further, so the pull that
        // follows happens at the end of the list.
        list.scrollToPosition(9);
        waitFor(() -> !list.canScrollVertically(1));
        // Here pull with false triggers loading the next page, which brings in the eleventh entry.
        pull(w.findViewById(R.id.smartRefreshLayout), false);
        waitFor(() -> entries.getData().size() == 11);
        assertEquals(1, entries.getFooterLayoutCount());
    }
}
