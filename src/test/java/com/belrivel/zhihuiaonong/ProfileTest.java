/*
 * Tests the profile screen (MyActivity) that MainActivity opens after AppRun logs FARMER in. It
 * covers the shown user and greenhouse data, session expiry, the command-tone switch with its
 * volume kept between 1 and 8, password changes, logout, and forgetting the saved password. State
 * is checked in three places: the views, MyApplication.basePreferences, and the user record that
 * StandIn returns. The tone tests also walk to the control screens, send a one-key dehumidify
 * command and read the volume of the MediaPlayer the tone uses.
 */
package com.belrivel.zhihuiaonong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.zhihuiaonong.ui.activity.LoginActivity;
import com.belrivel.zhihuiaonong.ui.activity.MainActivity;
import com.belrivel.zhihuiaonong.ui.activity.ModifyPassWordActivity;
import com.belrivel.zhihuiaonong.ui.activity.MyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandIn;

public class ProfileTest extends AppRun {

    private static BasePreferences prefs() {
        return MyApplication.basePreferences;
    }

    /**
     * Activity overload of AppRun's view-based text(), which searches from the window's decor
     * view.
     */
    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Taps the "my" tab and returns the activity it starts. Every call gives a fresh MyActivity,
     * which is what lets later checks see values read back from preferences.
     */
    private static MyActivity openProfile(MainActivity main) {
        click(main, R.id.tv_my);
        return next(main);
    }

    private static MyActivity profile() {
        MyActivity my = openProfile(loginFarmer());
        // The greenhouse count label only takes its final form once the data has arrived, and the
        // tests read the other fields only after that.
        waitFor(() -> text(my, R.id.tv_peng_num).startsWith("数量"));
        return my;
    }

    /** Runs the action and waits for the toast it leads to (possibly after a reply). */
    private static String toastAfter(Runnable action) {
        // Clearing the last toast first means the wait below can only end on a toast shown after
        // this action.
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static int items(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        // A list whose adapter is not set yet counts as zero items instead of failing on null.
        return ad == null ? 0 : ad.getItemCount();
    }

    /**
     * Fills the old, new and repeated password fields, then returns the toast that the confirm tap
     * leads to.
     */
    private static String changePassword(Activity form, String old, String pw, String again) {
        type(form, R.id.et_old_pw, old);
        type(form, R.id.et_new_pw, pw);
        type(form, R.id.et_new_pw_next, again);
        return toastAfter(() -> click(form, R.id.tv_sure));
    }

    private static void typeLogin(Activity login, String phone, String pass) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, pass);
        ((CheckBox) login.findViewById(R.id.LoginAgreeCb)).setChecked(true);
    }

    @Test
    public void myDataShowsUserAndGreenhouses() {
        MyActivity my = profile();
        assertEquals("张三", text(my, R.id.tv_name));
        assertEquals(FARMER, text(my, R.id.tv_phone));
        assertEquals("山东省寿光市东村", text(my, R.id.tv_address));
        assertEquals("2030-01-01", text(my, R.id.tv_time));
        assertEquals("数量：2", text(my, R.id.tv_peng_num));
        // The sex icon is identified by the resource id its drawable was created from.
        assertEquals(R.mipmap.icon_small_men,
                shadowOf(((ImageView) my.findViewById(R.id.iv_sex)).getDrawable()).getCreatedFromResId());
        assertTrue(((ImageView) my.findViewById(R.id.iv_head)).getDrawable() != null);
        RecyclerView rv = my.findViewById(R.id.rv_shou_zi);
        // Measuring and laying out the list makes it create its rows; without this, getChildAt
        // would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 2000, 300);
        assertEquals("一号大棚", text(rv.getChildAt(0), R.id.tv_peng_name));
        assertEquals("DP002", text(rv.getChildAt(1), R.id.tv_peng_code));
    }

    @Test
    public void expiredLoginToastsAndSignsOut() {
        MainActivity main = loginFarmer();
        // Marks the user record expired after login has already succeeded, so the request made by
        // the profile opened next is answered as expired.
        StandIn.user(FARMER).addProperty("expired", true);
        ShadowToast.reset();
        MyActivity my = openProfile(main);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // Expiry must lead to the login screen and clear both the login flag and the token.
        assertTrue(next(my) instanceof LoginActivity);
        assertFalse(prefs().readIsLogin());
        assertEquals("", prefs().getToken());
    }

    @Test
    public void commandToneSwitchAndVolumeReachTheControlScreens() {
        MainActivity main = loginFarmer();
        MyActivity my = openProfile(main);
        CheckBox sound = my.findViewById(R.id.open_check);
        sound.performClick();
        assertTrue(sound.isChecked() && prefs().readIsNotification());
        assertEquals("1", text(my, R.id.tv_volume));
        // At volume 1 the tone plays at 0.1, because the player's left volume is the shown number
        // divided by ten. At volume 3 below it gives 0.3.
        assertEquals(0.1f, toneVolume(sendOneKeyDehumidify(main)), 1e-6); // the volume shown, before any step

        // A fresh profile is opened because the control screens were started since the last one.
        my = openProfile(main);
        click(my, R.id.rl_add);
        click(my, R.id.rl_add);
        assertEquals("3", text(my, R.id.tv_volume));
        assertEquals(3, prefs().readVolumeNum());
        assertEquals(0.3f, toneVolume(sendOneKeyDehumidify(main)), 1e-6);

        // A third profile reads the switch state and the volume 3 back, which shows both were
        // saved.
        MyActivity again = openProfile(main);
        assertTrue(((CheckBox) again.findViewById(R.id.open_check)).isChecked());
        assertEquals("3", text(again, R.id.tv_volume));
        again.findViewById(R.id.open_check).performClick();
        assertFalse(prefs().readIsNotification());
        Activity control = sendOneKeyDehumidify(main);
        // With the tone turned off, the control screen never creates a player, so its field stays
        // null.
        assertNull(ReflectionHelpers.getField(control, "mMediaPlayer"));
    }

    private static float toneVolume(Activity control) {
        // Reads the control screen's private player through reflection and returns the left
        // channel volume set on it.
        return shadowOf((android.media.MediaPlayer) ReflectionHelpers.getField(control, "mMediaPlayer")).getLeftVolume();
    }

    /** 控制 → 一键排湿, all selected as loaded, send: the screen after the controller's reply. */
    private static Activity sendOneKeyDehumidify(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(2).performClick();
        // The bottom switcher's third child opens the control screen. The second child of that
        // screen's container opens the one-key dehumidify screen taken on the next line.
        Activity kongZhi = next(main);
        ((ViewGroup) kongZhi.findViewById(R.id.ll_container)).getChildAt(1).performClick();
        Activity a = next(kongZhi);
        // Both the greenhouse list and the machine list must have items before sending, because
        // the command goes to whatever is selected as loaded.
        waitFor(() -> items(a, R.id.rv_dapeng) > 0 && items(a, R.id.rv_jiqi) > 0);
        // The send is accepted only when the success toast follows the tap.
        assertEquals("指令发送成功", toastAfter(() -> click(a, R.id.tv_change_set)));
        return a;
    }

    @Test
    public void changePasswordKeepsOnlyTheNewOne() {
        MyActivity my = profile();
        click(my, R.id.tv_change_password);
        ModifyPassWordActivity form = next(my);
        // A wrong old password is refused and keeps the form open. The correct one succeeds and
        // finishes the form.
        assertEquals("原密码错误", changePassword(form, "000000", "abc123", "abc123"));
        assertFalse(form.isFinishing());
        assertEquals("密码修改成功", changePassword(form, FARMER_PASS, "abc123", "abc123"));
        assertTrue(form.isFinishing());

        // After logging out, the old password must be refused and the new one must log in.
        click(my, R.id.tv_tui_chu);
        Activity login = next(my);
        typeLogin(login, FARMER, FARMER_PASS);
        assertEquals("账号或密码错误", toastAfter(() -> click(login, R.id.tv_login)));
        typeLogin(login, FARMER, "abc123");
        click(login, R.id.tv_login);
        assertTrue(waitForNext(login) instanceof MainActivity);
    }

    @Test
    public void passwordFormChecksBeforeSending() {
        MyActivity my = profile();
        click(my, R.id.tv_change_password);
        ModifyPassWordActivity form = next(my);
        // Each call leaves exactly one field wrong. A blank old password and a single-space repeat
        // both count as empty, so the inputs are trimmed before they are checked.
        assertEquals("请输入原密码", changePassword(form, "  ", "abc123", "abc123"));
        assertEquals("请输入新密码", changePassword(form, FARMER_PASS, "", "abc123"));
        assertEquals("再次输入新密码", changePassword(form, FARMER_PASS, "abc123", " "));
        assertEquals("两次密码不相同", changePassword(form, FARMER_PASS, "abc123", "abc124"));
        assertFalse(form.isFinishing());
        // None of the refused attempts reached the user record, whose password is still the
        // original.
        assertEquals(FARMER_PASS, StandIn.user(FARMER).get("password").getAsString());
        // Spaces around the new password are not sent.
        assertEquals("密码修改成功", changePassword(form, FARMER_PASS, " abc123 ", "abc123"));
        // The stored password has no spaces, and " abc123 " matched the repeat "abc123", so
        // trimming happens before the two entries are compared.
        assertEquals("abc123", StandIn.user(FARMER).get("password").getAsString());
    }

    @Test
    public void volumeStaysBetweenOneAndEight() {
        MainActivity main = loginFarmer();
        MyActivity my = openProfile(main);
        assertEquals("1", text(my, R.id.tv_volume));
        // The volume starts at 1, and minus at that floor leaves it at 1.
        click(my, R.id.rl_minus);
        assertEquals("1", text(my, R.id.tv_volume));
        // Nine taps from 1 would reach 10 without a cap, but it stops at 8 both on screen and in
        // preferences.
        for (int i = 0; i < 9; i++) click(my, R.id.rl_add);
        assertEquals("8", text(my, R.id.tv_volume));
        assertEquals(8, prefs().readVolumeNum());
        click(my, R.id.rl_minus);
        assertEquals(7, prefs().readVolumeNum());
        // A newly opened profile shows the saved 7.
        assertEquals("7", text(openProfile(main), R.id.tv_volume));
    }

    @Test
    public void logOutClearsTheSessionAndOpensLoginAlone() {
        MyActivity my = profile();
        // Seeds a machine id and a greenhouse id so the test can check that logout clears them as
        // well.
        prefs().saveMachineid("1");
        prefs().savePendid("一号大棚");
        click(my, R.id.tv_tui_chu);
        Intent intent = shadowOf(my).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Only these two flags are masked out, since others may also be set. Both must be present
        // so the login screen starts a new task with earlier screens cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertFalse(prefs().readIsLogin());
        assertEquals("", prefs().getToken());
        assertEquals("", prefs().readMemberId());
        assertEquals("", prefs().readMachineid());
        assertEquals("", prefs().readPendid());
        // The saved password survives a plain logout, unlike the forget-password path below.
        assertEquals(FARMER_PASS, prefs().getPhonePass());
    }

    @Test
    public void forgetPasswordAsksThenLogsOutWithoutTheSavedPassword() {
        MyActivity my = profile();
        // The forget-password button asks for confirmation first. Cancelling must close the
        // dialog, start nothing and keep the session.
        click(my, R.id.clear_text_pass);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_cancel).performClick();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(my).getNextStartedActivity());
        assertTrue(prefs().readIsLogin());

        click(my, R.id.clear_text_pass);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Confirming clears the saved password and the login flag. The login screen then shows the
        // phone number with an empty password field.
        assertEquals("", prefs().getPhonePass());
        assertFalse(prefs().readIsLogin());
        Activity login = next(my);
        assertEquals(FARMER, text(login, R.id.et_phone));
        assertEquals("", text(login, R.id.et_password));
    }
}
