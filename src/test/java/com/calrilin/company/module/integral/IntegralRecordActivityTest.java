/*
 * Tests of the points record screen. The expected records are built from the server: the
 * customer's point records, plus sign-in and share rows counted as earned (change type "1"). The
 * test checks the earned and used totals, paging on the "all" page, that page 2 holds only change
 * type "2", and that the rules link opens the rules text. `page()` switches the pager and waits
 * for the page's fragment view; `sum()` adds up "point" over one change type.
 */
package com.calrilin.company.module.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.IntegralRecordAdapter;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class IntegralRecordActivityTest extends Harness {

    static View page(ViewPager vp, int i) {
        vp.setCurrentItem(i);
        waitFor(() -> ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView() != null);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView();
    }

    /**
     * Example: records of type "2" worth 60 and 30 give 90.
     */
    static int sum(List<JsonObject> records, String type) {
        return records.stream().filter(o -> type.equals(o.get("changeType").getAsString())).mapToInt(o -> o.get("point").getAsInt()).sum();
    }

    @Test
    public void recordsListEarnedAndSpentPagedAndRulesShow() {
        login("13900001201");
        String id = server.db.find("customers", "phone", "13900001201").get("id").getAsString();
        List<JsonObject> records = new ArrayList<>(server.db.where("pointRecords", "customerId", id));
        for (String t : new String[]{"signs", "shares"}) {
            for (JsonObject o : server.db.where(t, "customerId", id)) {
                // Copies so that adding "changeType" does not change the server's own rows.
                JsonObject r = o.deepCopy();
                r.addProperty("changeType", "1");
                records.add(r);
            }
        }
        IntegralRecordActivity a = open(ARouter.getInstance().build("/integral/record"));
        // The earned total is change type "1" summed over all the records built above.
        waitFor(() -> String.valueOf(sum(records, "1")).equals(a.tv_getValue.getText().toString()));
        assertEquals(server.db.byId("customers", id).get("points").getAsString(), a.tv_integralNum.getText().toString());
        // Used value is type "2" minus type "3", e.g. 90 spent and 30 of type "3" shows 60.
        assertEquals(String.valueOf(sum(records, "2") - sum(records, "3")), a.tv_useValue.getText().toString());

        View all = page(a.vp, 0);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        IntegralRecordAdapter adapter = (IntegralRecordAdapter) list.getAdapter();
        // The first page holds 10 rows; the next check makes sure more exist, so the load-more
        // step has something to load.
        waitFor(() -> adapter.getData().size() == 10);
        assertTrue(records.size() > 10);
        list.scrollToPosition(9);
        // The list must be at its end before the pull-up triggers the next page.
        waitFor(() -> !list.canScrollVertically(1));
        pull(all.findViewById(R.id.smartRefreshLayout), false);
        waitFor(() -> adapter.getData().size() == records.size());
        // One footer is expected once every record has loaded.
        assertEquals(1, adapter.getFooterLayoutCount());

        View spent = page(a.vp, 2);
        IntegralRecordAdapter out = (IntegralRecordAdapter) ((RecyclerView) spent.findViewById(R.id.recyclerView)).getAdapter();
        // Page 2 must hold exactly the type "2" records, and nothing else.
        waitFor(() -> out.getData().size() == records.stream().filter(o -> "2".equals(o.get("changeType").getAsString())).count());
        assertTrue(out.getData().stream().allMatch(r -> "2".equals(r.getChangeType())));

        a.tv_rule.performClick();
        IntegralRuleActivity rule = next();
        waitFor(() -> rule.tv_content.getText().toString().contains("每日签到可得5积分"));
    }
}
