/*
 * Submits a name and ID number on the real-name screen opened from the me tab. A well-formed
 * 18-character number must be saved on the customer row. A 14-character one must be refused with a
 * toast, leaving the row without any idCard field.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RealNameAutActivityTest extends Harness {

    /**
     * Logs in, opens the main activity's me tab, follows the certification link, fills both fields
     * and submits. Callers then wait for the outcome they expect.
     */
    private static RealNameAutActivity fromMeTab(String phone, String name, String idCard) {
        login(phone);
        TabMeFragment me = TabMeFragmentTest.tab(TabMeFragmentTest.main());
        me.tv_certification.performClick();
        RealNameAutActivity a = next();
        ((EditText) a.findViewById(R.id.et_realName)).setText(name);
        ((EditText) a.findViewById(R.id.et_cardNum)).setText(idCard);
        a.findViewById(R.id.tv_submit).performClick();
        return a;
    }

    @Test
    public void nameAndIdNumberAreSaved() {
        RealNameAutActivity a = fromMeTab("13900001106", "孙丽", "110101199208150026");
        waitFor(a::isFinishing);
        JsonObject c = server.db.find("customers", "phone", "13900001106");
        assertEquals("孙丽", c.get("realName").getAsString());
        assertEquals("110101199208150026", c.get("idCard").getAsString());
    }

    @Test
    public void wronglyFormedIdNumberIsRefused() {
        RealNameAutActivity a = fromMeTab("13900001107", "孙丽", "11010119920815");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(a.getString(R.string.toast_input_realidnum), ShadowToast.getTextOfLatestToast());
        // The screen must stay open after the refusal.
        assertFalse(a.isFinishing());
        // has("idCard") being false shows the row never received the field, not merely that an old
        // value was kept.
        assertFalse(server.db.find("customers", "phone", "13900001107").has("idCard"));
    }
}
