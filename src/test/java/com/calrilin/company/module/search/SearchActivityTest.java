/*
 * Exercises search entered from the home screen: a keyword search must list exactly the studies
 * whose titles contain it, and the first result opens that school's detail. The keyword is then
 * offered as history on the next visit until it is cleared. Blank input is refused with a toast
 * and history stays hidden.
 */
package com.calrilin.company.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.entity.StudySearchEntity;
import com.calrilin.company.module.main.MainActivity;
import com.calrilin.company.module.me.MyTeamActivityTest;
import com.calrilin.company.module.project.study.StudyDetailActivity3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends Harness {

    /**
     * Builds a fresh MainActivity and taps its search bar, so each call gives a new SearchActivity
     * reached the way the app reaches it.
     */
    private SearchActivity fromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_search).performClick();
        return next();
    }

    private void search(SearchActivity a, String keyword) {
        ((EditText) a.findViewById(R.id.et_search)).setText(keyword);
        a.findViewById(R.id.tv_search).performClick();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void searchFromHomeShowsResultsAndKeepsHistory() {
        SearchActivity a = fromHome();
        search(a, "伦敦");
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<StudySearchEntity, ?> adapter = (BaseQuickAdapter<StudySearchEntity, ?>) rv.getAdapter();
        waitFor(() -> rv.getVisibility() == View.VISIBLE);
        // The expected count comes from server.db's studies table rather than a fixed number, so
        // the check follows the seed data.
        long matches = server.db.table("studies").stream().filter(o -> o.get("title").getAsString().contains("伦敦")).count();
        assertEquals(matches, adapter.getData().size());
        for (StudySearchEntity e : adapter.getData()) assertTrue(e.getTitle().contains("伦敦"));
        MyTeamActivityTest.item(rv, 0).performClick();
        StudyDetailActivity3 school = next();
        assertEquals(adapter.getItem(0).getId(), school.ID);

        // History is checked in a second SearchActivity, so the keyword must be stored beyond the
        // first instance.
        SearchActivity again = fromHome();
        TagFlowLayout history = again.findViewById(R.id.flowlayout);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history).getVisibility());
        // The first tag is the 伦敦 keyword saved by the earlier search; its label is the first
        // child of the tag's view group.
        assertEquals("伦敦", ((TextView) ((ViewGroup) history.getChildAt(0)).getChildAt(0)).getText().toString());
        history.getChildAt(0).performClick();
        RecyclerView rv2 = again.findViewById(R.id.recyclerView);
        waitFor(() -> rv2.getVisibility() == View.VISIBLE);
        assertEquals(matches, rv2.getAdapter().getItemCount());
        again.findViewById(R.id.tv_clear).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.ll_history).getVisibility());
    }

    @Test
    public void emptyKeywordIsRefusedAndKeptOutOfHistory() {
        SearchActivity a = fromHome();
        // Two spaces count as empty, so the input must be trimmed before it is checked.
        search(a, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_history).getVisibility());
    }
}
