/*
 * Tests of exchanging points for prizes. `goods()` waits until the exchange screen lists every
 * prize and shows the expected balance, then lays out the list so `exchange()` can tap a row's
 * button. The first test reaches the screen from the points centre, confirms the 60-point dialog
 * and checks three results: the success screen, the server balance and the new point record. The
 * second test uses a customer with too few points and expects a toast, no dialog and no new
 * screen. It then opens the result screen directly and expects "兑换失败" with the server data
 * unchanged.
 */
package com.calrilin.company.module.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.IntegralGoodsAdapter;
import com.calrilin.company.widget.ExchangeGoodsDialog;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class IntegralExchangeActivityTest extends Harness {

    /** The exchange screen once its goods and the balance have come. */
    static IntegralExchangeActivity goods(IntegralExchangeActivity a, String points) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> ((IntegralGoodsAdapter) list.getAdapter()).getData().size() == server.db.table("prizes").size()
                && points.equals(a.tv_integralNum.getText().toString()));
        // Lays the list out so its rows have view holders for `exchange()`.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return a;
    }

    /**
     * Taps the exchange button of one prize row. `goods()` must have run first, or the view holder
     * is null.
     */
    static void exchange(IntegralExchangeActivity a, int position) {
        ((RecyclerView) a.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_toComplete).performClick();
    }

    @Test
    public void exchangeSpendsPointsOnServerAndShowsResult() {
        login("13900001201");
        JsonObject me = server.db.find("customers", "phone", "13900001201");
        // Balance before the exchange, used to check the 60-point deduction.
        int points = me.get("points").getAsInt();
        IntegralActivity centre = open(ARouter.getInstance().build("/me/integral"));
        centre.rl_exchange.performClick();
        // The exchange screen must show the same balance the server holds.
        IntegralExchangeActivity a = goods(next(), String.valueOf(points));
        exchange(a, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ExchangeGoodsDialog);
        // Prize 0 costs 60 points and is named 旅行收纳包.
        assertEquals("确定使用60积分兑换旅行收纳包吗？", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        d.findViewById(R.id.tv_ok).performClick();
        IntegralExchangeResultActivity result = next();
        waitFor(() -> "兑换成功".equals(result.tv.getText().toString()));
        // `me` must be the server's stored object for the new balance to show here, e.g. 200
        // points before becomes 140.
        assertEquals(points - 60, me.get("points").getAsInt());
        // The spend is the newest record, so it is read from the end of the table.
        JsonObject spent = server.db.table("pointRecords").get(server.db.table("pointRecords").size() - 1);
        assertEquals("兑换：旅行收纳包", spent.get("remark").getAsString());
        assertEquals(me.get("id").getAsString(), spent.get("customerId").getAsString());
    }

    @Test
    public void tooFewPointsAreRefusedOnScreenAndOnServer() {
        login("13900001202");
        JsonObject me = server.db.find("customers", "phone", "13900001202");
        int points = me.get("points").getAsInt(), records = server.db.table("pointRecords").size();
        IntegralExchangeActivity a = goods(open(ARouter.getInstance().build("/me/integralexchange")), String.valueOf(points));
        // Clears earlier dialogs so the null check below reflects only this tap.
        ShadowDialog.reset();
        exchange(a, 0);
        waitFor(() -> "您的积分还不够哦~".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
        // No screen is started when the points are short.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Calling the result screen directly with prize "1" must still fail on the server, leaving
        // the balance and the record count as they were.
        IntegralExchangeResultActivity result = open(ARouter.getInstance().build("/integralexchange/result").withString("prizeId", "1"));
        waitFor(() -> "兑换失败".equals(result.tv.getText().toString()));
        assertEquals(points, me.get("points").getAsInt());
        assertEquals(records, server.db.table("pointRecords").size());
    }
}
