/*
 * Checks the rules behind the home page's machine cards by editing machine values in StandIn
 * before the farmer logs in: which time zone's open and close temperatures a card shows, which
 * state and fault chips the zhuangtai1 bits make, which fault the alarm bar names, and how an
 * expired session signs the farmer out. set() writes straight onto the machine's JsonObject, so it
 * must run before home() loads the page.
 */
package com.belrivel.zhihuiaonong;

import static com.belrivel.zhihuiaonong.HomeTest.cards;
import static com.belrivel.zhihuiaonong.HomeTest.home;
import static com.belrivel.zhihuiaonong.HomeTest.row;
import static com.belrivel.zhihuiaonong.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belrivel.zhihuiaonong.ui.activity.LoginActivity;
import com.belrivel.zhihuiaonong.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.StandIn;

/** Issue 3, the rules the home page rests on: zone in force by time of day, state and fault bits, code 301. */
public class HomeRulesTest extends AppRun {

    /** Sets a controller machine's values: key, value, key, value... */
    static void set(String peng, String machine, Object... kv) {
        // Pairs are read two at a time: numbers go in as JSON numbers and anything else is cast to
        // String, so an odd count or a non-String key throws.
        JsonObject m = StandIn.machine(peng, machine);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) m.addProperty((String) kv[i], (Number) kv[i + 1]);
            else m.addProperty((String) kv[i], (String) kv[i + 1]);
        }
    }

    /** The open / close temperature a card shows. */
    static List<String> openClose(MainActivity main, int card) {
        // row() lays the cards out so that the card at this index exists.
        View v = row(cards(main), card);
        return Arrays.asList(text(v, R.id.tv_kaifeng), text(v, R.id.tv_guanfeng));
    }

    @Test
    public void zoneInForceFollowsTimeOfDay() {
        // zone 2 = canshu_30..31, zone 3 = 34..35, zone 4 = 38..39; "24:00" is the end of today
        set("DP001", "1", "canshu_30", "00:00", "canshu_31", "24:00");
        set("DP001", "2", "canshu_30", "00:00", "canshu_31", "00:00", "canshu_34", "00:00", "canshu_35", "24:00");
        set("DP001", "3", "canshu_30", "00:00", "canshu_31", "00:00", "canshu_34", "00:00", "canshu_35", "00:00",
                "canshu_38", "00:00", "canshu_39", "24:00");
        set("DP002", "1", "canshu_30", "24:00");
        set("DP002", "2", "canshu_30", "00:00", "canshu_31", "00:00", "canshu_34", "00:00", "canshu_35", "00:00",
                "canshu_38", "00:00", "canshu_39", "00:00");
        // Each DP001 machine has exactly one zone spanning the whole day, so machine 1 shows zone
        // 2's values, machine 2 zone 3's and machine 3 zone 4's; in DP002, a zone 2 that starts at
        // 24:00 and zones of zero length both leave the common zone, 27℃ / 21℃.
        MainActivity main = home();
        assertEquals(Arrays.asList("30℃", "24℃"), openClose(main, 0));
        assertEquals(Arrays.asList("32℃", "26℃"), openClose(main, 1));
        assertEquals(Arrays.asList("27℃", "21℃"), openClose(main, 2));
        row(main.findViewById(R.id.rv_tab2), 1).performClick();
        // Switching tab reloads the cards from a reply, so the wait is for DP002's two machines.
        waitFor(() -> cards(main).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("27℃", "21℃"), openClose(main, 0)); // before zone 2: common zone
        assertEquals(Arrays.asList("27℃", "21℃"), openClose(main, 1)); // after zone 4: common zone
    }

    @Test
    public void stateAndFaultBitsMakeChipsAndTheLastMachineDecidesTheBar() {
        set("DP001", "1", "zhuangtai1", 1);
        set("DP001", "2", "zhuangtai1", 0b01000010);
        set("DP001", "3", "zhuangtai1", 0b11111111);
        set("DP002", "1", "zhuangtai1", 0b00001000); // opening, at neither end
        set("DP002", "2", "zhuangtai1", 0b00010011); // closing, still at the open end
        MainActivity main = home();
        // The chips follow the zhuangtai1 bits: a value of 1 gives only 自动开启中 and no fault, while
        // all eight bits set give every state chip and three faults.
        assertEquals(Arrays.asList("自动开启中"), texts(row(cards(main), 0).findViewById(R.id.recycle_type)));
        assertEquals(0, texts(row(cards(main), 0).findViewById(R.id.recycle_condition)).size());
        assertEquals(Arrays.asList("手动开启中", "开到位"), texts(row(cards(main), 1).findViewById(R.id.recycle_type)));
        assertEquals(Arrays.asList("开超时故障"), texts(row(cards(main), 1).findViewById(R.id.recycle_condition)));
        assertEquals(Arrays.asList("自动开启中", "开到位", "关到位", "开运行", "关运行"),
                texts(row(cards(main), 2).findViewById(R.id.recycle_type)));
        assertEquals(Arrays.asList("温度传感器故障", "开超时故障", "关超时故障"),
                texts(row(cards(main), 2).findViewById(R.id.recycle_condition)));
        // The bar names 温度传感器故障, the first fault of machine 3, not machine 2's 开超时故障, because the
        // last machine with a fault decides the bar.
        waitFor(() -> main.findViewById(R.id.rl_yichang).getVisibility() == View.VISIBLE);
        assertEquals("温度传感器故障", HomeTest.text(main, R.id.tv_baojing));

        // DP002's bits hold no fault, so the bar must hide after the switch.
        row(main.findViewById(R.id.rv_tab2), 1).performClick(); // DP002 has no fault bits
        waitFor(() -> main.findViewById(R.id.rl_yichang).getVisibility() == View.GONE);
        waitFor(() -> cards(main).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("手动开启中", "开运行"), texts(row(cards(main), 0).findViewById(R.id.recycle_type)));
        assertEquals(Arrays.asList("自动开启中", "开到位", "关运行"), texts(row(cards(main), 1).findViewById(R.id.recycle_type)));
    }

    @Test
    public void expiredSessionCode301SignsOutFromMainAndHome() {
        // Marking the farmer as expired makes the session requests fail as expired after the
        // login.
        StandIn.user(FARMER).addProperty("expired", true);
        MainActivity main = loginFarmer();
        List<String> started = new ArrayList<>();
        waitFor(() -> {
            // Every started screen is drained and counted, because both the main screen and the
            // home page react to the expiry, so LoginActivity is started twice.
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
            return Collections.frequency(started, LoginActivity.class.getName()) == 2;
        });
        idle();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The expiry must clear both the login flag and the token.
        assertFalse(MyApplication.basePreferences.readIsLogin());
        assertEquals("", MyApplication.basePreferences.getToken());
    }
}
