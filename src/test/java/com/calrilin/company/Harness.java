package com.calrilin.company;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubhost.StubServer;

/** Shared by the tests: the server stand-in in this JVM, the setting that points the app at it, waiting. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = StubServer.start();
        System.setProperty("server.url", server.url());
    }

    /** A phone's status bar at the top, as on a device (Robolectric's own default has none), so that screens lay out below it. */
    @Before
    public void statusBar() throws Exception {
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        java.lang.reflect.Method display = systemUi.getMethod("systemUiForDefaultDisplay");
        java.lang.reflect.Field standard = systemUi.getField("STANDARD_STATUS_BAR");
        java.lang.reflect.Method behavior = systemUi.getMethod("setStatusBarBehavior", standard.getType());
        display.setAccessible(true);
        standard.setAccessible(true);
        behavior.setAccessible(true);
        behavior.invoke(display.invoke(null), standard.get(null));
    }

    /** ButterKnife's click debouncer is one static flag: a test that ended right after a click must not block the next. */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void reset() {
        ARouter.getInstance().destroy();
        // utilcode's SPUtils keeps its preferences across tests: each test starts logged out
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper (and the work it waits for on other threads) until the condition holds. */
    public static void waitFor(BooleanSupplier done) {
        waitFor(done, false);
    }

    /** As waitFor, and no request of the app (OkGo's client, which Glide shares) is on its way: the answers are in. */
    public static void waitAnswered(BooleanSupplier done) {
        waitFor(done, true);
    }

    private static void waitFor(BooleanSupplier done, boolean answered) {
        long end = System.currentTimeMillis() + 10000;
        do {
            // an answer is posted to the main looper before its call ends: idle after seeing none running, and none started since
            boolean quiet = !answered || running() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && (!answered || running() == 0) && done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    /** Requests of the app with this query value get their answer only once the returned latch is counted down, as from a slow server (the app sets its client again for each test). */
    public static CountDownLatch hold(String name, String value) {
        CountDownLatch held = new CountDownLatch(1);
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (value.equals(chain.request().url().queryParameter(name))) {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            return chain.proceed(chain.request());
        }).build());
        return held;
    }

    private static int running() {
        return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount();
    }

    /** The activity the app started last (through ARouter or startActivity), created and resumed; null if none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the app asks to start next (once the server has answered, if it must), as its intent, not started. */
    public static Intent started() {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    /** The screen the app starts once the server has answered, created and resumed. */
    public static <T extends Activity> T nextAnswered() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    /** Waits for the toast with this text, then forgets it so that the same text can be waited for again. */
    public static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Opens a route as the app does (e.g. ARouter.getInstance().build("/me/set")...) and returns its screen. */
    public static <T extends Activity> T open(com.alibaba.android.arouter.facade.Postcard postcard) {
        postcard.navigation();
        return next();
    }

    /** A finger pull on a refresh layout: down asks for a refresh, up for the next page. */
    public static void pull(View layout, boolean down) {
        float y = 400, d = layout.getResources().getDisplayMetrics().density * 200 * (down ? 1 : -1);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y + d / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, y + d, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, y + d, 0));
    }

    /** Stores a session for the customer of this phone, as a login does. */
    public static String login(String phone) {
        String token = server.tokenFor(phone);
        SPUtils.getInstance().put("SP_TOKEN", token);
        SPUtils.getInstance().put("SP_ID", server.db.find("customers", "phone", phone).get("id").getAsString());
        SPUtils.getInstance().put("SP_PHONE", phone);
        SPUtils.getInstance().put("SP_ISLOGIN", true);
        return token;
    }
}
