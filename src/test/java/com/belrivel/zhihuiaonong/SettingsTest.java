/*
 * Drives the settings screens through Robolectric and checks their effect on the machine records
 * that StandIn holds. Those records are read back as strings under "canshu_" plus a number. A test
 * calls open to log in and reach a screen, changes values with tap, pick and the tick boxes, then
 * calls send. It then waits until at or all sees the new values, while toast, succeeded and the
 * "dandy" log cover what the user is shown and what was sent. open stores the main and menu
 * activities in static fields, so row(menu, n) and the home-card checks only work after open has
 * run in the same test.
 */
package com.belrivel.zhihuiaonong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belrivel.zhihuiaonong.ui.activity.MainActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.StandIn;

public class SettingsTest extends AppRun {

    /**
     * Set anew by every open call and kept until the next one, so a test must call open before it
     * uses either field.
     */
    static MainActivity main;
    static Activity menu;

    /** Logs in, taps the bottom bar's tab (0 设置, 2 控制) and the menu row; waits for the target grids. */
    static Activity open(int tab, int row) {
        main = loginFarmer();
        ((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(tab).performClick();
        // The menu is both kept and passed on, so a test can come back to it and open other rows
        // with row(menu, n).
        return row(menu = next(main), row);
    }

    /**
     * Taps the row, takes the activity it started and waits until that screen has loaded: three
     * items in rv_jiqi and, where range views exist, non-empty range text. Without this wait,
     * later asserts and picks would see empty lists and empty pickers.
     */
    static Activity row(Activity menu, int row) {
        ((ViewGroup) menu.findViewById(R.id.ll_container)).getChildAt(row).performClick();
        Activity a = next(menu);
        // Three is the machine count of DP001, whose machines 1–3 are the ones all() checks. A
        // screen whose machine list loads with another count never passes this wait.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_jiqi)).getAdapter().getItemCount() == 3);
        for (int id : new int[]{R.id.tv_wendu_kai_fanwei, R.id.tv_fanwei}) { // the ranges, where the screen has them
            // A screen without the view skips its wait, since findViewById gives null for it.
            if (a.findViewById(id) != null) waitFor(() -> !text(a.getWindow().getDecorView(), id).isEmpty());
        }
        return a;
    }

    /** Taps the item of a grid (R.id.rv_dapeng, rv_jiqi, rv_shou_zi). */
    static void tap(Activity a, int grid, int pos) {
        item(a.findViewById(grid), pos).performClick();
        idle();
    }

    /**
     * Measures the list at an exact 1080 px width with no height limit and then lays it out. This
     * creates view holders in a test that has no real frame; without it,
     * findViewHolderForAdapterPosition could find none.
     */
    static View item(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        // Null when nothing is bound at pos, such as while the adapter is still empty; the
        // home-card wait in the common-temperature test polls on that.
        return h == null ? null : h.itemView;
    }

    static boolean checked(Activity a, int id) {
        return ((CheckBox) a.findViewById(id)).isChecked();
    }

    /** Ticks a row (if given), opens its value picker and picks the item at index; returns the picked text. */
    static String pick(Activity a, int row, int value, int index) {
        if (row != 0) click(a, row);
        click(a, value);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String s = String.valueOf(d.getListView().getAdapter().getItem(index));
        shadowOf(d).clickOnItem(index);
        // Runs the click's handlers so the screen shows the picked value before the caller
        // continues.
        idle();
        return s;
    }

    static void send(Activity a) {
        // Both shadows are reset before the click so that toast() and succeeded() only see what
        // this send produces. A toast or dialog left over from an earlier send would otherwise end
        // their waits at once.
        ShadowToast.reset();
        ShadowDialog.reset();
        a.findViewById(R.id.tv_change_set).performClick();
    }

    static String toast() {
        // The result can arrive after the click returns, so this waits for any toast instead of
        // reading it at once.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A machine's value in the stand-in controller, or null. */
    static String at(String peng, String machine, int canshu) {
        // Reads the key "canshu_" + canshu, for example canshu_27 for 27. A key never written
        // gives null, which the vent test uses to show that a value was not sent before its box
        // was ticked.
        JsonElement e = StandIn.machine(peng, machine).get("canshu_" + canshu);
        return e == null ? null : e.getAsString();
    }

    /** True when every machine of both greenhouses holds the value. */
    static boolean all(int canshu, String value) {
        // Checks five machines: DP001 machines 1, 2 and 3, and DP002 machines 1 and 2. value must
        // not be null, because value.equals is called on it; an absent key on any machine makes
        // the result false.
        return value.equals(at("DP001", "1", canshu)) && value.equals(at("DP001", "2", canshu))
                && value.equals(at("DP001", "3", canshu)) && value.equals(at("DP002", "1", canshu))
                && value.equals(at("DP002", "2", canshu));
    }

    /** Checks the success dialog and the tone, then taps the dialog's button, which closes the screen. */
    static void succeeded(Activity a, boolean tone) {
        // Waits for a showing dialog, then reads the screen's private mMediaPlayer field by
        // reflection. With tone it expects a started player at left volume 0.5, which the
        // accepted-send test expects after saving a volume of 5. Without tone the field must still
        // be null, meaning no player was made.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MediaPlayer mp = ReflectionHelpers.getField(a, "mMediaPlayer");
        if (tone) {
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mp).getState());
            assertEquals(0.5f, shadowOf(mp).getLeftVolume(), 0.001);
        } else {
            assertNull(mp);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_sure).performClick();
        assertFalse(d.isShowing());
        // Tapping tv_sure must both dismiss the dialog and finish the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void targetsAreAllChosenAfterLoadAndTapsNarrowThemToTheirIds() {
        Activity a = open(0, 0);
        // After the screen loads, every greenhouse and every machine starts out selected.
        assertTrue(checked(a, R.id.cb_all1) && checked(a, R.id.cb_all2));
        tap(a, R.id.rv_dapeng, 1); // DP002 off
        tap(a, R.id.rv_jiqi, 1); // machine 2 off
        // One deselected item is enough to clear each select-all box.
        assertFalse(checked(a, R.id.cb_all1) || checked(a, R.id.cb_all2));
        // The ℃ is stripped because the machines store the bare number.
        String v = pick(a, R.id.rl_wendu_guan_left, R.id.ll_wendu_guan_right, 2).replace("℃", "");
        assertFalse(checked(a, R.id.cb_wendu_kai_left)); // the two rows exclude each other
        send(a);
        // Only DP001 machines 1 and 3 are still chosen, so only they receive canshu_27.
        waitFor(() -> v.equals(at("DP001", "1", 27)) && v.equals(at("DP001", "3", 27)));
        // Machine 2 and DP002 were not chosen, so they keep their earlier values.
        assertEquals("22", at("DP001", "2", 27));
        assertEquals("21", at("DP002", "1", 27));

        tap(a, R.id.rv_jiqi, 1); // all machines again: sent as "all"
        assertTrue(checked(a, R.id.cb_all2));
        send(a);
        // With all machines chosen again, machine 2 now gets the value as well.
        waitFor(() -> v.equals(at("DP001", "2", 27)));
        assertTrue(ShadowLog.getLogsForTag("dandy").stream() // the sent command names "all", not the ids
                .anyMatch(l -> l.msg.contains("\"peng_id\":\"DP001\",\"machine_id\":\"all\",\"canshu\":\"27\"")));
        // DP002 is still deselected, so its value stays unchanged.
        assertEquals("21", at("DP002", "1", 27));
    }

    @Test
    public void sendingWithNoGreenhouseOrNoMachineChosenIsRefused() {
        // Row 4 is the dehumidify screen, where these checks run on canshu_6.
        Activity a = open(0, 4);
        // Clearing the greenhouse select-all leaves no greenhouse chosen.
        click(a, R.id.rl_all1);
        assertFalse(checked(a, R.id.cb_all1));
        send(a);
        assertEquals("请选择大棚配置", toast());
        // Greenhouses are turned back on, then every machine is turned off through cb_all2's row.
        click(a, R.id.rl_all1);
        click(a, R.id.rl_all2);
        assertTrue(checked(a, R.id.cb_all1));
        assertFalse(checked(a, R.id.cb_all2));
        send(a);
        assertEquals("请选择机器配置", toast());
        // Two taps on machine 0 select it and then deselect it, so still no machine is chosen and
        // the refusal repeats.
        tap(a, R.id.rv_jiqi, 0);
        tap(a, R.id.rv_jiqi, 0);
        send(a);
        assertEquals("请选择机器配置", toast());
        // None of the refused sends reached a machine, so canshu_6 keeps its earlier "1" and "0".
        assertEquals("1", at("DP001", "1", 6));
        assertEquals("0", at("DP001", "2", 6));
    }

    @Test
    public void selectAllWithoutTheListsChangesNothing() {
        open(0, 0);
        StandIn.user(FARMER).addProperty("expired", true); // the next screen's lists are refused
        ShadowToast.reset();
        ((ViewGroup) menu.findViewById(R.id.ll_container)).getChildAt(0).performClick();
        Activity a = next(menu);
        assertEquals("登录已过期，请重新登录", toast());
        click(a, R.id.rl_all1);
        click(a, R.id.rl_all2);
        // With no lists loaded, select-all has nothing to tick, so both boxes stay clear.
        assertFalse(checked(a, R.id.cb_all1) || checked(a, R.id.cb_all2));
    }

    @Test
    public void commonOpenTemperatureReachesEveryMachineAndTheHomeCard() {
        for (int c : new int[]{30, 31, 34, 35, 38, 39}) { // zones 2-4 all over: the card shows zone 1
            StandIn.machine("DP001", "1").addProperty("canshu_" + c, "00:00");
        }
        Activity a = open(0, 0);
        // Index 25 of the 10–40 list is 10 + 25 = 35.
        assertEquals("35℃", pick(a, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, 25));
        send(a);
        // canshu_26 holds the common open temperature, here on all five machines.
        waitFor(() -> all(26, "35"));
        // No notification preference is saved in this test, so no tone player is made.
        succeeded(a, false);
        // Unlike the accepted-send test, which turns notifications on, no toast follows the
        // success here.
        assertNull(ShadowToast.getTextOfLatestToast());

        item(main.findViewById(R.id.rv_tab2), 0).performClick(); // the home reloads the greenhouse
        // The home list may reload after the tap, so this polls until card 0 exists and its
        // tv_kaifeng shows 35℃.
        waitFor(() -> item(main.findViewById(R.id.rv_dapeng), 0) != null
                && "35℃".equals(text(item(main.findViewById(R.id.rv_dapeng), 0), R.id.tv_kaifeng)));
    }

    @Test
    public void zonesSendTheirTemperaturesHoursAndRunFlag() {
        Activity a = open(0, 2); // zone 3
        ShadowAlertDialog.reset();
        click(a, R.id.tv_wendu_qishi_right); // unticked: its box shakes, no picker
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The shake runs as an animation, so the looper is advanced 100 ms to move the box off its
        // resting position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(0f, a.findViewById(R.id.cb_qishi_left).getTranslationX());

        // The run box sends on tap: canshu_41 becomes "1" without any submit.
        a.findViewById(R.id.cb_yunxu).performClick();
        waitFor(() -> all(41, "1"));
        // Ticking the open row clears the run box, as the next line checks.
        String kai = pick(a, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, 20).replace("℃", "");
        assertFalse(checked(a, R.id.cb_yunxu));
        send(a);
        // The submit sends the open temperature to canshu_32 and the cleared run box as "0" to
        // canshu_41.
        waitFor(() -> all(32, kai) && all(41, "0"));
        pick(a, R.id.rl_wendu_guan_left, R.id.ll_wendu_guan_right, 3);
        send(a);
        // Index 3 of this close list gives 13, which is stored in canshu_33.
        waitFor(() -> all(33, "13"));
        // Zone 3's start hours begin at 10时 (row 2 × 4 + 2, as the ranges test works out), so
        // index 2 gives 12时. That is stored as "12:00" in canshu_34.
        assertEquals("12时", pick(a, R.id.rl_qishi_left, R.id.tv_wendu_qishi_right, 2));
        send(a);
        waitFor(() -> all(34, "12:00"));
        // Index 6 of the end-hour list gives 18时, stored as "18:00" in canshu_35.
        assertEquals("18时", pick(a, R.id.rl_jieshu_left, R.id.tv_wendu_jieshu_right, 6));
        send(a);
        waitFor(() -> all(35, "18:00"));
        assertEquals("30", at("DP001", "1", 28)); // zone 2 untouched

        for (int row : new int[]{1, 3}) { // zones 2 and 4: their own run flags
            // Row 1 is zone 2 and row 3 is zone 4. Their run boxes write canshu_40 and canshu_42,
            // while zone 3's writes canshu_41.
            row(menu, row).findViewById(R.id.cb_yunxu).performClick();
        }
        waitFor(() -> all(40, "1") && all(42, "1"));
    }

    @Test
    public void zoneOpensWithTheStoredRunStateAndSendsItOnSubmit() {
        MyApplication.basePreferences.saveCanshu_16("开"); // as the spoken 执行开 leaves it
        // Row 3 opens zone 4.
        Activity a = open(0, 3);
        // The box is ticked from the saved preference alone, before anything is sent.
        assertTrue(checked(a, R.id.cb_yunxu));
        // Opening the screen sends nothing, so canshu_42 is still "0".
        assertEquals("0", at("DP001", "1", 42));
        send(a);
        waitFor(() -> all(42, "1"));
    }

    @Test
    public void dehumidifySendsWidthDurationTemperatureAndSwitch() {
        Activity a = open(0, 4);
        // The width row writes canshu_7. Its submit also carries the unticked switch as "0" in
        // canshu_6.
        String w = pick(a, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, 5).replace("cm", "");
        send(a);
        waitFor(() -> all(7, w) && all(6, "0"));
        // The duration, in min, goes to canshu_9, and the temperature below goes to canshu_8.
        String d = pick(a, R.id.rl_wendu_guan_left, R.id.ll_wendu_guan_right, 1).replace("min", "");
        send(a);
        waitFor(() -> all(9, d));
        String t = pick(a, R.id.rl_wendu, R.id.ll_wendu, 4).replace("℃", "");
        send(a);
        waitFor(() -> all(8, t));
        // The switch box sends on tap, setting canshu_6 to "1".
        a.findViewById(R.id.cb_yunxu).performClick();
        waitFor(() -> all(6, "1"));

        waitFor(() -> HomeTest.cards(main).getAdapter().getItemCount() == 3);
        HomeTest.row(HomeTest.cards(main), 1).performClick(); // the machine's state now reports the switch on
        RecyclerView list = next(main).findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Index 3 of the texts in row 1's peng_fen_recycle shows the switch state.
        assertEquals("是", HomeTest.texts(HomeTest.row(list, 1).findViewById(R.id.peng_fen_recycle)).get(3));
    }

    @Test
    public void ventSendsWidthTemperatureAndEachExclusiveSwitchAtOnce() {
        Activity a = open(0, 5);
        // The width goes to canshu_10, and the temperature below goes to canshu_11.
        String w = pick(a, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, 10).replace("cm", "");
        send(a);
        waitFor(() -> all(10, w));
        String t = pick(a, R.id.rl_wendu_guan_left, R.id.ll_wendu_guan_right, 3).replace("℃", "");
        send(a);
        waitFor(() -> all(11, t));
        // canshu_12 has not been written yet; only the fengkou box writes it.
        assertNull(at("DP001", "1", 12));
        a.findViewById(R.id.cb_fengkou).performClick();
        waitFor(() -> all(12, "1"));
        // The two boxes exclude each other. Ticking tongfeng unticks fengkou, and both changes are
        // sent together: 13 as "1" and 12 as "0".
        a.findViewById(R.id.cb_tongfeng).performClick();
        assertFalse(checked(a, R.id.cb_fengkou));
        waitFor(() -> all(13, "1") && all(12, "0"));
    }

    @Test
    public void acceptedSendShowsToastPlaysToneAndDialogClosesScreen() {
        // Turning notifications on with volume 5 gives the toast and the 0.5 tone that succeeded
        // checks.
        MyApplication.basePreferences.saveIsNotification(true);
        MyApplication.basePreferences.saveVolumeNum(5);
        Activity a = open(0, 5);
        // Index 0 is enough here, since any value makes a valid send.
        pick(a, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, 0);
        send(a);
        assertEquals("指令发送成功", toast());
        succeeded(a, true);
    }

    @Test
    public void rangesComeFromGetcanshuAsInclusiveLists() {
        Activity a = open(0, 0);
        assertEquals("10-40", text(a.getWindow().getDecorView(), R.id.tv_wendu_kai_fanwei));
        click(a, R.id.rl_wendu_kai_left);
        click(a, R.id.ll_wendu_kai_right);
        // Both ends of the range are included: 40 − 10 + 1 = 31 entries.
        assertEquals(31, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
        // Row 0 is passed because the click above already ticked it. Index 30 is the last entry,
        // 40℃.
        assertEquals("40℃", pick(a, 0, R.id.ll_wendu_kai_right, 30));
        // These are the start and end times that zones 2–4 show on load.
        String[] starts = {"06:00", "10:00", "14:00"}, ends = {"08:00", "12:00", "16:00"};
        for (int row = 1; row <= 3; row++) { // zones 2-4 read their own codes
            Activity z = row(menu, row);
            waitFor(() -> !text(z.getWindow().getDecorView(), R.id.tv_wendu_jieshu_right).isEmpty());
            assertEquals(starts[row - 1], text(z.getWindow().getDecorView(), R.id.tv_wendu_qishi_right));
            assertEquals(ends[row - 1], text(z.getWindow().getDecorView(), R.id.tv_wendu_jieshu_right));
            // The first start hour is row × 4 + 2: 6时 for row 1, 10时 for row 2 and 14时 for row 3,
            // matching the start times above.
            assertEquals((row * 4 + 2) + "时", pick(z, R.id.rl_qishi_left, R.id.tv_wendu_qishi_right, 0));
            click(z, R.id.tv_wendu_qishi_right);
            assertEquals(7, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
        }
        // Row 4 is dehumidify. Its width list gives 50cm at index 45, so the list begins at 5cm.
        Activity p = row(menu, 4);
        waitFor(() -> !text(p.getWindow().getDecorView(), R.id.tv_wendu_kai_fanwei).isEmpty());
        assertEquals("50cm", pick(p, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, 45));
    }

    @Test
    public void refusedReplyShowsFailureToastAndNoDialog() {
        Activity a = open(0, 0);
        // DP002's peng_code is changed after the lists loaded, so the screen sends the code it
        // loaded earlier. The test expects the reply to be a refusal.
        StandIn.peng("DP002").addProperty("peng_code", "DP404");
        pick(a, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, 0);
        send(a);
        assertEquals("当前操作失败 请梢后重试", toast());
        assertNull(ShadowDialog.getLatestDialog());
        // DP001 was also chosen, yet its canshu_26 keeps "28", so a refused send changes no
        // machine.
        assertEquals("28", at("DP001", "1", 26));
    }

    @Test
    public void aReplyAfterTheScreenClosedShowsNothing() throws Exception {
        open(0, 0);
        for (int r : new int[]{0, 4, 5}) { // common temperature, dehumidify, vent
            Activity a = row(menu, r);
            pick(a, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, 0);
            // Clears the log so the wait below finds this send's reply rather than an earlier one.
            ShadowLog.clear();
            send(a);
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a); // left before the reply
            // The reply can only be seen through the "dandy" log, since the closed screen shows
            // nothing.
            waitFor(() -> ShadowLog.getLogsForTag("dandy").stream().anyMatch(l -> l.msg.contains("设置成功")));
            // The extra time and idle let any late callback run before the checks that no dialog
            // or toast appeared.
            Thread.sleep(300);
            idle();
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(ShadowToast.getLatestToast());
        }
    }
}
