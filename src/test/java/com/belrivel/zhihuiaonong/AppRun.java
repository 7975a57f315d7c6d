package com.belrivel.zhihuiaonong;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrivel.zhihuiaonong.ui.activity.MainActivity;
import com.belrivel.zhihuiaonong.ui.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandIn;

/** Runs the app from its start against the stand-ins, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    public static final String FARMER = "13800000001", FARMER_PASS = "123456";
    public static final String ADMIN = "13900000009", ADMIN_PASS = "admin123";

    @Before
    public void standIns() throws Exception {
        // ButterKnife ignores clicks until its main-thread reset runs; one left over from an
        // earlier test would swallow this test's clicks.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        StandIn.start();
        StandIn.reset();
        System.clearProperty("standin.asr.words");
        // Robolectric plays no sound; any data source (the tone in assets) counts as a clip, an hour
        // long so that the looping alarm does not restart during a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (replies come from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The toast that the last click (or other action after ShadowToast.reset()) shows. */
    public static String waitForToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        android.view.View view = ShadowToast.getLatestToast().getView();
        // blankj's ToastUtils shows its text in a view of its own.
        return text != null && !text.isEmpty() || view == null ? text : textIn(view);
    }

    private static String textIn(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textIn(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /** The screen that the given one started last, created as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T waitForNext(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    public static void click(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        idle();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** First start: agree, then log in with phone and password. */
    public static Activity login(String phone, String password) {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        if (!MyApplication.basePreferences.readIsAgreement()) {
            idle();
            // A reply to an earlier test's command may have shown its own dialog meanwhile.
            org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof com.belrivel.zhihuiaonong.dialog.AgreementDialog).findFirst().get()
                    .findViewById(R.id.agreement_agreement).performClick();
        }
        Activity login = next(welcome);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        ((android.widget.CheckBox) login.findViewById(R.id.LoginAgreeCb)).setChecked(true);
        click(login, R.id.tv_login);
        return waitForNext(login);
    }

    public static MainActivity loginFarmer() {
        return (MainActivity) login(FARMER, FARMER_PASS);
    }
}
