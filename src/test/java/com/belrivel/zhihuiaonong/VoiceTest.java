/*
 * Drives the voice dialog and checks what each spoken phrase does. say logs in once, opens the
 * dialog from slot 1 of the bottom bar, puts the words in the standin.asr.words property, and
 * presses and releases rl_sure; the recognizer then reports those words as its final result. Tests
 * read the preference the phrase saved, through BasePreferences methods looked up by name, and pop
 * the menu activity it started. For some phrases they also open a settings row and send, waiting
 * for the value on StandIn's DP001 machine 1. main and dialog last for one test, so later calls
 * reuse the dialog while it stays showing.
 */
package com.belrivel.zhihuiaonong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.zhihuiaonong.dialog.SendSuccessDialog;
import com.belrivel.zhihuiaonong.ui.activity.ChangYongWenDuActivity;
import com.belrivel.zhihuiaonong.ui.activity.KongZhiActivity;
import com.belrivel.zhihuiaonong.ui.activity.MainActivity;
import com.belrivel.zhihuiaonong.ui.activity.ShezhiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIn;

public class VoiceTest extends AppRun {

    /**
     * Null until the first say in a test, which logs in once and keeps the activity.
     */
    private MainActivity main;
    private Dialog dialog;

    /** Taps 语音 in the bottom bar (logging in first) and holds and releases the button while the words are "said". */
    private Dialog say(String words) {
        if (main == null) {
            main = loginFarmer();
            while (shadowOf(main).getNextStartedActivity() != null) ; // screens started on the way (permissions)
        }
        // A phrase that opens a menu closes the dialog, so the next say reopens it from the bottom
        // bar.
        if (dialog == null || !dialog.isShowing()) {
            ((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(1).performClick();
            idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        // Set before the touch, since the recognizer reads the property when the button is
        // released.
        System.setProperty("standin.asr.words", words);
        View button = dialog.findViewById(R.id.rl_sure);
        // A down event then an up event at (0, 0): pressing starts listening and releasing ends
        // it.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        return dialog;
    }

    private String started() {
        // Takes the next queued started intent. getNextStartedActivity gives null when none is
        // queued, so this throws if the words opened nothing.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static String shown(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String pref(String name) throws Exception {
        // Calls read + name on the app's preferences, so pref("Pendid") calls readPendid.
        return (String) BasePreferences.class.getMethod("read" + name).invoke(MyApplication.basePreferences);
    }

    /** Says each row's words with its preference emptied first; checks the value saved and the menu opened. */
    private void checkPhrases(String[][] table) throws Exception {
        for (String[] row : table) {
            // Each row first empties its preference with save + name, so a value left by an
            // earlier row cannot pass the check.
            BasePreferences.class.getMethod("save" + row[1], String.class).invoke(MyApplication.basePreferences, "");
            // Each assert carries the phrase as its message, naming the failing row. "stays" in
            // the fifth column means the dialog must still be showing.
            assertEquals(row[0], row[4].equals("stays"), say(row[0]).isShowing());
            assertEquals(row[0], row[2], pref(row[1]));
            assertEquals(row[0], row[3], started());
        }
    }

    /** Opens row i of the menu the dialog started and waits until the screen has loaded its greenhouses and machines. */
    private Activity row(int i) {
        // Takes the menu the last phrase started, so that intent must not have been consumed
        // before this call.
        Activity menu = next(main);
        ((ViewGroup) menu.findViewById(R.id.ll_container)).getChildAt(i).performClick();
        Activity screen = next(menu);
        // A ticked cb_all2 is the sign that the machines have loaded.
        waitFor(() -> ((CheckBox) screen.findViewById(R.id.cb_all2)).isChecked());
        return screen;
    }

    private static void sendAndWait(Activity screen, String canshu, String value) {
        ShadowDialog.reset();
        click(screen, R.id.tv_change_set);
        // has is checked first, since get gives null for a key that was never written.
        waitFor(() -> StandIn.machine("DP001", "1").has(canshu)
                && value.equals(StandIn.machine("DP001", "1").get(canshu).getAsString())
                && ShadowDialog.getLatestDialog() instanceof SendSuccessDialog);
    }

    private static boolean ticked(Activity screen, int item) {
        RecyclerView rv = screen.findViewById(R.id.rv_shou_zi);
        // measure(0, 0) means zero size with UNSPECIFIED mode. The layout at 1000 × 1000 then
        // creates the children, and item counts laid-out children.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return ((CheckBox) rv.getChildAt(item).findViewById(R.id.cb_peng)).isChecked();
    }

    @Test
    public void spokenNumbersChooseGreenhouseThenMachineAndOpenSettings() throws Exception {
        say("3号。");
        // A bare number is saved first as the greenhouse id.
        assertEquals("3", pref("Pendid"));
        assertEquals(S, started());
        say("12号。");
        // With a greenhouse already saved, the next number goes to the machine id and the
        // greenhouse stays 3.
        assertEquals("3", pref("Pendid"));
        assertEquals("12", pref("Machineid"));
        assertEquals(S, started());
    }

    @Test
    public void spokenOpenTemperatureIsShownAndSentByCommonTemperature() {
        // A phrase that matches closes the dialog.
        assertFalse(say("开启温度30度。").isShowing());
        Activity screen = row(0);
        assertTrue(screen instanceof ChangYongWenDuActivity);
        assertEquals("30℃", shown(screen.findViewById(R.id.tv_wendu_kai_right)));
        // The spoken value also ticks its row, so the send includes it.
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_wendu_kai_left)).isChecked());
        sendAndWait(screen, "canshu_26", "30");
    }

    @Test
    public void spokenFullOpenIsTickedAndSentByVentControl() {
        say("全开。");
        Activity screen = row(2);
        // Item 2 of rv_shou_zi is the one the phrase ticked, and item 0 stays clear.
        assertTrue(ticked(screen, 2));
        assertFalse(ticked(screen, 0));
        sendAndWait(screen, "canshu_4", "0");
    }

    @Test
    public void wordsThatMatchNothingStayShownInTheOpenDialog() throws Exception {
        for (String words : new String[] {"明天下雨吗？", "浇水5分钟。", "停", "5"}) {
            Dialog d = say(words);
            assertTrue(d.isShowing());
            assertEquals(words, shown(d.findViewById(R.id.tv_zili)));
            // Words that match nothing start no activity.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void spokenDehumidifyTemperatureAndDurationLandInTheirOwnRows() {
        say("排湿温度30度。");
        // Drops the menu the first phrase started, so row(4) opens the one started by the second.
        shadowOf(main).getNextStartedActivity();
        say("排湿时长15分钟。");
        Activity screen = row(4);
        assertEquals("30℃", shown(screen.findViewById(R.id.tv_wendu)));
        assertEquals("15min", shown(screen.findViewById(R.id.tv_wendu_guan_right)));
        // Each row is ticked before its send, so each send carries that row's value.
        click(screen, R.id.rl_wendu);
        sendAndWait(screen, "canshu_8", "30");
        click(screen, R.id.rl_wendu_guan_left);
        sendAndWait(screen, "canshu_9", "15");
    }

    @Test
    public void spokenAutomaticIsTickedAndSentAsAutomatic() {
        say("自动档。");
        Activity screen = row(0);
        assertTrue(ticked(screen, 1));
        assertFalse(ticked(screen, 0));
        sendAndWait(screen, "canshu_5", "1");
    }

    /**
     * K and S are the class names of the two menus that phrases start, compared against started().
     */
    private static final String K = KongZhiActivity.class.getName(), S = ShezhiActivity.class.getName();

    @Test
    public void numberPhrasesSaveTheNumberUnderTheirPreference() throws Exception {
        checkPhrases(new String[][] {
                // words, preference, value, menu opened, dialog
                {"开启温度31度。", "Canshu_1", "31", S, ""}, {"开封温度32度。", "Canshu_1", "32", S, ""},
                {"高温33度。", "Canshu_1", "33", S, ""}, {"关闭温度21度。", "Canshu_2", "21", S, ""},
                {"官方温度22度。", "Canshu_2", "22", S, ""}, {"低温23度。", "Canshu_2", "23", S, ""},
                {"排湿宽度12厘米。", "Canshu_9", "12", S, ""}, {"排湿温度25度。", "Canshu_11", "25", S, ""},
                {"排湿时长8分钟。", "Canshu_10", "8", S, ""}, {"排湿时间9分钟。", "Canshu_10", "9", S, ""},
                {"通风宽度40厘米。", "Canshu_12", "40", S, ""}, {"通风口宽度41厘米。", "Canshu_12", "41", S, ""},
                {"通风温度27度。", "Canshu_13", "27", S, ""}, {"通风口温度28度。", "Canshu_13", "28", S, ""},
                {"风口控制宽度35厘米。", "Canshu_15", "35", K, "stays"},
                // every digit before the last two characters goes into the one value
                {"通风宽度2到5厘米。", "Canshu_12", "25", S, ""},
        });
    }

    @Test
    public void commandPhrasesSaveTheirValueAndOpenTheirMenu() throws Exception {
        checkPhrases(new String[][] {
                {"关闭所有机器风口。", "Canshu_3", "全关", K, ""}, {"关闭风口。", "Canshu_3", "全关", K, ""},
                {"全关。", "Canshu_3", "全关", K, ""}, {"开启所有机器风口。", "Canshu_3", "全开", K, ""},
                {"风口打开。", "Canshu_3", "全开", K, ""}, {"打开风口。", "Canshu_3", "全开", K, ""},
                {"全开。", "Canshu_3", "全开", K, ""}, {"停止所有机器风口。", "Canshu_3", "停止", K, ""},
                {"停止。", "Canshu_3", "停止", K, ""}, {"停止", "Canshu_3", "停止", K, ""},
                {"手动。", "Canshu_6", "手动", K, ""},
                {"自动档。", "Canshu_6", "自动", K, ""}, {"自动挡。", "Canshu_6", "自动", K, ""},
                {"自动校准风口宽度。", "Canshu_14", "自动校准风口宽度", S, ""},
                {"自动校准封口宽度。", "Canshu_14", "自动校准风口宽度", S, ""},
                {"自动调节通风宽度。", "Canshu_14", "自动调节通风宽度", S, ""},
                {"打开通风口自动校准。", "Canshu_14", "打开通风口自动校准", S, ""},
                {"打开通风口，自动校准。", "Canshu_14", "打开通风口自动校准", S, ""},
                {"关闭通风口自动校准。", "Canshu_14", "关闭通风口自动校准", S, ""},
                {"打开通风口自动调节。", "Canshu_14", "打开通风口自动调节", S, ""},
                {"打开通风口，自动调节。", "Canshu_14", "打开通风口自动调节", S, ""},
                {"打开通风，自动调节。", "Canshu_14", "打开通风口自动调节", S, ""},
                {"关闭通风口自动调节。", "Canshu_14", "关闭通风口自动调节", S, ""},
                {"执行开。", "Canshu_16", "开", S, ""}, {"打开排湿。", "Canshu_16", "打开排湿", S, ""},
                {"执行关。", "Canshu_16", "关", S, ""}, {"关闭排湿。", "Canshu_16", "关闭排湿", S, ""},
        });
    }
}
