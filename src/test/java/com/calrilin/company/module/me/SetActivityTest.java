/*
 * Covers the settings screen. Logout, reached from the me tab, must drop the server token and
 * clear SPUtils, and the tab must show the logged-out label after resuming. The about screen must
 * show "v" followed by BuildConfig.VERSION_NAME.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.BuildConfig;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.module.main.MainActivity;
import com.calrilin.company.module.other.AboutUsActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class SetActivityTest extends Harness {

    @Test
    public void logoutClearsSessionAndTabShowsLoggedOut() {
        login("13900001103");
        JsonObject c = server.db.find("customers", "phone", "13900001103");
        // Changes the nickname directly on the server row, so the tab shows a known name before
        // logout and the later switch to the default label can be seen.
        c.addProperty("nickName", "小周");
        ActivityController<MainActivity> main = TabMeFragmentTest.main();
        TabMeFragment me = TabMeFragmentTest.tab(main);
        waitFor(() -> "小周".equals(me.tv_userName.getText().toString()));
        me.iv_setting.performClick();
        SetActivity set = next();
        set.findViewById(R.id.tv_logout).performClick();
        waitFor(set::isFinishing);
        // c is the row object the server holds, so a missing "token" shows the server dropped the
        // session.
        assertFalse(c.has("token"));
        assertFalse(SPUtils.getInstance().getBoolean("SP_ISLOGIN"));
        assertEquals("", SPUtils.getInstance().getString("SP_TOKEN"));
        // After pause and resume the tab shows the default label it uses when logged out.
        main.pause().resume();
        assertEquals("用户名", me.tv_userName.getText().toString());
    }

    @Test
    public void aboutShowsVersion() {
        // Opened without logging in; the about screen's version text does not need a session.
        SetActivity set = open(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/set"));
        set.findViewById(R.id.tv_aboutUs).performClick();
        AboutUsActivity about = next();
        assertEquals("v" + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
