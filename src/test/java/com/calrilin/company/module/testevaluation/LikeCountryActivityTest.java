/*
 * Steps through the six-screen immigration assessment (country, reason, job, English level, age,
 * assets) and checks the matched project and the stored answers. The static helpers are shared
 * with the other assessment tests: list lays out the option list, options reads its values, answer
 * clicks one option and confirms, and result opens the result screen directly with answer extras.
 * Each step's options must equal server.db's assessmentOptions values for species 29 to 33 in
 * turn.
 */
package com.calrilin.company.module.testevaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.entity.AssessmentResultEntity;
import com.calrilin.company.entity.SpeciesEntity;
import com.calrilin.company.module.testevaluation.adapter.EvaluationSpeciesSelectAdapter;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LikeCountryActivityTest extends Harness {

    /**
     * Waits for at least one option, then measures and lays out the list at a fixed 1080 by 4000,
     * because findViewHolderForAdapterPosition gives null for positions that have not been laid
     * out.
     */
    static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(1080, 4000);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static List<String> options(Activity a) {
        return ((EvaluationSpeciesSelectAdapter) list(a).getAdapter()).getData().stream().map(SpeciesEntity::getValue).collect(Collectors.toList());
    }

    /** Chooses the option and goes on to the next screen. */
    static <T extends Activity> T answer(Activity a, String value) {
        RecyclerView rv = list(a);
        // The holder is found by the option's index in the adapter data; a value not in the list
        // gives index -1, no holder, and an exception ends the test.
        rv.findViewHolderForAdapterPosition(options(a).indexOf(value)).itemView.performClick();
        a.findViewById(R.id.tv_ok).performClick();
        return nextAnswered();
    }

    /**
     * Option values for one species id, in table order, to compare with what a step shows.
     */
    static List<String> species(String id) {
        return server.db.where("assessmentOptions", "speciesId", id).stream().map(o -> o.get("value").getAsString()).collect(Collectors.toList());
    }

    /** The result screen as the assets step opens it. */
    static AssessmentResultActivity result(String country, String reason, String job, String english, String age, String assets) {
        return open(ARouter.getInstance().build("/assessment/result").withString("VALUE_LIKECOUNTRY", country).withString("VALUE_IMMIGRANTRESON", reason)
                .withString("VALUE_JOBTYPE", job).withString("VALUE_YASILEVEL", english).withString("VALUE_AGE", age).withString("VALUE_ASSETS", assets));
    }

    static List<AssessmentResultEntity> results(AssessmentResultActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return ((com.calrilin.company.adapter.AssessmentResultAdapter) rv.getAdapter()).getData();
    }

    @Test
    public void stepsHandTheirAnswersOnToTheMatchedProjects() {
        String me = login("13900001301");
        LikeCountryActivity country = open(ARouter.getInstance().build("/evaluation/likecountry"));
        assertEquals(java.util.Arrays.asList("美国", "澳大利亚", "泰国", "日本", "加拿大"), options(country));
        country.findViewById(R.id.tv_ok).performClick();
        // Confirming with nothing chosen shows the select toast and starts no activity.
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.toast_select_test).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        ImmigrantReasonActivity reason = answer(country, "美国");
        assertEquals(species("29"), options(reason));
        JobTypeActivity job = answer(reason, "子女教育");
        assertEquals(species("30"), options(job));
        YasiActivity english = answer(job, "企业主");
        assertEquals(species("31"), options(english));
        AgeActivity age = answer(english, "无外语基础");
        assertEquals(species("32"), options(age));
        AssetsActivity assets = answer(age, "36-45岁");
        assertEquals(species("33"), options(assets));
        AssessmentResultActivity result = answer(assets, "500-1000万元");

        List<AssessmentResultEntity> found = results(result);
        assertEquals(1, found.size());
        assertEquals("美国EB-5投资移民", found.get(0).getImmigrant().getTitle());
        // Score 100 is five met conditions times 20 in the server's result, so this answer set
        // meets every condition of the EB-5 rule.
        assertEquals("100", found.get(0).getScore());
        JsonObject kept = server.db.find("assessments", "customerId", server.db.find("customers", "token", me).get("id").getAsString());
        // Stored answers are ids: country 1, then option ids 101, 111, 121, 132 and 143 for the
        // values chosen above, one per step.
        assertEquals("1|101|111|121|132|143", String.join("|", kept.get("likeCountry").getAsString(), kept.get("immigrantReason").getAsString(),
                kept.get("jobType").getAsString(), kept.get("englishLevel").getAsString(), kept.get("age").getAsString(), kept.get("assets").getAsString()));
    }
}
