/*
 * Checks that the country popup on the study-and-tour screen filters both tabs. After a country is
 * picked, the study tab shows that country's schools, and the tour tab, opened afterwards, shows
 * only that country's tours. tab finds a pager fragment by class among those the fragment manager
 * holds, and titles reads titles from either adapter type.
 */
package com.calrilin.company.module.project.study;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.adapter.StudyAdapter2;
import com.calrilin.company.adapter.TourAdapter;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.entity.TourEntity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class StudyActivityTest extends Harness {

    private static <T extends android.support.v4.app.Fragment> T tab(StudyActivity a, Class<T> type) {
        // findFirst().get() throws if no fragment of that class has been added yet, so callers
        // wait for it first.
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static List<String> titles(RecyclerView rv) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // Any item that is not a StudyEntity is cast to TourEntity, so the list must hold only
        // these two types.
        return data.stream().map(o -> o instanceof StudyEntity ? ((StudyEntity) o).getTitle() : ((TourEntity) o).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void countryPopupNarrowsBothTabs() {
        StudyActivity a = open(ARouter.getInstance().build("/study/studyandtour").withString("BUSINESS_TYPE", "BUSINESS_TYPE_STUDY"));
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StudyFragment));
        StudyFragment study = tab(a, StudyFragment.class);
        waitFor(() -> study.recyclerView.getAdapter() instanceof StudyAdapter2 && titles(study.recyclerView).size() == 5);
        a.ll_country.performClick();
        // Tag 2 of the first popup group is the one whose label becomes 英国, narrowing five schools
        // to two.
        StudyListTest.tapTag(0, 2);
        waitFor(() -> titles(study.recyclerView).equals(List.of("伦敦大学学院", "伦敦艺术大学")));
        assertEquals("英国", a.tv_country.getText().toString());
        a.vp.setCurrentItem(1);
        // The tour fragment is looked up only after the page switch, since the pager may create it
        // only then.
        TourFragment tour = tab(a, TourFragment.class);
        waitFor(() -> tour.recyclerView.getAdapter() instanceof TourAdapter && titles(tour.recyclerView).equals(List.of("英伦牛剑学术夏校")));
    }
}
