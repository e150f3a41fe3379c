/*
 * Plants two sign-in rows for the days before today and opens the sign-in calendar. It checks that
 * the calendar has one cell per day of the current month and marks exactly this month's signed
 * days. Signing must mark today, show SignSuccessDialog and add points on the server row. A second
 * sign on the same day must be refused with a toast and leave the points unchanged.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.SignDayAdapter;
import com.calrilin.company.entity.IntegralEntity;
import com.calrilin.company.widget.SignSuccessDialog;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignActivityTest extends Harness {

    @Test
    public void calendarShowsSignedDaysAndSigningAddsTodayAndItsPoints() {
        login("13900001201");
        JsonObject me = server.db.find("customers", "phone", "13900001201");
        int points = me.get("points").getAsInt();
        LocalDate today = LocalDate.now();
        // signed in the two days before today
        for (int i = 2; i >= 1; i--) {
            // Each planted row holds the customer id, an ISO date string and a point value: 5 for
            // two days ago, 6 for yesterday.
            JsonObject o = new JsonObject();
            o.addProperty("customerId", me.get("id").getAsString());
            o.addProperty("date", today.minusDays(i).toString());
            o.addProperty("point", 7 - i);
            server.db.add("signs", o);
        }
        SignActivity a = open(ARouter.getInstance().build("/me/sign"));
        SignDayAdapter days = (SignDayAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        // Waits until the calendar holds one cell per day of the current month.
        waitFor(() -> days.getData().size() == today.lengthOfMonth());
        // Keeps only sign dates in today's month, matched on the first 8 characters of the ISO
        // date ("yyyy-MM-"). On the 1st or 2nd, the planted rows fall in the previous month and
        // are left out.
        Set<String> month = server.db.where("signs", "customerId", me.get("id").getAsString()).stream()
                .map(o -> o.get("date").getAsString()).filter(d -> d.startsWith(today.toString().substring(0, 8))).collect(Collectors.toSet());
        assertEquals(month, days.getData().stream().filter(d -> d.signStatus).map(d -> d.dateStr).collect(Collectors.toSet()));
        // Cells run in day order from index 0, so today's cell is at day of month minus 1.
        IntegralEntity.DateList todayCell = days.getItem(today.getDayOfMonth() - 1);
        assertFalse(todayCell.signStatus);

        a.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> days.getItem(today.getDayOfMonth() - 1).signStatus);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignSuccessDialog);
        // two days in a row before today: 5 + 2 points
        assertEquals(points + 7, me.get("points").getAsInt());

        // Idles the main looper so the first sign-in's UI work finishes before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // The refused second sign-in adds no points.
        assertEquals(points + 7, me.get("points").getAsInt());
    }
}
