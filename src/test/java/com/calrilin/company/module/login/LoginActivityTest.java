/*
 * Tests of the login screen against the harness's fake server. `requestCode` types a phone number,
 * taps "get code" and returns the code the server recorded for that number. The tests cover four
 * cases: the code countdown, rejection of a badly formed number, login with the right code saving
 * the session in SPUtils, and refusal of a wrong code. A last test sets a WeChat profile on
 * UMShareAPI so that third-party login maps to a bound account.
 */
package com.calrilin.company.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends Harness {

    /**
     * Builds a new LoginActivity for each test, so no input carries over between tests.
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String requestCode(LoginActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.cet_phone)).setText(phone);
        activity.findViewById(R.id.tv_getCode).performClick();
        // Waits until the server has issued a code for this number.
        waitFor(() -> server.lastVerifyCode(phone) != null);
        return server.lastVerifyCode(phone);
    }

    @Test
    public void validPhoneGetsCodeAndCountsDown() {
        LoginActivity activity = open();
        requestCode(activity, "13900000011");
        TextView getCode = activity.findViewById(R.id.tv_getCode);
        // The button shows a countdown ending in "s" and is disabled while it runs.
        waitFor(() -> getCode.getText().toString().endsWith("s"));
        assertFalse(getCode.isEnabled());
    }

    @Test
    public void wronglyFormedPhoneGetsToastAndNoRequest() {
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.cet_phone)).setText("23800000001");
        activity.findViewById(R.id.tv_getCode).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.toast_input_realphone), ShadowToast.getTextOfLatestToast());
        // The server never received a request for it.
        assertNull(server.lastVerifyCode("23800000001"));
    }

    @Test
    public void rightCodeLogsIn() {
        LoginActivity activity = open();
        String code = requestCode(activity, "13800000001");
        ((EditText) activity.findViewById(R.id.cet_code)).setText(code);
        activity.findViewById(R.id.tv_login).performClick();
        // A successful login finishes the activity.
        waitFor(activity::isFinishing);
        SPUtils sp = SPUtils.getInstance();
        // The session is saved under these SPUtils keys: the login flag, the user id, the phone,
        // the nickname and a non-empty token.
        assertTrue(sp.getBoolean("SP_ISLOGIN"));
        assertEquals("1", sp.getString("SP_ID"));
        assertEquals("13800000001", sp.getString("SP_PHONE"));
        assertEquals("张三", sp.getString("SP_NICKNAME"));
        assertFalse(sp.getString("SP_TOKEN").isEmpty());
    }

    @Test
    public void wrongCodeIsRefused() {
        LoginActivity activity = open();
        String code = requestCode(activity, "13800000001");
        ((EditText) activity.findViewById(R.id.cet_code)).setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.tv_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse("finished", activity.isFinishing());
        // A refused code leaves the screen open and no login flag saved.
        assertFalse("logged in", SPUtils.getInstance().getBoolean("SP_ISLOGIN"));
    }

    @Test
    public void boundThirdPartyAccountLogsIn() {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-openid-1");
        profile.put("name", "李四");
        profile.put("gender", "女");
        // The WeChat login receives this profile; its uid is expected to belong to the customer
        // with id "2".
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, profile);
        try {
            LoginActivity activity = open();
            activity.findViewById(R.id.iv_login_weixin).performClick();
            waitFor(activity::isFinishing);
            assertEquals("2", SPUtils.getInstance().getString("SP_ID"));
            assertTrue(SPUtils.getInstance().getBoolean("SP_ISLOGIN"));
        } finally {
            // Resets the profile so later tests do not log in as this account.
            UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
        }
    }
}
