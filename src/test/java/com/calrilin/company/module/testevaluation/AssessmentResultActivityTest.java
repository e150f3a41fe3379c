/*
 * Covers the cases the assessment result screen refuses: answers meeting too few project
 * conditions show the empty view, a guest is sent to login with no assessment stored, and another
 * customer's assessment id is refused with the 评估记录不存在 toast.
 */
package com.calrilin.company.module.testevaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.module.login.LoginActivity;
import com.calrilin.company.utils.CommonUtil;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AssessmentResultActivityTest extends Harness {

    @Test
    public void answersMeetingTooFewConditionsMatchNothing() {
        login("13900001305");
        // Country 5 with these option ids should leave every project of that country under the
        // three-conditions threshold used by the server's result.
        AssessmentResultActivity a = LikeCountryActivityTest.result("5", "102", "111", "121", "134", "141");
        waitFor(() -> a.findViewById(R.id.tv_empty).isShown());
        assertEquals(0, a.<android.support.v7.widget.RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void guestIsSentToLoginAndNothingIsKept() {
        CommonUtil.clearUserLoginData();
        int before = server.db.table("assessments").size();
        LikeCountryActivityTest.result("1", "101", "111", "121", "132", "143");
        assertTrue(nextAnswered() instanceof LoginActivity);
        assertEquals(before, server.db.table("assessments").size());
    }

    @Test
    public void anotherCustomersAssessmentIsRefused() {
        login("13900001306");
        LikeCountryActivityTest.results(LikeCountryActivityTest.result("1", "101", "111", "121", "132", "143"));
        // The id is found through the first customer's phone so that, after the second login, it
        // is requested as someone else's assessment.
        String id = server.db.find("assessments", "customerId", server.db.find("customers", "phone", "13900001306").get("id").getAsString()).get("id").getAsString();
        login("13900001307");
        open(ARouter.getInstance().build("/assessment/result").withString("ASSMENT_ID", id));
        waitFor(() -> "评估记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
