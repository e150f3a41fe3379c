/*
 * Logs in, opens story 3 and checks its title, its author and the list of other stories. It then
 * praises, comments and follows the first of the other stories. The comment is checked both in the
 * list and as one new row among the messages of customer 2, whom the test treats as the story's
 * author.
 */
package com.calrilin.company.module.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.CommentAdapter;
import com.calrilin.company.adapter.OtherStoryAdapter;
import org.junit.Test;

/** Job 3, stories: content, praise, other stories under it, and a comment that reaches the author's messages. */
public class ImmigrantStoryDetailsActivityTest extends Harness {

    @Test
    public void storyShowsOthersAndTakesPraiseAndComment() {
        login("13800000001");
        ImmigrantStoryDetailsActivity a = open(ARouter.getInstance().build("/story/detail").withString("ID", "3"));
        TextView title = a.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("清迈养老一年记", title.getText().toString());
        // The author text only has to start with the name; more may follow it.
        assertTrue(((TextView) a.findViewById(R.id.tv_author)).getText().toString().startsWith("李四"));
        RecyclerView others = a.findViewById(R.id.recyclerView_other);
        OtherStoryAdapter otherAdapter = (OtherStoryAdapter) others.getAdapter();
        assertTrue(otherAdapter.getData().size() > 0);
        // The current story is expected to be left out of the others.
        assertTrue(otherAdapter.getData().stream().noneMatch(o -> "3".equals(o.getId())));

        a.findViewById(R.id.rl_praise).performClick();
        TextView praiseNum = a.findViewById(R.id.tv_praiseNum);
        // The praise count stays hidden until the story is praised, so its visibility is what is
        // awaited.
        waitFor(() -> praiseNum.getVisibility() == View.VISIBLE);
        assertEquals("1", praiseNum.getText().toString());

        // Counted before commenting, so only the increase is compared.
        int messages = server.db.where("messages", "customerId", "2").size();
        EditText et = a.findViewById(R.id.et_comment);
        et.setText("清迈真是个好地方");
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        CommentAdapter comments = (CommentAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView_comment)).getAdapter();
        waitFor(() -> !comments.getData().isEmpty() && "清迈真是个好地方".equals(comments.getItem(0).getContent()));
        assertEquals(messages + 1, server.db.where("messages", "customerId", "2").size());

        // The list is measured and laid out by hand, 1000 px wide and at most 400 high, so that it
        // creates the view holder for position 0.
        others.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        others.layout(0, 0, 1000, others.getMeasuredHeight());
        // Read before the click, since the new screen must carry this id in its ID field.
        String otherId = otherAdapter.getItem(0).getId();
        others.findViewHolderForAdapterPosition(0).itemView.performClick();
        ImmigrantStoryDetailsActivity other = next();
        assertEquals(otherId, other.ID);
    }
}
