/*
 * Tests the news screen against the stub server: comment paging, praise and collect toggles,
 * comment checks, sharing a news item without pictures, reporting a comment, and points earned by
 * sharing. show opens a news item by id and returns once its title has loaded from the server. The
 * other helpers read the comment list, filter server rows, reach a view inside a list item and
 * send a comment through the keyboard action.
 */
package com.calrilin.company.module.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.CommentAdapter;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class NewsDetailsActivityTest extends Harness {

    private static NewsDetailsActivity show(String id) {
        NewsDetailsActivity a = open(ARouter.getInstance().build("/news/detail").withString("ID", id));
        TextView title = a.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        return a;
    }

    private static CommentAdapter comments(NewsDetailsActivity a) {
        return (CommentAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView_comment)).getAdapter();
    }

    /**
     * Keeps rows of the type whose sourceId matches and, when customerId is not null, whose
     * customerId matches too. && binds tighter than ||, so a null customerId accepts any customer.
     */
    private static List<JsonObject> rows(String table, String type, String sourceId, String customerId) {
        List<JsonObject> l = server.db.where(table, "type", type);
        l.removeIf(o -> !sourceId.equals(o.get("sourceId").getAsString()) || customerId != null && !customerId.equals(o.get("customerId").getAsString()));
        return l;
    }

    /**
     * Measuring and laying out create the view holders, and 4000 px of height lets the items lay
     * out.
     */
    private static View itemChild(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void send(NewsDetailsActivity a, String text) {
        EditText et = a.findViewById(R.id.et_comment);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void showsContentAndPagesCommentsToTheEnd() {
        List<JsonObject> table = server.db.table("comments");
        for (int i = 0; i < 12; i++) {
            JsonObject c = new JsonObject();
            // Each new id is one above the table's current maximum, so the table must already hold
            // a row. The twelve comments for news 5 get minutes 10 to 21, so later ones are newer.
            c.addProperty("id", String.valueOf(table.stream().mapToInt(o -> o.get("id").getAsInt()).max().getAsInt() + 1));
            c.addProperty("type", "news");
            c.addProperty("sourceId", "5");
            c.addProperty("customerId", "2");
            c.addProperty("content", "第" + i + "条评论");
            c.addProperty("createTime", "2024-05-11 10:" + (10 + i) + ":00");
            table.add(c);
        }
        NewsDetailsActivity a = show("5");
        assertEquals("美国留学生OPT延期政策", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        CommentAdapter adapter = comments(a);
        // The first page holds 10 comments, newest first. So the last one added is at the top,
        // while the header counts all 12.
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("第11条评论", adapter.getItem(0).getContent());
        assertEquals("全部评论  （12）", ((TextView) a.findViewById(R.id.tv_allCommentNum)).getText().toString());
        // No footer is shown while more pages remain.
        assertEquals(0, adapter.getFooterLayoutCount());
        NestedScrollView scroll = a.findViewById(R.id.nestedScrollView);
        // Scrolling to the bottom lets an upward pull load the next page, which holds the
        // remaining 2; a footer then marks the end.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        pull(a.findViewById(R.id.smartRefreshLayout), false);
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals(1, adapter.getFooterLayoutCount());
    }

    @Test
    public void praiseAndCollectToggleForTheCustomer() {
        login("13800000002");
        NewsDetailsActivity a = show("2");
        a.findViewById(R.id.rl_praise).performClick();
        // Each click toggles the praise. The first makes a praise row appear and the count show 1;
        // the second removes the row.
        waitFor(() -> rows("praises", "news", "2", "2").size() == 1);
        waitFor(() -> "1".equals(((TextView) a.findViewById(R.id.tv_praiseNum)).getText().toString()));
        a.findViewById(R.id.rl_praise).performClick();
        waitFor(() -> rows("praises", "news", "2", "2").isEmpty());
        a.findViewById(R.id.rl_collect_bottom).performClick();
        // toast resets the recorded toasts, so the cancel toast that follows is awaited on its
        // own.
        toast("收藏成功");
        assertEquals(1, rows("collects", "news", "2", "2").size());
        a.findViewById(R.id.rl_collect_bottom).performClick();
        toast("取消收藏");
        assertTrue(rows("collects", "news", "2", "2").isEmpty());
    }

    @Test
    public void commentIsPostedAndASensitiveOneRefused() {
        login("13800000001");
        NewsDetailsActivity a = show("3");
        send(a, "很有帮助，谢谢分享");
        waitFor(() -> !comments(a).getData().isEmpty() && "很有帮助，谢谢分享".equals(comments(a).getItem(0).getContent()));
        // The toast is read right after the list has updated.
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("comments", "news", "3", "1").size());
        send(a, "这里有赌博广告");
        // A comment with a sensitive word is expected to be refused with that string's toast and
        // to add no row.
        waitFor(() -> a.getString(R.string.toast_story_sensitive_words).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows("comments", "news", "3", "1").size());
    }

    @Test
    public void emptyCommentIsRefused() {
        login("13800000001");
        NewsDetailsActivity a = show("3");
        int before = server.db.table("comments").size();
        send(a, "   ");
        // Read at once, without waiting: a blank comment is refused on the spot and no row is
        // added.
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.db.table("comments").size());
    }

    @Test
    public void newsWithoutPicturesShares() {
        login("13800000031");
        // This news item's pictures are swapped for an empty array and put back in finally, since
        // the server is shared with later tests.
        com.google.gson.JsonElement pictures = server.db.byId("news", "4").remove("imagesList");
        server.db.byId("news", "4").add("imagesList", new com.google.gson.JsonArray());
        try {
            NewsDetailsActivity a = show("4");
            a.findViewById(R.id.rl_share_bottom).performClick();
            // Sharing is expected to still open the share dialog even with no picture to send.
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            server.db.byId("news", "4").add("imagesList", pictures);
        }
    }

    @Test
    public void reportReachesServerAndShareEarnsPointsOnce() {
        login("13800000031");
        NewsDetailsActivity a = show("1");
        waitFor(() -> !comments(a).getData().isEmpty());
        String commentId = comments(a).getItem(0).getId();
        // Clicks the report icon in the first comment's item; confirming the dialog sends the
        // report.
        itemChild(a.findViewById(R.id.recyclerView_comment), 0, R.id.iv_report).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("举报成功");
        JsonObject report = server.db.find("reports", "sourceId", commentId);
        // The report is found by the comment's id. The test expects isComment 1 and the first
        // reason text as its content.
        assertEquals("1", report.get("isComment").getAsString());
        assertEquals("垃圾广告", report.get("content").getAsString());

        JsonObject me = server.db.find("customers", "phone", "13800000031");
        // A customer without points counts as having 0.
        int points = me.has("points") ? me.get("points").getAsInt() : 0;
        // Shares are made to succeed for this loop and set back to null in finally.
        UMShareAPI.setShareResult(true);
        try {
            for (int i = 0; i < 2; i++) {
                int shares = server.db.table("shares").size();
                a.findViewById(R.id.rl_share_bottom).performClick();
                // Picks the first item of the share dialog. Each round waits for a new shares row,
                // or gives up after 1 s, since a repeated share may add none.
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
                long answered = System.currentTimeMillis() + 1000;
                waitFor(() -> server.db.table("shares").size() > shares || System.currentTimeMillis() > answered);
            }
        } finally {
            UMShareAPI.setShareResult(null);
        }
        // The two shares are expected to add 15 points in all, that is, to earn points only once.
        assertEquals(points + 15, me.get("points").getAsInt());
    }
}
