/*
 * Checks the majors screen for school 1, which the detail screen opens in two ways. Tapping a
 * major tag opens it filtered to that one major. The more link opens the full list of four, which
 * the condition popup then narrows. majors reads the adapter's major names in order, so whole
 * lists can be compared.
 */
package com.calrilin.company.module.project.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.MajorAdapter;
import com.calrilin.company.entity.MajorEntity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MajorActivityTest extends Harness {

    private static List<String> majors(MajorActivity m) {
        return ((MajorAdapter) m.recyclerView.getAdapter()).getData().stream().map(MajorEntity::getMajorName).collect(Collectors.toList());
    }

    @Test
    public void schoolMajorsNarrowByTheConditionPopup() {
        StudyDetailActivity2 d = open(ARouter.getInstance().build("/study/detail2").withString("ID", "1"));
        // The detail shows four major tags once loaded, and the fourth one is tapped.
        waitFor(() -> d.flowlayout.getChildCount() == 4);
        d.flowlayout.getChildAt(3).performClick();
        MajorActivity tag = next();
        waitFor(() -> majors(tag).equals(List.of("机械工程")));

        d.tv_major_more.performClick();
        MajorActivity m = next();
        // The full list is expected to hold four majors before the condition is used.
        waitAnswered(() -> majors(m).size() == 4);
        m.ll_condition.performClick();
        // The popup lists five items. Item 2 selects one major, which both filters the list and
        // becomes the condition label.
        ViewGroup items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_items);
        assertEquals(5, items.getChildCount());
        items.getChildAt(2).performClick();
        waitFor(() -> majors(m).equals(List.of("计算机科学")));
        assertEquals("计算机科学", m.tv_condition.getText().toString());
    }
}
