package com.Jalmenix.anquan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.Jalmenix.anquan.utils.ClickUtils;
import com.Jalmenix.anquan.utils.Shareds;
import com.google.gson.Gson;
import com.Jalmenix.anquan.bean.login.LoginBean;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** Base of the app's tests: a fresh backend state and the signed-in user of its seed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * One server for the whole JVM, shared by every test; signIn's reset gives each test fresh
     * state.
     */
    protected final BackendServer backend = TestHost.backend();

    @Before
    public void signIn() throws Exception {
        backend.reset();
        // Robolectric resets the AsyncTask executor after each test, so it is overridden again
        // here.
        TestHost.watchTasks();
        java.lang.reflect.Field last = ClickUtils.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        // Puts ClickUtils' last click far in the past, so the first click of a test is not held
        // back by an earlier test's click. Half of Long.MIN_VALUE leaves room to subtract it from
        // a clock reading without overflow.
        last.setLong(null, Long.MIN_VALUE / 2);
        java.lang.reflect.Field im = io.rong.imlib.RongIMClient.class.getDeclaredField("status");
        im.setAccessible(true);
        // The IM client's status is static; setting it to UNCONNECTED hides any connection from an
        // earlier test.
        im.set(null, io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        // FileProvider keeps the folders it first read, while each test has storage folders of its own.
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // backend.me() is the seed user's JSON. A test that changes it must call setMyInfo again
        // for the app to see the change.
        Shareds.getInstance().setMyInfo(new Gson().fromJson(backend.me(), LoginBean.UserInfoBean.class));
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume before the app is settled.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestHost.settle();
        return activity;
    }

    /** Clicks as a person would: a while after the last click, then lets the app settle. */
    protected static void click(View view) {
        // A second on the clock before each click keeps click debouncing from dropping it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        TestHost.settle();
    }

    protected static Intent nextStarted() {
        // Each call removes one intent from the started list, so two calls read two different
        // starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String startedClass() {
        Intent intent = nextStarted();
        // null when nothing has been started since the last read.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing counts; the latest one may already be dismissed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
