/*
 * Tests of the hundred-answers list and detail screens, opened through ARouter paths against the
 * harness's fake server. The list test loads one page of 10 rows, pulls up at the bottom to load
 * the rest, checks that a second pull adds nothing, and checks that tapping the last row starts
 * the detail screen with that row's id. The detail test checks the title, content and a read count
 * one above the stored value.
 */
package com.calrilin.company.module.home;

import static com.calrilin.company.module.home.TabHomeFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import org.junit.Test;

public class HundredAnswersActivityTest extends Harness {

    @Test
    public void listPagesToTheEndAndAClassOpensItsDetail() {
        HundredAnswersActivity a = open(ARouter.getInstance().build("/hundredanswers/list"));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first load brings one page of 10 rows.
        waitFor(() -> adapter.getData().size() == 10);
        SmartRefreshLayout refresh = a.findViewById(R.id.smartRefreshLayout);
        // Scrolling to row 9 and waiting until the list cannot scroll further puts it at its end,
        // so the pull-up below reaches the load-more path.
        rv.scrollToPosition(9);
        waitFor(() -> !rv.canScrollVertically(1));
        pull(refresh, false);
        int all = server.db.table("answers").size();
        // Every row of the "answers" table must arrive after the load-more.
        waitFor(() -> adapter.getData().size() == all);
        // A single footer is expected once the data is exhausted.
        assertEquals(1, adapter.getFooterLayoutCount());
        pull(refresh, false);
        waitFor(() -> true);
        // A second pull once everything is loaded must add no rows.
        assertEquals(all, adapter.getData().size());

        Intent detail = tap(rv, all - 1, 0);
        assertEquals(HundredAnswersDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The last row's ID extra equals the row count, so the assertion holds only if answer ids
        // run 1..all in list order.
        assertEquals(String.valueOf(all), detail.getStringExtra("ID"));
    }

    @Test
    public void detailShowsTheClassAndCountsTheRead() {
        JsonObject answer = server.db.byId("answers", "2");
        int reads = answer.get("readNumber").getAsInt();
        HundredAnswersDetailsActivity a = open(ARouter.getInstance().build("/hundredanswers/detail").withString("ID", "2"));
        TextView title = a.findViewById(R.id.tv_title);
        waitFor(() -> answer.get("title").getAsString().equals(title.getText().toString()));
        // The screen shows one more read than the stored count, e.g. stored 41 displays "42阅读".
        assertEquals((reads + 1) + "阅读", ((TextView) a.findViewById(R.id.tv_readNumber)).getText().toString());
        assertFalse(((TextView) a.findViewById(R.id.tv_content)).getText().toString().isEmpty());
    }
}
