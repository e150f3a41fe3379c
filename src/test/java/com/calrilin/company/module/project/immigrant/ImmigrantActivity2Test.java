/*
 * Tests ImmigrantActivity2 against the stub server: the home button opens it, the left list shows
 * the hot entry and the countries, a country narrows the projects, and a project opens its detail
 * screen. It also checks that a late answer for a country left behind is dropped. The public
 * helpers lay out a RecyclerView and read the text of its rows or of a pager page.
 */
package com.calrilin.company.module.project.immigrant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantAdapter2;
import com.calrilin.company.adapter.LeftAdapter;
import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.module.main.MainActivity;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ImmigrantActivity2Test extends Harness {

    /** The row at this position, after a layout pass. */
    public static View row(RecyclerView rv, int position) {
        shown(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts the list shows, one a line, after a layout pass. */
    public static String shown(RecyclerView rv) {
        // An UNSPECIFIED height lets the list measure as tall as all of its rows. Laying it out at
        // that height gives every row a view, which row and texts need.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return texts(rv);
    }

    public static String texts(View v) {
        // A TextView gives its text followed by a newline. A ViewGroup concatenates its children
        // in order, and any other view gives "". A row with two TextViews "a" and "b" gives
        // "a\nb\n".
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The view of a pager's page, once its lazy fragment has been shown. */
    public static View page(ViewPager vp, int position) {
        vp.setCurrentItem(position);
        // Waits until the fragment that the adapter returns for this position has a view, since it
        // is shown only after setCurrentItem.
        waitFor(() -> ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(position).getView() != null);
        return ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(position).getView();
    }

    static List<String> ids(ImmigrantAdapter2 a) { return a.getData().stream().map(ImmigrantEntity::getId).collect(Collectors.toList()); }

    @Test
    public void homeImmigrationListsEachCountrysProjectsAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_immigrant).performClick();
        ImmigrantActivity2 a = next();
        RecyclerView left = a.findViewById(R.id.recyclerViewLeft), right = a.findViewById(R.id.recyclerViewRight);
        ImmigrantAdapter2 projects = (ImmigrantAdapter2) right.getAdapter();
        waitFor(() -> projects.getData().size() > 0);
        // Six rows: the hot entry first, then the 5 countries the stub returns, with Canada at
        // position 5.
        assertEquals(Arrays.asList("热门", "美国", "澳大利亚", "泰国", "日本", "加拿大"),
                ((LeftAdapter) left.getAdapter()).getData().stream().map(CountryEntity::getName).collect(Collectors.toList()));
        assertEquals(Arrays.asList("1", "2", "5"), ids(projects));
        row(left, 5).performClick();
        waitFor(() -> ids(projects).equals(Arrays.asList("3")));
        // The Canada project's title, type and investment amount appear as consecutive lines.
        assertTrue(shown(right).contains("加拿大联邦自雇移民\n自雇移民\n投资额:无\n"));
        row(right, 0).performClick();
        ImmigrantDetailActivity d = next();
        assertEquals("3", d.ID);
    }

    @Test
    public void anAnswerForTheCountryLeftBehindIsDropped() {
        // Canada's answer, for countryId=5, is held until the latch is counted down.
        CountDownLatch canada = hold("countryId", "5");
        ImmigrantActivity2 a = open(ARouter.getInstance().build("/immigrant/immigrant2"));
        RecyclerView left = a.findViewById(R.id.recyclerViewLeft);
        ImmigrantAdapter2 projects = (ImmigrantAdapter2) ((RecyclerView) a.findViewById(R.id.recyclerViewRight)).getAdapter();
        waitFor(() -> projects.getData().size() > 0);
        row(left, 5).performClick();
        // Choosing the US before Canada's answer arrives should cancel the Canada request.
        row(left, 1).performClick();
        waitFor(() -> ids(projects).equals(Arrays.asList("1")));
        canada.countDown();
        // Waits until no request is running, so the released Canada answer has settled before the
        // list is checked.
        waitAnswered(() -> true);
        assertEquals(Arrays.asList("1"), ids(projects));
    }
}
