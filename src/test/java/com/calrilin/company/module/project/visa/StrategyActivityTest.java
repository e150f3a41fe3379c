/*
 * Checks the strategy screen reached two ways: from page 2 of the immigrant pager in visa mode,
 * whose left menu opens that country's visa explanation, and directly by route with country,
 * title, project type and type extras for a study strategy.
 */
package com.calrilin.company.module.project.visa;

import static com.calrilin.company.module.project.immigrant.ImmigrantActivity2Test.page;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import org.junit.Test;

public class StrategyActivityTest extends Harness {

    /**
     * Waits until the text view is filled, then trims it so surrounding whitespace does not affect
     * the comparison.
     */
    static String content(StrategyActivity s) {
        TextView tv = s.findViewById(R.id.tv_content);
        waitFor(() -> tv.getText().length() > 0);
        return tv.getText().toString().trim();
    }

    @Test
    public void showsVisaExplanationFromTheCountryPageAndStudyStrategy() {
        ViewPager vp = ((com.calrilin.company.module.project.immigrant.ImmigrantActivity) open(ARouter.getInstance().build("/immigrant/immigrant")
                .withString("BUSINESS_TYPE", "BUSINESS_TYPE_VISA"))).findViewById(R.id.vp);
        // Pages are looked up through the adapter, so the test waits until one is set.
        waitFor(() -> vp.getAdapter() != null);
        page(vp, 2).findViewById(R.id.ll_menuLeft).performClick();
        StrategyActivity visa = next();
        assertEquals("日本-签证说明", visa.TITLE);
        assertEquals("日本签证说明\n\n日本签证须经指定旅行社递交，个人不能直接送签。", content(visa));

        StrategyActivity study = open(ARouter.getInstance().build("/project/strategy").withString("COUNTRY_ID", "1")
                .withString("TITLE", "美国-语言攻略").withString("PROJECT_TYPE", "study").withString("TYPE", "2"));
        assertEquals("美国语言攻略\n\n本科申请托福一般需90分以上，研究生多要求100分。", content(study));
    }
}
