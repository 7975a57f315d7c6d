/*
 * Drives the login screen under Robolectric. Each test reaches LoginActivity from WelcomeActivity
 * after accepting that screen's agreement dialog. It then fills the phone, password or SMS-code
 * field, sets the agreement box and taps login. Results are read from the toast that follows each
 * tap and from which activity, if any, is started next. Typing, clicking, waiting and the FARMER
 * account come from AppRun.
 */
package com.belrivel.zhihuiaonong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belrivel.zhihuiaonong.ui.activity.LoginActivity;
import com.belrivel.zhihuiaonong.ui.activity.MainActivity;
import com.belrivel.zhihuiaonong.ui.activity.WebActivity;
import com.belrivel.zhihuiaonong.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandIn;

public class LoginTest extends AppRun {

    private LoginActivity openLogin() {
        // Setup shows the agreement dialog, and its agree button is clicked at once. The login
        // screen is then taken as whatever activity welcome starts next, cast by the return type
        // to LoginActivity.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_agreement).performClick();
        return next(welcome);
    }

    /**
     * Returns the text of the toast that the login tap leads to, so callers compare it with the
     * message expected for that input. The same activity is reused between calls, and each call
     * overwrites what the previous one typed.
     */
    private String loginWith(LoginActivity login, String phone, String password, boolean agreed) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        ((CheckBox) login.findViewById(R.id.LoginAgreeCb)).setChecked(agreed);
        click(login, R.id.tv_login);
        return waitForToast();
    }

    @Test
    public void theLoginFormRefusesWhatItChecks() {
        LoginActivity login = openLogin();
        // Each call breaks one rule while keeping the other inputs valid. The order is an empty
        // phone, a five-digit phone, an empty password, and finally a correct account with the
        // agreement box unchecked.
        assertEquals("请输入手机号码", loginWith(login, "", "123456", true));
        assertEquals("请输入正确的手机号码", loginWith(login, "12345", "123456", true));
        // The empty-password message is the field's own hint text, so it is read from the view
        // instead of being written out.
        String hint = ((TextView) login.findViewById(R.id.et_password)).getHint().toString();
        assertEquals(hint, loginWith(login, FARMER, "", true));
        assertEquals("我已阅读并同意智慧傲农《用户协议》", loginWith(login, FARMER, FARMER_PASS, false));
        // None of the four refused attempts may have started another activity.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = openLogin();
        // A password the account does not have gets the reply's message as a toast, and the screen
        // must stay open.
        assertEquals("账号或密码错误", loginWith(login, FARMER, "000000", true));
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeCountsDownThenLogsIn() {
        LoginActivity login = openLogin();
        // Switches the form to SMS-code login before the phone number is typed.
        click(login, R.id.ll_message);
        type(login, R.id.et_phone, FARMER);
        click(login, R.id.tv_getYzm);
        TextView button = login.findViewById(R.id.tv_getYzm);
        // The button disables itself once the code request is under way, and waiting for that
        // avoids reading its label too early.
        waitFor(() -> !button.isEnabled());
        assertEquals("60s后重发", button.getText().toString());
        // Advancing the main looper by the full 60 seconds runs the countdown to its end, after
        // which the button must be usable again.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(button.isEnabled());

        // Types the code that StandIn holds for this phone number.
        type(login, R.id.et_code, StandIn.smsCode(FARMER));
        ((CheckBox) login.findViewById(R.id.LoginAgreeCb)).setChecked(true);
        click(login, R.id.tv_login);
        assertTrue(waitForNext(login) instanceof MainActivity);
    }

    @Test
    public void agreementLinkOpensTheAddressFromTheServer() {
        LoginActivity login = openLogin();
        // Waits until nobody is logged in, no activity has been started, and the latest dialog
        // exists but is no longer showing. Only then is the agreement link tapped.
        waitFor(() -> !MyApplication.basePreferences.readIsLogin() && shadowOf(login).peekNextStartedActivity() == null
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        click(login, R.id.tv_yhxy);
        // The link must start WebActivity with the address in its "url" extra. The page is then
        // built from that same intent to check its title and the URL its WebView last loaded.
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://server.example/agreement.html", web.getStringExtra("url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("用户协议", text(page.getWindow().getDecorView(), R.id.tv_title_name));
        assertEquals("http://server.example/agreement.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
