/*
 * Picks the first major type on the study assessment screen and submits it, then checks the dialog
 * text built by submitStudyInfo, the stored studyAssessments row, and that the positive button
 * finishes the screen.
 */
package com.calrilin.company.module.testevaluation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class OverseasStudyTestEvaluationActivityTest extends Harness {

    @Test
    public void submitsTheMajorAndShowsTheMatchedSchools() {
        login("13900001303");
        OverseasStudyTestEvaluationActivity a = open(ARouter.getInstance().build("/evaluation/overseasstudy"));
        assertEquals(Arrays.asList("商科", "工科", "艺术", "医学"), LikeCountryActivityTest.options(a));
        // Position 0 is 商科, the first option asserted above; the row it stores is found below by
        // speciesIds 1.
        LikeCountryActivityTest.list(a).findViewHolderForAdapterPosition(0).itemView.performClick();
        a.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您选择的专业：商科。为您匹配到2个院校专业：加州大学洛杉矶分校（经济学）、伦敦大学学院（金融学）。", shadowOf(d).getMessage().toString());
        assertEquals(1, server.db.where("studyAssessments", "speciesIds", "1").size());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(a::isFinishing);
    }
}
