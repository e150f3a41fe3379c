/*
 * Checks the team and invitation lists and the login guard on the team screen. item is public
 * because other tests in this package use it. It forces a measure and layout pass so RecyclerView
 * creates view holders without a real window. text reads one TextView in a row. The expected team
 * size comes from the customers table filtered by inviterId.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.MyInviteAdapter;
import com.calrilin.company.adapter.MyTeamAdapter;
import com.calrilin.company.module.login.LoginActivity;
import com.calrilin.company.utils.CommonUtil;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyTeamActivityTest extends Harness {

    public static View item(RecyclerView list, int position) {
        // Measures 1000 px wide exactly and at most 4000 px tall. A position whose row falls
        // beyond that height gets no holder, and reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) { return ((TextView) row.findViewById(id)).getText().toString(); }

    @Test
    public void teamListsTheMembersWithTheirOrders() {
        login("13900001201");
        MyTeamActivity a = open(ARouter.getInstance().build("/me/team"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        MyTeamAdapter team = (MyTeamAdapter) list.getAdapter();
        // Waits until the adapter holds as many members as the customers whose inviterId is "5".
        waitFor(() -> team.getData().size() == server.db.where("customers", "inviterId", "5").size());
        // The loaded list carries one footer view, which is not counted in getData.
        assertEquals(1, team.getFooterLayoutCount());
        View last = item(list, team.getData().size() - 1);
        assertEquals("周八", text(last, R.id.tv_name));
        // The real name is shown with everything after its first character masked.
        assertEquals("周**", text(last, R.id.tv_realName));
        assertEquals("1/1", text(last, R.id.tv_myOrderNumValue));
        assertEquals("1/1", text(last, R.id.tv_partnerOrderNumValue));
        assertEquals("1", text(last, R.id.tv_partnerNumValue));
    }

    @Test
    public void invitationsListTheFriendsOfThisCustomer() {
        login("13900001202");
        MyInviteActivity a = open(ARouter.getInstance().build("/me/invite"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> ((MyInviteAdapter) list.getAdapter()).getData().size() == 1);
        View row = item(list, 0);
        assertEquals("冯十一", text(row, R.id.tv_nickName));
        assertEquals("冯*", text(row, R.id.tv_realName));
        // The phone is shown with its middle four digits masked.
        assertEquals("139****1205", text(row, R.id.tv_phone));
    }

    @Test
    public void teamWithoutLoginIsRefusedAndOpensLogin() {
        // Without login data, opening the team route must lead to LoginActivity instead of the
        // team list.
        CommonUtil.clearUserLoginData();
        open(ARouter.getInstance().build("/me/team"));
        // peekNextStartedActivity leaves the intent in place, so next() can still take the started
        // LoginActivity.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(next() instanceof LoginActivity);
    }
}
