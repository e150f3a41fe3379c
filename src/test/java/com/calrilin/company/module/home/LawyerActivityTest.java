/*
 * Tests of the lawyer list and lawyer detail screens, opened through ARouter paths. The list test
 * checks that every lawyer is shown, then taps the consult button of the second row. It checks
 * three results: the web view opens the lawyer chat URL, a dial record for lawyer "2" is added,
 * and that lawyer's consultation count goes up by one. The detail tests check a known lawyer's
 * fields and work-experience list, and the error toast for an unknown id.
 */
package com.calrilin.company.module.home;

import static com.calrilin.company.module.home.TabHomeFragmentTest.size;
import static com.calrilin.company.module.home.TabHomeFragmentTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.api.H5Api;
import com.calrilin.company.module.webview.WebViewActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LawyerActivityTest extends Harness {

    @Test
    public void listShowsTheLawyersAndCallOpensChatAndRecordsTheDial() {
        LawyerActivity a = open(ARouter.getInstance().build("/lawyer/list"));
        waitFor(() -> size(a.recyclerView) > 0);
        // The whole "lawyers" table is expected in the list, with no paging cap.
        assertEquals(server.db.table("lawyers").size(), size(a.recyclerView));
        JsonObject lawyer = server.db.byId("lawyers", "2");
        // Counts taken before the tap so the checks below measure only this tap's effect.
        int dials = server.db.table("lawyerDials").size(), num = lawyer.get("consultationNum").getAsInt();

        // Row 1 is the lawyer with id "2"; the tap lands on the row's tv_consultation child rather
        // than the row itself.
        android.content.Intent chat = tap(a.recyclerView, 1, R.id.tv_consultation);
        assertEquals(WebViewActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(H5Api.URL_LAWYER, chat.getStringExtra("H5_URL"));
        waitFor(() -> server.db.table("lawyerDials").size() == dials + 1);
        // The new dial record is the one appended at index `dials`, i.e. right after the records
        // that existed before.
        assertEquals("2", server.db.table("lawyerDials").get(dials).get("lawyerId").getAsString());
        // Reads `lawyer` again after the tap, so it must be the server's stored object for the
        // incremented count to show.
        assertEquals(num + 1, lawyer.get("consultationNum").getAsInt());
    }

    @Test
    public void detailShowsProfileAndWorkExperience() {
        LawyerDetailActivity a = open(ARouter.getInstance().build("/lawyer/detail").withString("ID", "1"));
        waitFor(() -> "王明".equals(a.tv_name.getText().toString()));
        assertEquals("Ming Wang", a.tv_nameEn.getText().toString());
        assertEquals("加拿大", a.tv_area.getText().toString());
        // The work-experience list has one row per entry in the lawyer's "processList" array.
        assertEquals(server.db.byId("lawyers", "1").getAsJsonArray("processList").size(), size(a.recyclerView));
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());
    }

    @Test
    public void unknownLawyerShowsTheError() {
        LawyerDetailActivity a = open(ARouter.getInstance().build("/lawyer/detail").withString("ID", "999"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
        // After the error the name view stays empty.
        assertEquals("", a.tv_name.getText().toString());
    }
}
