/*
 * Checks the school search screen reached from the study list's search icon. A popular tag opens
 * its school's detail. Typing a keyword replaces the popular section with matching results, and a
 * result row opens that school. A blank search shows a prompt and leaves the popular section
 * visible.
 */
package com.calrilin.company.module.project.study;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.StudySearchAdapter;
import com.calrilin.company.entity.StudySearchEntity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StudySearchTest extends Harness {

    private static StudySearchActivity open() {
        StudyActivity2 study = StudyListTest.fromHome();
        study.iv_search.performClick();
        return next();
    }

    @Test
    public void popularAndKeywordSearchOpenDetails() {
        StudySearchActivity s = open();
        // Three popular tags load, and the second one opens school 3.
        waitFor(() -> s.flowlayout.getChildCount() == 3);
        s.flowlayout.getChildAt(1).performClick();
        StudyDetailActivity3 hot = next();
        assertEquals("3", hot.ID);

        // Setting the text is enough to run the search, with no editor action; two schools match
        // 伦敦.
        s.et_search.setText("伦敦");
        StudySearchAdapter adapter = (StudySearchAdapter) s.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals(List.of("伦敦大学学院", "伦敦艺术大学"), adapter.getData().stream().map(StudySearchEntity::getTitle).collect(Collectors.toList()));
        assertEquals(View.GONE, s.ll_hot.getVisibility());
        // The second result is school 4, whose detail then loads its Chinese name.
        StudyListTest.item(s.recyclerView, 1).performClick();
        StudyDetailActivity3 d = next();
        assertEquals("4", d.ID);
        waitFor(() -> "伦敦艺术大学".equals(StudyDetailTest.text(d, R.id.tv_nameCH)));
    }

    @Test
    public void blankSearchIsRefused() {
        StudySearchActivity s = open();
        // Spaces count as blank, so the search action is refused with a prompt toast.
        s.et_search.setText("  ");
        s.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您要查找的院校名称", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, s.ll_hot.getVisibility());
    }
}
