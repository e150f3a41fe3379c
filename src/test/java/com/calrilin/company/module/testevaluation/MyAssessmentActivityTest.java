/*
 * Checks that the immigration entry in My Assessment starts the questionnaire while the customer
 * has no stored assessment, and opens the stored result once one has been submitted.
 */
package com.calrilin.company.module.testevaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import org.junit.Test;

public class MyAssessmentActivityTest extends Harness {

    @Test
    public void immigrationStartsTheAssessmentOrOpensTheKeptOne() {
        login("13900001302");
        MyAssessmentActivity my = open(ARouter.getInstance().build("/assessment/my"));
        my.findViewById(R.id.rl_immigrant).performClick();
        assertTrue(nextAnswered() instanceof LikeCountryActivity);

        // results waits for the list to fill, so getResult has stored the assessment before the
        // second click.
        LikeCountryActivityTest.results(LikeCountryActivityTest.result("2", "104", "111", "121", "132", "143"));
        my.findViewById(R.id.rl_immigrant).performClick();
        AssessmentResultActivity kept = nextAnswered();
        assertEquals("澳大利亚188A商业创新移民", LikeCountryActivityTest.results(kept).get(0).getImmigrant().getTitle());
    }
}
