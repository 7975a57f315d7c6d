/*
 * Exercises the control screens reached through SettingsTest's helpers: open(2, n) opens a control
 * row, tap() ticks a preset in a grid and send() submits. at() and all() then read back what the
 * controller data in StandIn holds for each canshu number. Each test picks a choice, sends it and
 * waits, idling the looper, until the expected values arrive, because replies come from other
 * threads. Several tests first save a choice in BasePreferences to check that the screen restores
 * it and sends exactly that choice, and some check the toast or dialog shown for accepted, refused
 * and incomplete sends.
 */
package com.belrivel.zhihuiaonong;

import static com.belrivel.zhihuiaonong.SettingsTest.all;
import static com.belrivel.zhihuiaonong.SettingsTest.at;
import static com.belrivel.zhihuiaonong.SettingsTest.checked;
import static com.belrivel.zhihuiaonong.SettingsTest.item;
import static com.belrivel.zhihuiaonong.SettingsTest.open;
import static com.belrivel.zhihuiaonong.SettingsTest.pick;
import static com.belrivel.zhihuiaonong.SettingsTest.row;
import static com.belrivel.zhihuiaonong.SettingsTest.send;
import static com.belrivel.zhihuiaonong.SettingsTest.succeeded;
import static com.belrivel.zhihuiaonong.SettingsTest.tap;
import static com.belrivel.zhihuiaonong.SettingsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

public class ControlTest extends AppRun {

    /** Whether the option at pos of the screen's preset grid (rv_shou_zi) shows ticked. */
    static boolean ticked(Activity a, int pos) {
        // The option's CheckBox cb_peng is read from the row that item() returns for the grid
        // rv_shou_zi.
        return ((CheckBox) item(a.findViewById(R.id.rv_shou_zi), pos).findViewById(R.id.cb_peng)).isChecked();
    }

    static boolean has(String peng, String machine, int canshu) {
        // at() gives null for a parameter never recorded on that machine, so has() tells whether
        // one arrived.
        return at(peng, machine, canshu) != null;
    }

    @Test
    public void manualOrAutomaticIsSentAsCanshu5() {
        Activity a = open(2, 0);
        // Ticking option 1 of the manual/auto grid unticks option 0; option 1 is sent as canshu 5
        // = 1 and option 0 as 0.
        tap(a, R.id.rv_shou_zi, 1);
        assertTrue(ticked(a, 1) && !ticked(a, 0));
        send(a);
        waitFor(() -> all(5, "1"));
        tap(a, R.id.rv_shou_zi, 0);
        send(a);
        waitFor(() -> all(5, "0"));
    }

    @Test
    public void oneKeyDehumidifySendsCanshu6() {
        Activity a = open(2, 1);
        send(a);
        waitFor(() -> all(6, "1"));
    }

    @Test
    public void ventsGoToAHeightOrOpenStopClose() {
        Activity a = open(2, 2);
        assertEquals("0-100", text(a.getWindow().getDecorView(), R.id.tv_fanwei));
        // pick() sets the opening height with the slider pair and returns the shown text; a height
        // leaves the preset grid unticked, so only canshu 1 is sent, as the check on DP001 machine
        // 1 below confirms.
        assertEquals("35cm", pick(a, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, 35));
        assertFalse(ticked(a, 0));
        send(a);
        waitFor(() -> all(1, "35"));
        assertFalse(has("DP001", "1", 2) || has("DP001", "1", 3) || has("DP001", "1", 4)); // the height only
        // Choosing a preset unticks the height checkbox, so each send carries either a height or
        // one preset, and each preset has its own canshu number.
        tap(a, R.id.rv_shou_zi, 1); // 停止
        assertFalse(checked(a, R.id.cb_wendu_kai_left));
        send(a);
        waitFor(() -> all(3, "249"));
        tap(a, R.id.rv_shou_zi, 2); // 全开
        send(a);
        waitFor(() -> all(4, "0"));
        tap(a, R.id.rv_shou_zi, 0); // 全关
        send(a);
        waitFor(() -> all(2, "0"));
        // The earlier height on canshu 1 is left as it was after the three presets.
        assertEquals("35", at("DP001", "1", 1));
    }

    @Test
    public void controlFeedbackForAcceptedRefusedAndUnchosen() {
        MyApplication.basePreferences.saveIsNotification(true);
        MyApplication.basePreferences.saveVolumeNum(5);
        Activity a = open(2, 1);
        // rl_all2 and rl_all1 toggle the machine and greenhouse selections; with either left empty
        // the send is refused with a toast and nothing reaches the controller, so canshu 6 stays
        // 0.
        click(a, R.id.rl_all2);
        send(a);
        assertEquals("请选择机器配置", toast());
        click(a, R.id.rl_all1);
        send(a);
        assertEquals("请选择大棚配置", toast());
        assertEquals("0", at("DP001", "2", 6));

        click(a, R.id.rl_all1);
        click(a, R.id.rl_all2);
        // Changing DP002's code makes the controller refuse the command, which must show the
        // failure toast and no dialog.
        StandIn.peng("DP002").addProperty("peng_code", "DP404");
        send(a);
        assertEquals("当前操作失败 请梢后重试", toast());
        assertNull(ShadowDialog.getLatestDialog());

        // Deselecting DP002 leaves only greenhouses the controller knows, so the send succeeds and
        // DP001 machine 2 gets canshu 6 = 1.
        tap(a, R.id.rv_dapeng, 1); // DP002 (now unknown to the controller) off
        send(a);
        assertEquals("指令发送成功", toast());
        assertEquals("1", at("DP001", "2", 6));
        succeeded(a, true);
    }

    @Test
    public void ventScreenSendsTheChoiceItRestores() {
        MyApplication.basePreferences.saveCanshu_3("停止");
        Activity a = open(2, 2);
        assertTrue(ticked(a, 1));
        send(a);
        // The reply shows a dialog when it is done, so the wait includes the dialog; the restored
        // preset must be sent alone, without a height.
        waitFor(() -> all(3, "249") && ShadowDialog.getLatestDialog() != null); // done: the choice is cleared
        assertFalse(has("DP001", "1", 2));

        MyApplication.basePreferences.saveCanshu_3("全开");
        Activity b = row(SettingsTest.menu, 2);
        assertTrue(ticked(b, 2));
        send(b);
        waitFor(() -> all(4, "0") && ShadowDialog.getLatestDialog() != null);
        assertFalse(has("DP001", "1", 2));

        MyApplication.basePreferences.saveCanshu_15("42");
        Activity c = row(SettingsTest.menu, 2);
        assertTrue(checked(c, R.id.cb_wendu_kai_left) && !ticked(c, 0));
        send(c);
        waitFor(() -> all(1, "42") && ShadowDialog.getLatestDialog() != null);
        assertFalse(has("DP001", "1", 2));

        // Saving a preset after a height was sent makes the reopened screen tick that preset and
        // leave the height checkbox unticked.
        MyApplication.basePreferences.saveCanshu_3("全开"); // a later preset is not overridden by the sent height
        Activity d = row(SettingsTest.menu, 2);
        assertTrue(ticked(d, 2) && !checked(d, R.id.cb_wendu_kai_left));
    }

    @Test
    public void ventReplyAfterLeavingTheScreenShowsNothing() throws Exception {
        Activity a = open(2, 2);
        send(a);
        // The screen is finished and destroyed before the reply arrives; the command still reaches
        // the controller, but its late reply must show no toast or dialog.
        a.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        waitFor(() -> all(2, "0"));
        Thread.sleep(500); // the reply reaches the sender
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void manualAutoScreenSendsTheRestoredAutomatic() {
        // The saved text 自动 for the manual/auto choice is restored as option 1 ticked.
        MyApplication.basePreferences.saveCanshu_6("自动");
        Activity a = open(2, 0);
        assertTrue(ticked(a, 1) && !ticked(a, 0));
        send(a);
        waitFor(() -> all(5, "1"));
    }

    @Test
    public void spokenAutomaticGearIsShownAndSent() {
        Activity main = loginFarmer();
        ((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(1).performClick();
        idle();
        // The recognised words are taken from this system property; the trailing full stops must
        // not keep the phrase from matching.
        System.setProperty("standin.asr.words", "自动档。。");
        View mic = ShadowDialog.getLatestDialog().findViewById(R.id.rl_sure);
        // A press and a release on the voice dialog's button run recognition, which opens the
        // control list; its row 0 is the manual/auto screen.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        mic.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        Activity a = row(waitForNext(main), 0);
        assertTrue(ticked(a, 1) && !ticked(a, 0));
        send(a);
        waitFor(() -> all(5, "1"));
    }
}
