/*
 * Checks both tour detail screens against the server data: TourDetailActivity2 for tour 1 shows
 * its name and length, and its title-bar icon adds and then removes a tourCollects row for the
 * logged-in customer; TourDetailActivity for tour 3 shows its price and three tags, and its
 * more-info link opens the recruit page.
 */
package com.calrilin.company.module.project.study;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TourDetailTest extends Harness {

    @Test
    public void tourDetailsAndRecruitShowTheirItemAndCollectToggles() {
        TourDetailActivity2 d = open(ARouter.getInstance().build("/tour/detail2").withString("ID", "1"));
        waitFor(() -> "美东名校探访营".equals(StudyDetailTest.text(d, R.id.tv_nameCH)));
        assertEquals("课程天数:14天", StudyDetailTest.text(d, R.id.tv_time));
        // login returns the token, so the customer row is found by token and its id is used to
        // count that customer's collect rows.
        String customer = server.db.find("customers", "token", login("13800000001")).get("id").getAsString();
        d.findViewById(R.id.include_title_right_iv).performClick();
        // The icon toggles: the first click adds a row and the second removes it, each confirmed
        // by its toast before the table is counted.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.db.where("tourCollects", "customerId", customer).size());
        d.findViewById(R.id.include_title_right_iv).performClick();
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.db.where("tourCollects", "customerId", customer).size());

        TourDetailActivity t = open(ARouter.getInstance().build("/tour/detail").withString("ID", "3"));
        waitFor(() -> "45800".equals(t.tv_money.getText().toString()));
        assertEquals(3, t.flowlayout.getChildCount());
        t.tv_info_more.performClick();
        RecruitDetailActivity r = next();
        assertEquals("招生详情", r.TITLE);
        assertEquals("招收14-18岁学生。", r.tv_content.getText().toString().trim());
    }
}
