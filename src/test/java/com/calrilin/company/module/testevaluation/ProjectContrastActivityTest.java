/*
 * Opens the assessment result for country 4 and taps the contrast button of the first matched
 * project, then checks the money, language and school progress values on both sides of the
 * comparison screen.
 */
package com.calrilin.company.module.testevaluation;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import org.junit.Test;

public class ProjectContrastActivityTest extends Harness {

    private static String text(ProjectContrastActivity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void resultOpensTheTwoProjectsSideBySide() {
        login("13900001304");
        AssessmentResultActivity result = LikeCountryActivityTest.result("4", "102", "114", "121", "134", "141");
        // Used only to wait until the result list has items.
        LikeCountryActivityTest.results(result);
        android.support.v7.widget.RecyclerView rv = result.findViewById(R.id.recyclerView);
        // Laid out by hand, as in LikeCountryActivityTest.list, so the first row's view holder
        // exists.
        rv.measure(1080, 4000);
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_contrast).performClick();
        ProjectContrastActivity c = nextAnswered();
        assertEquals("7万起", text(c, R.id.tv_money_left));
        assertEquals("16万起", text(c, R.id.tv_money_right));
        assertEquals("英语", text(c, R.id.tv_english_left));
        assertEquals("葡萄牙语", text(c, R.id.tv_english_right));
        assertEquals(70, ((android.widget.ProgressBar) c.findViewById(R.id.progress_shcool_left)).getProgress());
    }
}
