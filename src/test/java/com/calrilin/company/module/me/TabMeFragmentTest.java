/*
 * Checks the me tab of the main screen for guests, partners, profiles with missing fields, ended
 * sessions and the daily sign-in. main builds MainActivity, checks the me radio button and idles
 * the looper so the tab fragment exists. tab then finds that fragment in the support fragment
 * manager, and menuSize reads its menu adapter. Other test classes reuse all three helpers, so a
 * change to them affects those classes as well.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.MeMenuAdapter;
import com.calrilin.company.module.main.MainActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.widget.SignSuccessDialog;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class TabMeFragmentTest extends Harness {

    /** MainActivity with the me tab chosen. */
    static ActivityController<MainActivity> main() {
        // setup takes the activity through create, start and resume, which the fragment needs
        // before it can load anything.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioGroup) c.get().findViewById(R.id.rg_tab)).check(R.id.rb_me);
        // Idling runs the tab switch, so the fragment is attached before tab searches for it.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    static TabMeFragment tab(ActivityController<MainActivity> c) {
        // Scans the attached fragments and fails the test, rather than returning null, when the me
        // tab is absent.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) if (f instanceof TabMeFragment) return (TabMeFragment) f;
        throw new AssertionError("no me tab");
    }

    /**
     * Menu size shows the account role on screen: four entries for guests and non-partners and
     * seven for partners, as the tests assert.
     */
    static int menuSize(TabMeFragment me) { return ((MeMenuAdapter) me.recyclerView.getAdapter()).getData().size(); }

    @Test
    public void loggedOutShowsDefaultsAndSendsEntriesToLogin() {
        // With stored login data cleared, the fragment falls back to its placeholder name, zero
        // points and the unsigned label.
        CommonUtil.clearUserLoginData();
        TabMeFragment me = tab(main());
        assertEquals("用户名", me.tv_userName.getText().toString());
        assertEquals("0", me.tv_integralNum.getText().toString());
        assertEquals("签到", me.tv_sign.getText().toString());
        assertEquals(4, menuSize(me));
        // Every entry that needs an account must lead to the login screen while logged out, and
        // the started screen is checked after each click so that one stray launch cannot hide
        // another.
        for (int id : new int[]{R.id.iv_user, R.id.ll_articleNum, R.id.ll_integralNum, R.id.ll_commentNum, R.id.rl_sign,
                R.id.rl_tobePartner, R.id.tv_certification, R.id.cv_myAllOrder, R.id.cv_myAssessment}) {
            me.getView().findViewById(id).performClick();
            assertEquals("com.calrilin.company.module.login.LoginActivity", started().getComponent().getClassName());
        }
        // Settings is the one entry that opens without a login.
        me.iv_setting.performClick();
        assertEquals(SetActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loggedInPartnerShowsServerData() {
        login("13800000003");
        TabMeFragment me = tab(main());
        waitFor(() -> "王五".equals(me.tv_userName.getText().toString()));
        // Points are compared with the seeded customer row, so the test follows the fixture rather
        // than a fixed number.
        assertEquals(String.valueOf(server.db.find("customers", "id", "3").get("points").getAsInt()), me.tv_integralNum.getText().toString());
        // Loading the profile also caches the head image path in shared preferences.
        assertEquals("uploadFile/head3.jpg", SPUtils.getInstance().getString("SP_HEADIMG"));
        assertEquals("已通过实名认证 >", me.tv_certification.getText().toString());
        // For a partner, the become-partner row is hidden and the longer menu is shown.
        assertEquals(View.INVISIBLE, me.rl_tobePartner.getVisibility());
        assertEquals(7, menuSize(me));
    }

    @Test
    public void profileWithoutRoleTypeShows() {
        login("13800000004");
        // roleType is removed from the stored profile to check that name and points still render
        // without it. The finally block puts it back so later tests see the seed unchanged.
        com.google.gson.JsonElement role = server.db.find("customers", "phone", "13800000004").remove("roleType");
        try {
            TabMeFragment me = tab(main());
            waitAnswered(() -> "赵六".equals(me.tv_userName.getText().toString()));
            assertEquals("30", me.tv_integralNum.getText().toString());
        } finally {
            server.db.find("customers", "phone", "13800000004").add("roleType", role);
        }
    }

    @Test
    public void sessionEndedOnServerIsSentToLogin() {
        login("13900001109");
        // Dropping the server-side token makes the next authenticated call fail, which must clear
        // the local login flag and open the login screen.
        server.db.find("customers", "phone", "13900001109").remove("token");
        tab(main());
        assertTrue(nextAnswered() instanceof com.calrilin.company.module.login.LoginActivity);
        assertFalse(SPUtils.getInstance().getBoolean("SP_ISLOGIN"));
    }

    @Test
    public void signsOnceADay() {
        login("13900001102");
        TabMeFragment me = tab(main());
        // The first sign-in writes one row to signs, updates the points and shows the success
        // dialog.
        me.rl_sign.performClick();
        waitFor(() -> "已签到".equals(me.tv_sign.getText().toString()));
        String id = SPUtils.getInstance().getString("SP_ID");
        assertEquals(1, server.db.where("signs", "customerId", id).size());
        assertEquals("5", me.tv_integralNum.getText().toString());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof SignSuccessDialog && d.isShowing());
        // The dialog is dismissed and the looper idled, so the second tap reaches the fragment and
        // not the dialog.
        d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        me.rl_sign.performClick();
        // Once the user has signed in today, the row opens the sign screen instead, and no second
        // sign row is written.
        assertTrue(nextAnswered() instanceof SignActivity);
        assertEquals(1, server.db.where("signs", "customerId", id).size());
    }
}
