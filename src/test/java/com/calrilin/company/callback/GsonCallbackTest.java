/*
 * Tests CustomGsonCallback without a network, using okhttp responses built in memory.
 * convertResponse either parses the envelope, which has code, msg and data, or throws the
 * exception chosen by its code. onError turns each failure into an exception and a display text
 * and hands both to _onError. A NoLoginException also ends the stored session and calls goLogin on
 * the view. The test fields record what the callback passed on, so each assertion reads them right
 * after one call.
 */
package com.calrilin.company.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.exception.FailureException;
import com.calrilin.company.exception.NoLoginException;
import com.calrilin.company.exception.ParamException;
import com.calrilin.company.exception.RequestException;
import com.calrilin.company.exception.SignRepeatException;
import com.calrilin.company.exception.SkipException;
import com.calrilin.company.exception.SystemException;
import com.calrilin.company.exception.TimeoutException;
import com.calrilin.company.mvp.IBaseView;
import java.io.IOException;
import java.net.SocketTimeoutException;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GsonCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by the stub view's goLogin, so the no-login test can see that the callback asked for the
     * login screen.
     */
    private boolean wentToLogin;
    private BaseException caught;
    private String shown;

    /**
     * A view that does nothing except record goLogin; the callback gets its Context through
     * getContext to read string resources.
     */
    private final IBaseView view = new IBaseView() {
        public Context getContext() { return context; }
        public void showLoadingDialog(String msg) { }
        public void cancelLoadingDialog() { }
        public void onError(String msg) { }
        public void goLogin() { wentToLogin = true; }
    };

    /**
     * The callback under test; _onError only stores its arguments in caught and shown.
     */
    private final CustomGsonCallback<HttpDataResponse<String>> callback = new CustomGsonCallback<HttpDataResponse<String>>(view) {
        @Override
        public void _onSuccess(com.lzy.okgo.model.Response<HttpDataResponse<String>> response) { }

        @Override
        public void _onError(BaseException exception, String showError) {
            caught = exception;
            shown = showError;
        }
    };

    /**
     * Wraps the JSON in a 200 response. The URL only fills a required field of the request.
     */
    private static Response reply(String json) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/app/x").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build();
    }

    /**
     * The msg is "m" followed by the code, so a message can be traced to its code; "1004" gives
     * "m1004". The method returns whatever convertResponse threw and fails the test if nothing was
     * thrown.
     */
    private Throwable convert(String code) {
        try {
            callback.convertResponse(reply("{\"code\":\"" + code + "\",\"msg\":\"m" + code + "\",\"data\":null}"));
        } catch (Throwable e) {
            return e;
        }
        fail("no exception for " + code);
        // fail always throws; this return exists only because Java needs a value on every path.
        return null;
    }

    private void error(Throwable e) {
        // Goes through OkGo's error Response, the same path a failed request takes.
        callback.onError(com.lzy.okgo.model.Response.error(e));
    }

    @Test
    public void successParsesTheEnvelope() throws Throwable {
        HttpDataResponse<String> body = callback.convertResponse(reply("{\"code\":\"1\",\"msg\":\"ok\",\"data\":\"abc\"}"));
        assertEquals("abc", body.getData());
    }

    @Test
    public void codesMapToTheirExceptions() {
        assertTrue(convert("1004") instanceof FailureException);
        assertTrue(convert("1005") instanceof ParamException);
        assertTrue(convert("1001") instanceof NoLoginException);
        assertTrue(convert("9999") instanceof SystemException);
        assertTrue(convert("-98") instanceof SkipException);
        assertTrue(convert("1009") instanceof SignRepeatException);
        // A code not listed above gives a plain BaseException that still carries the code as its
        // status.
        Throwable other = convert("2000");
        assertEquals(BaseException.class, other.getClass());
        assertEquals("2000", ((BaseException) other).getStatus());
        assertEquals("m1004", convert("1004").getMessage());
    }

    @Test
    public void envelopeWithoutMsgFails() {
        try {
            callback.convertResponse(reply("{\"code\":\"1\",\"data\":null}"));
            fail();
        } catch (Throwable e) {
            assertTrue(e instanceof org.json.JSONException);
        }
    }

    /**
     * Timeouts and other IO errors both show the no-network text. A FailureException shows its own
     * message, a SignRepeatException shows its code "1009", and an unknown code falls back to the
     * system text.
     */
    @Test
    public void errorsReachTheScreenWithTheirTexts() {
        String noNetwork = context.getString(R.string.exception_no_network);
        error(new SocketTimeoutException());
        assertTrue(caught instanceof TimeoutException);
        assertEquals(noNetwork, shown);
        error(new IOException("down"));
        assertTrue(caught instanceof RequestException);
        assertEquals(noNetwork, shown);
        error(new FailureException("验证码错误"));
        assertEquals("验证码错误", shown);
        error(new SkipException("x"));
        assertEquals(context.getString(R.string.exception_skip), shown);
        error(new SystemException("x"));
        assertEquals(context.getString(R.string.exception_system), shown);
        error(new SignRepeatException("x"));
        assertEquals("1009", shown);
        error(new BaseException("2000", "x"));
        assertEquals(context.getString(R.string.exception_system), shown);
    }

    @Test
    public void callbackWithoutViewReportsAFailedRequest() {
        new CustomGsonCallback<HttpDataResponse<String>>(null) {
            @Override
            public void _onSuccess(com.lzy.okgo.model.Response<HttpDataResponse<String>> response) { }

            @Override
            public void _onError(BaseException exception, String showError) {
                shown = showError;
            }
        }.onError(com.lzy.okgo.model.Response.error(new IOException("down")));
        assertEquals(context.getString(R.string.exception_no_network), shown);
    }

    @Test
    public void noLoginClearsTheSessionAndGoesToLogin() {
        // A session is stored first so that the test can see it cleared: afterwards the token is
        // "" and the login flag is false.
        SPUtils.getInstance().put("SP_TOKEN", "t");
        SPUtils.getInstance().put("SP_ISLOGIN", true);
        error(new NoLoginException("x"));
        assertTrue(wentToLogin);
        assertEquals("", SPUtils.getInstance().getString("SP_TOKEN"));
        assertFalse(SPUtils.getInstance().getBoolean("SP_ISLOGIN"));
    }
}
