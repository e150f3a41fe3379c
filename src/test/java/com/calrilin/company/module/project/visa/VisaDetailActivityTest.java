/*
 * Walks the visa detail screen for visa 1 as a logged-in customer: it checks the price, the four
 * tab titles and each pager page, then the per-person materials, the price breakdown dialog and
 * the collect toggle. Page 1 pairs a person list with a list of material groups: clicking a
 * material row shows its description, and picking another person swaps the groups. The page, row,
 * shown and texts helpers come from ImmigrantActivity2Test.
 */
package com.calrilin.company.module.project.visa;

import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.page;
import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.row;
import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.shown;
import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.module.project.immigrant.ImmigrantActivityTest;
import com.calrilin.company.widget.VisaPriceDetailDialog;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VisaDetailActivityTest extends Harness {

    @Test
    public void detailShowsTabsMaterialsPerPersonPricesAndCollectToggles() {
        login("13900008004");
        // The logged-in customer's id is read from the SP_ID preference, and the visaCollects rows
        // are keyed on it.
        String me = SPUtils.getInstance().getString("SP_ID");
        VisaDetailActivity d = open(ARouter.getInstance().build("/visa/detail").withString("ID", "1"));
        ViewPager vp = d.findViewById(R.id.vp);
        waitFor(() -> vp.getAdapter() != null);
        assertEquals("¥1800", ((TextView) d.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(Arrays.asList("办理介绍", "所需资料", "办理流程", "办理须知"), ImmigrantActivityTest.tabs(d.findViewById(R.id.tablayout)));
        assertTrue(texts(page(vp, 0)).contains("适用于赴美旅游、探亲及短期商务活动。"));
        View materials = page(vp, 1);
        RecyclerView persons = materials.findViewById(R.id.recyclerView_person), groups = materials.findViewById(R.id.recyclerView);
        assertEquals("在职人员\n学生\n", shown(persons));
        assertTrue(shown(groups).contains("身份材料\n护照\n"));
        assertTrue(shown(groups).contains("工作材料\n在职证明\n"));
        // After row 1 is clicked, the passport's description follows its name in the shown text.
        row(groups, 1).performClick();
        assertTrue(shown(groups).contains("护照\n有效期六个月以上的护照原件。\n"));
        // Choosing the second person, 学生, replaces the work materials with school materials.
        row(persons, 1).performClick();
        assertTrue(shown(groups).contains("学籍材料\n在读证明\n"));
        assertFalse(shown(groups).contains("工作材料"));
        assertTrue(shown(page(vp, 2).findViewById(R.id.recyclerView)).contains("3.领事馆面试\n按时前往领事馆参加面试。\n"));
        assertTrue(texts(page(vp, 3)).contains("面试当天请携带护照原件与DS-160确认页。"));

        d.findViewById(R.id.tv_moneyDetail).performClick();
        // The latest dialog must be a VisaPriceDetailDialog, which proves the click opened it and
        // not some other dialog.
        Dialog prices = ShadowDialog.getLatestDialog();
        assertTrue(prices instanceof VisaPriceDetailDialog && prices.isShowing());
        assertEquals("签证费:¥1200\n服务费:¥600\n", shown(prices.findViewById(R.id.recyclerView)));
        prices.findViewById(R.id.tv_ok).performClick();

        // Same two-click toggle as the tour test, counted in visaCollects for this customer.
        d.findViewById(R.id.include_title_right_iv).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.db.where("visaCollects", "customerId", me).size());
        d.findViewById(R.id.include_title_right_iv).performClick();
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.db.where("visaCollects", "customerId", me).size());
    }
}
