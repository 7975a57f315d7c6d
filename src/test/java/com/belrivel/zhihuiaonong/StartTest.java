/*
 * Checks the start flow through WelcomeActivity. The first launch shows the agreement dialog, and
 * accepting it leads to LoginActivity. A second launch within the same test then shows no dialog
 * and goes straight to login, so the acceptance is kept. Cancelling finishes the screen and leaves
 * readIsAgreement false, and loginFarmer must end on MainActivity.
 */
package com.belrivel.zhihuiaonong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.belrivel.zhihuiaonong.ui.activity.LoginActivity;
import com.belrivel.zhihuiaonong.ui.activity.MainActivity;
import com.belrivel.zhihuiaonong.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppRun {

    @Test
    public void firstStartShowsAgreementThenLoginAndNextStartSkipsIt() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.agreement_agreement).performClick();
        assertTrue(next(welcome) instanceof LoginActivity);

        // Reset so the next check only sees dialogs from the second launch, not the agreement
        // still recorded from the first.
        ShadowDialog.reset();
        Activity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(next(again) instanceof LoginActivity);
    }

    @Test
    public void cancellingTheAgreementEndsTheApp() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agreement_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(MyApplication.basePreferences.readIsAgreement());
    }

    @Test
    public void farmerLogsInWithPasswordToMainScreen() {
        assertTrue(loginFarmer() instanceof MainActivity);
    }
}
