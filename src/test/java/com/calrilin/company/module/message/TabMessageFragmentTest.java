/*
 * Covers the messages tab: unread badges per group, opening a system notice, deleting a new
 * comment, and the guest path. Expected values are computed from the in-memory messages table
 * through messages and unread, so the tests follow the seed data. The badge checks pair
 * messageType 1 with the system group, 3 with orders and 4 with comments. item lays out a
 * RecyclerView so a row's view holder exists before the test clicks it.
 */
package com.calrilin.company.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.NewCommentAdapter;
import com.calrilin.company.adapter.SystemNoticeAdapter;
import com.calrilin.company.module.main.MainActivity;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 5: the message groups with unread counts, system notices (open marks read) and new comments (delete). */
public class TabMessageFragmentTest extends Harness {

    private static MainActivity messageTab() {
        // setup brings MainActivity to resume, so the message radio button can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_message).performClick();
        // The tab's views come from its fragment, so the helper waits for the system row to exist
        // before returning.
        waitFor(() -> main.findViewById(R.id.rl_system) != null);
        return main;
    }

    private static List<JsonObject> messages(String customerId, String type) {
        // Filters the customer's messages by messageType in memory, comparing as strings, for
        // example "1" for system notices.
        return server.db.where("messages", "customerId", customerId).stream()
                .filter(m -> type.equals(m.get("messageType").getAsString())).collect(Collectors.toList());
    }

    private static String unread(String customerId, String type) {
        // Counts the messages whose isRead is "0" and returns the count as text, as a badge shows
        // it. Three unread gives "3", and none gives "0".
        return String.valueOf(messages(customerId, type).stream().filter(m -> "0".equals(m.get("isRead").getAsString())).count());
    }

    private static View item(RecyclerView list, int position) {
        // Robolectric does no layout of its own, so the list is measured at 1000 px wide and up to
        // 4000 px tall and then laid out, which binds the rows that fit. Rows beyond that height
        // get no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void groupsShowTheUnreadCounts() {
        login("13800000001");
        MainActivity main = messageTab();
        TextView system = main.findViewById(R.id.tv_systemNum), comment = main.findViewById(R.id.tv_commentNum);
        // Badges become visible only once the counts arrive, so the test waits on the system badge
        // before reading any of them.
        waitFor(() -> main.findViewById(R.id.rl_systemNum).getVisibility() == View.VISIBLE);
        assertEquals(unread("1", "1"), system.getText().toString());
        assertEquals(unread("1", "4"), comment.getText().toString());
        assertEquals(unread("1", "3"), ((TextView) main.findViewById(R.id.tv_orderNum)).getText().toString());
    }

    @Test
    public void noticeOpensMarkedRead() {
        login("13800000002");
        messageTab().findViewById(R.id.rl_system).performClick();
        SystemNoticeActivity notices = next();
        SystemNoticeAdapter adapter = (SystemNoticeAdapter) ((RecyclerView) notices.findViewById(R.id.recyclerView)).getAdapter();
        // The notice list loads asynchronously, and its size matching the server rows means
        // loading has finished.
        waitFor(() -> adapter.getData().size() == messages("2", "1").size());
        String id = adapter.getItem(0).getId();
        // The first notice starts unread, so the click below has something to change.
        assertEquals("0", server.db.byId("messages", id).get("isRead").getAsString());
        item(notices.findViewById(R.id.recyclerView), 0).performClick();
        // The click marks the notice read on the server and then opens the detail screen. Both
        // happen asynchronously, hence the two waits.
        waitFor(() -> "1".equals(server.db.byId("messages", id).get("isRead").getAsString()));
        waitFor(() -> org.robolectric.Shadows.shadowOf(notices.getApplication()).peekNextStartedActivity() != null);
        SystemNoticeDetailActivity detail = next();
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        // The detail title is loaded from the server and must match the stored notice.
        assertEquals(server.db.byId("messages", id).get("title").getAsString(), title.getText().toString());
    }

    @Test
    public void newCommentsListAndDelete() {
        login("13800000001");
        messageTab().findViewById(R.id.rl_comment).performClick();
        NewCommentActivity comments = next();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        NewCommentAdapter adapter = (NewCommentAdapter) list.getAdapter();
        int size = messages("1", "4").size();
        waitFor(() -> adapter.getData().size() == size);
        String id = adapter.getItem(0).getId();
        item(list, 0).findViewById(R.id.iv_delete).performClick();
        // Deleting removes the row from the adapter and the message from the server table.
        waitFor(() -> adapter.getData().size() == size - 1);
        assertNull(server.db.byId("messages", id));
    }

    @Test
    public void guestIsSentToLogin() {
        // Clearing all preferences logs the user out, so the badges stay hidden and any group tap
        // goes to login.
        SPUtils.getInstance().clear();
        MainActivity main = messageTab();
        assertEquals(View.GONE, main.findViewById(R.id.rl_systemNum).getVisibility());
        main.findViewById(R.id.rl_system).performClick();
        // A condition that is always true just lets pending work run once before the started
        // activity is read.
        waitFor(() -> true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.calrilin.company.module.login.LoginActivity", started.getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean("SP_ISLOGIN"));
    }
}
