/*
 * Exercises ImmigrantActivity in two roles. Opened from the home visa entry, it shows one pager
 * page per country, each holding a visa list. Opened with the immigrant business type, its country
 * page offers an assessment entry. The assessment test clicks that entry twice, before and after
 * adding an assessment row for the logged-in customer to the test server's table. The second click
 * is expected to route differently only because of that added row.
 */
package com.calrilin.company.module.project.immigrant;

import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.page;
import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.VisaAdapter;
import com.calrilin.company.entity.VisaEntity;
import com.calrilin.company.module.main.MainActivity;
import com.calrilin.company.module.testevaluation.AssessmentResultActivity;
import com.calrilin.company.module.testevaluation.LikeCountryActivity;
import com.calrilin.company.module.project.visa.VisaDetailActivity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ImmigrantActivityTest extends Harness {

    public static List<String> tabs(TabLayout t) {
        List<String> l = new ArrayList<>();
        // Labels are trimmed before comparison, so whitespace around a tab's text does not fail
        // the match.
        for (int i = 0; i < t.getTabCount(); i++) l.add(t.getTabAt(i).getText().toString().trim());
        return l;
    }

    @Test
    public void homeVisasPagePerVisaCountryAndOpenOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_visa).performClick();
        ImmigrantActivity a = next();
        ViewPager vp = a.findViewById(R.id.vp);
        // The pages are built after the screen opens, so tabs and pages are read only after the
        // pager has an adapter.
        waitFor(() -> vp.getAdapter() != null);
        assertEquals(Arrays.asList("美国", "泰国", "日本", "英国"), tabs(a.findViewById(R.id.tablayout)));
        // Page 2 belongs to the third tab, 日本, whose list holds one visa.
        RecyclerView list = page(vp, 2).findViewById(R.id.recyclerView);
        // On a freshly shown page both the adapter and its data may be missing at first, so the
        // wait checks both.
        waitFor(() -> list.getAdapter() != null && ((VisaAdapter) list.getAdapter()).getData().size() > 0);
        assertEquals(Arrays.asList("日本单次旅游签证"),
                ((VisaAdapter) list.getAdapter()).getData().stream().map(VisaEntity::getTitle).collect(Collectors.toList()));
        row(list, 0).performClick();
        VisaDetailActivity d = next();
        // The visa detail screen receives the visa's id, here 2.
        assertEquals("2", d.ID);
    }

    @Test
    public void assessmentEntryOpensTheResultOrStartsAnAssessment() {
        // Assessment routing depends on the customer, so a user is logged in first. The SP_ID read
        // below is expected to hold that user's id.
        login("13900008005");
        ImmigrantActivity a = open(ARouter.getInstance().build("/immigrant/immigrant").withString("BUSINESS_TYPE", "BUSINESS_TYPE_IMMIGRANT"));
        ViewPager vp = a.findViewById(R.id.vp);
        waitFor(() -> vp.getAdapter() != null);
        // Page 1 is the country page whose right menu carries the assessment entry.
        View us = page(vp, 1);
        assertEquals("移民评估", ((TextView) us.findViewById(R.id.tv_menuRight)).getText().toString());
        us.findViewById(R.id.ll_menuRight).performClick();
        // With no assessment on record, the entry starts the country choice that begins a new
        // assessment.
        assertEquals(LikeCountryActivity.class.getName(), started().getComponent().getClassName());

        JsonObject done = new JsonObject();
        done.addProperty("id", "801");
        done.addProperty("customerId", SPUtils.getInstance().getString("SP_ID"));
        // An assessment with id 801 for this customer makes the same click open the result screen
        // instead, passing that id in ASSMENT_ID.
        server.db.table("assessments").add(done);
        us.findViewById(R.id.ll_menuRight).performClick();
        Intent result = started();
        assertEquals(AssessmentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("801", result.getStringExtra("ASSMENT_ID"));
    }
}
