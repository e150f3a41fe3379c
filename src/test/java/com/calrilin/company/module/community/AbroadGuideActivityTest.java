/*
 * Logs in a customer, opens guide 2 through ARouter and drives each action from its view. It
 * checks each effect either on screen or in the stub server's tables. Praise gives no toast, so it
 * is awaited in the praises table; collect and report are awaited by their toasts.
 */
package com.calrilin.company.module.community;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.CommentAdapter;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 3, guides: content, comments, praise, collect, a posted comment and a report of the guide. */
public class AbroadGuideActivityTest extends Harness {

    /**
     * True when some row of the table has this type, source id and customer id.
     */
    private static boolean has(String table, String type, String sourceId, String customerId) {
        return server.db.where(table, "type", type).stream().anyMatch(o -> sourceId.equals(o.get("sourceId").getAsString())
                && customerId.equals(o.get("customerId").getAsString()));
    }

    @Test
    public void guideShowsAndTakesPraiseCollectCommentAndReport() {
        // The asserts below expect this phone's customer to have id 2.
        login("13800000002");
        AbroadGuideActivity a = open(ARouter.getInstance().build("/abroad/guide").withString("ID", "2"));
        TextView title = a.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("澳洲入境须知", title.getText().toString());

        a.findViewById(R.id.rl_praise).performClick();
        waitFor(() -> has("praises", "intelligence", "2", "2"));
        a.findViewById(R.id.rl_collect_bottom).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, has("collects", "intelligence", "2", "2"));

        EditText et = a.findViewById(R.id.et_comment);
        et.setText("入境前一定要看");
        // The keyboard's send action is what posts the comment.
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        CommentAdapter comments = (CommentAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView_comment)).getAdapter();
        // The new comment is expected first in the list, and the header count is expected to read
        // one.
        waitFor(() -> !comments.getData().isEmpty() && "入境前一定要看".equals(comments.getItem(0).getContent()));
        assertEquals("全部评论  （1）", ((TextView) a.findViewById(R.id.tv_allCommentNum)).getText().toString());

        // The title bar's right icon opens a report dialog, and its positive button sends the
        // report.
        a.findViewById(R.id.include_title_right_main_iv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The last row of reports is the newest one. The test expects type 9, source id 2 and
        // isComment 0, since the guide itself was reported.
        JsonObject report = server.db.table("reports").get(server.db.table("reports").size() - 1);
        assertEquals("9", report.get("typeId").getAsString());
        assertEquals("2", report.get("sourceId").getAsString());
        assertEquals("0", report.get("isComment").getAsString());
    }
}
