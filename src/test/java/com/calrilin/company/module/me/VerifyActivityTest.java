/*
 * Walks a non-partner through the partner application. The me tab shows the become-partner row and
 * the short menu, and the application screen takes a name, an ID number, an address and three
 * photos. Submitting promotes the account on the server. Pausing and resuming MainActivity then
 * makes the tab reload, after which the row hides and the menu grows to seven entries.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.module.main.MainActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class VerifyActivityTest extends Harness {

    @Test
    public void applicationMakesAPartner() throws Exception {
        login("13900001108");
        ActivityController<MainActivity> main = TabMeFragmentTest.main();
        TabMeFragment me = TabMeFragmentTest.tab(main);
        waitFor(() -> me.rl_tobePartner.getVisibility() == View.VISIBLE && TabMeFragmentTest.menuSize(me) == 4);
        me.rl_tobePartner.performClick();
        VerifyActivity v = nextAnswered();
        ((EditText) v.findViewById(R.id.et_realName)).setText("吴刚");
        ((EditText) v.findViewById(R.id.et_idCard)).setText("320102198501012216");
        ((EditText) v.findViewById(R.id.et_address)).setText("南京市玄武区中山路1号");
        for (int id : new int[]{R.id.iv_cardFront, R.id.iv_cardBack, R.id.iv_face}) {
            v.findViewById(id).performClick();
            // Each image slot opens a picker, and the shared helper answers it with a file named
            // after the view id, so every slot gets a different file.
            EditMeDataActivityTest.pick(v, id + ".jpg");
        }
        v.findViewById(R.id.tv_submit).performClick();
        waitFor(v::isFinishing);
        JsonObject c = server.db.find("customers", "phone", "13900001108");
        // The server must now hold roleType 2 for the applicant.
        assertEquals("2", c.get("roleType").getAsString());
        // The tab picks up the new role only after a pause and resume cycle.
        main.pause().resume();
        waitFor(() -> me.rl_tobePartner.getVisibility() == View.INVISIBLE);
        assertEquals(7, TabMeFragmentTest.menuSize(me));
    }
}
