/*
 * Exercises the phone-binding screen in two modes. After a WeChat login, whose profile the test
 * plants in the Umeng share API, binding a new phone with a server-issued code logs the user in.
 * It also stores the social id and nickname on the customer row. In change-phone mode, the old
 * phone's code must be right before the new number is written to the server and to SPUtils. Codes
 * are always read back from the harness server, never known in advance.
 */
package com.calrilin.company.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.module.login.LoginActivity;
import com.calrilin.company.utils.CommonUtil;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BindPhoneActivityTest extends Harness {

    /**
     * Sets the field text directly; the screen reads its fields only when a button is clicked.
     */
    private static void type(BindPhoneActivity b, int id, String text) { ((EditText) b.findViewById(id)).setText(text); }

    /**
     * Logs in with the given phone and opens the screen through its ARouter path, with the
     * BUSINESS_TYPE extra selecting change-phone mode.
     */
    private static BindPhoneActivity changePhone(String phone) {
        login(phone);
        return open(ARouter.getInstance().build("/me/bindphone").withString("BUSINESS_TYPE", "BUSINESS_TYPE_CHANGEPHONE"));
    }

    @Test
    public void bindingAfterThirdPartyLoginLogsIn() {
        // Clears stored login data so the WeChat button runs a fresh third-party login.
        CommonUtil.clearUserLoginData();
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-openid-new");
        profile.put("name", "小钱");
        profile.put("gender", "男");
        // The planted map is the profile returned for WEIXIN. It is set back to null in finally so
        // no later test receives it.
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, profile);
        try {
            Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.iv_login_weixin).performClick();
            // The WeChat login starts the bind screen, which is taken here from the activities the
            // login screen started.
            BindPhoneActivity b = nextAnswered();
            type(b, R.id.et_newPhone, "13900001501");
            b.findViewById(R.id.tv_getNewPhoneCode).performClick();
            // Waits until the server has recorded a code for this phone, then types that code, so
            // the test holds whatever value the server picks.
            waitFor(() -> server.lastVerifyCode("13900001501") != null);
            type(b, R.id.et_newPhoneCode, server.lastVerifyCode("13900001501"));
            b.findViewById(R.id.tv_ok).performClick();
            waitFor(b::isFinishing);
            // After binding, SPUtils holds the login flag and the same token the server stored on
            // the customer row for that phone.
            assertTrue(SPUtils.getInstance().getBoolean("SP_ISLOGIN"));
            JsonObject c = server.db.find("customers", "phone", "13900001501");
            assertEquals(c.get("token").getAsString(), SPUtils.getInstance().getString("SP_TOKEN"));
            assertEquals("wx-openid-new", c.get("thirdValue").getAsString());
            assertEquals("小钱", c.get("nickName").getAsString());
        } finally {
            UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
        }
    }

    @Test
    public void changingPhoneChecksOldCodeThenBindsNew() {
        BindPhoneActivity b = changePhone("13900001502");
        // In change-phone mode the old phone is shown as text taken from the logged-in customer,
        // not typed.
        assertEquals("13900001502", ((TextView) b.findViewById(R.id.tv_oldPhone)).getText().toString());
        b.findViewById(R.id.tv_getOldPhoneCode).performClick();
        waitFor(() -> server.lastVerifyCode("13900001502") != null);
        type(b, R.id.et_oldPhoneCode, server.lastVerifyCode("13900001502"));
        type(b, R.id.et_newPhone, "13900001503");
        b.findViewById(R.id.tv_getNewPhoneCode).performClick();
        waitFor(() -> server.lastVerifyCode("13900001503") != null);
        type(b, R.id.et_newPhoneCode, server.lastVerifyCode("13900001503"));
        b.findViewById(R.id.tv_ok).performClick();
        waitFor(b::isFinishing);
        // The row is looked up by the stored SP_ID, so this proves the same customer's phone
        // changed rather than a new customer being created.
        assertEquals("13900001503", server.db.find("customers", "id", SPUtils.getInstance().getString("SP_ID")).get("phone").getAsString());
        assertEquals("13900001503", SPUtils.getInstance().getString("SP_PHONE"));
    }

    @Test
    public void wrongOldCodeIsRefused() {
        BindPhoneActivity b = changePhone("13900001504");
        b.findViewById(R.id.tv_getOldPhoneCode).performClick();
        waitFor(() -> server.lastVerifyCode("13900001504") != null);
        String code = server.lastVerifyCode("13900001504");
        // Types a code guaranteed to differ from the issued one; if the real code were "000000",
        // typing "000000" would pass.
        type(b, R.id.et_oldPhoneCode, code.equals("000000") ? "111111" : "000000");
        type(b, R.id.et_newPhone, "13900001505");
        // No code is requested for the new phone, so the refusal can only come from the old-code
        // check.
        b.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast the screen must stay open and the customer row must keep its old
        // phone.
        assertFalse(b.isFinishing());
        assertEquals("13900001504", server.db.find("customers", "id", SPUtils.getInstance().getString("SP_ID")).get("phone").getAsString());
    }
}
