/*
 * Drives the admin's GuanLiActivity from a real admin login: it reads what the nested village and
 * farmer lists render, searches through the search box and taps a farmer row to open that farmer's
 * MainActivity. Helpers lay each RecyclerView out at a tall fixed size before reading it, so every
 * row is bound, then join all TextView texts depth-first into one string that is compared with
 * EAST and WEST. The tests that enter a farmer check that the shared BasePreferences switch to
 * that farmer and are cleared again on leaving, so the calls go admin(), then enter(), then the
 * leave click.
 */
package com.belrivel.zhihuiaonong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.zhihuiaonong.ui.activity.GuanLiActivity;
import com.belrivel.zhihuiaonong.ui.activity.MainActivity;

import org.junit.Test;

public class AdminTest extends AppRun {

    /**
     * The expected rendering of the first village: its heading, then one farmer row per
     * greenhouse, each row's texts in view order ending with the 进入 button and each text followed
     * by a space, as texts() appends it. One farmer with two greenhouses gives two rows.
     */
    static final String EAST = "东村 DP001 13800000001 张三 山东省寿光市东村 进入 DP002 13800000001 张三 山东省寿光市东村 进入 ";
    static final String WEST = "西村 DP003 13800000002 李四 山东省寿光市西村 进入 ";

    private static BasePreferences prefs() {
        return MyApplication.basePreferences;
    }

    private static GuanLiActivity admin() {
        GuanLiActivity g = (GuanLiActivity) login(ADMIN, ADMIN_PASS);
        // The list is filled by a reply on another thread, so the screen is returned only once
        // rv_xinxi shows some text; the cast above fails if the admin login does not lead to
        // GuanLiActivity.
        waitFor(() -> !shown(g, R.id.rv_xinxi).isEmpty());
        return g;
    }

    /** The texts a list shows, in order, after laying it out on a tall screen. */
    private static String shown(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Measuring at exactly 1080 by 5000 pixels and laying out makes the RecyclerView bind rows
        // that would not fit the default window, and the fixed size keeps the child positions that
        // the gap test reads stable.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        StringBuilder b = new StringBuilder();
        texts(rv, b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        // Depth-first in child order, so the string follows screen order; it ends with a space
        // unless nothing was found, in which case it is empty.
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(' ');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
        }
    }

    /** Types the text and presses the keyboard's search key; returns the list shown after the reply. */
    private static String search(GuanLiActivity g, String k) {
        // The list before the search is kept so that the wait can tell when the reply has redrawn
        // it.
        String before = shown(g, R.id.rv_xinxi);
        EditText et = g.findViewById(R.id.search_et);
        et.setText(k);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search whose result equals the list already shown never changes it, so the wait also
        // ends after 1.5 seconds; searching 东村 twice in a row returns on this timeout the second
        // time.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> !shown(g, R.id.rv_xinxi).equals(before) || System.currentTimeMillis() > end);
        return shown(g, R.id.rv_xinxi);
    }

    /** Taps 进入 on the given farmer row (0-based over all rows shown) and returns the farmer's main screen. */
    private static MainActivity enter(GuanLiActivity g, int row) {
        // Laying out first makes the village rows and their inner farmer lists exist as children.
        shown(g, R.id.rv_xinxi);
        RecyclerView villages = g.findViewById(R.id.rv_xinxi);
        int n = row;
        // The row index counts across villages: with two rows in the first village, row 2 skips it
        // (n drops to 0) and taps the first row of the next one. An index past all rows clicks
        // nothing, and the wait for the next screen then times out.
        for (int i = 0; i < villages.getChildCount(); i++) {
            RecyclerView people = villages.getChildAt(i).findViewById(R.id.rv);
            if (n < people.getChildCount()) {
                people.getChildAt(n).findViewById(R.id.tv_caozuo).performClick();
                break;
            }
            n -= people.getChildCount();
        }
        // The farmer screen is built from the intent GuanLiActivity started, then waited on until
        // its greenhouse list has items.
        MainActivity main = waitForNext(g);
        waitFor(() -> items(main, R.id.rv_dapeng) > 0);
        return main;
    }

    private static int items(Activity a, int id) {
        // A list without an adapter counts as empty.
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    @Test
    public void listShowsHeaderAndFarmersByVillage() {
        GuanLiActivity g = admin();
        // rv_heng is the column header row.
        assertEquals("大棚编码 手机号 用户名 注册地 ", shown(g, R.id.rv_heng));
        assertEquals(EAST + WEST, shown(g, R.id.rv_xinxi));
    }

    @Test
    public void searchListsOnlyMatchingFarmers() {
        GuanLiActivity g = admin();
        assertEquals(WEST, search(g, "李四"));
        // A term that matches nothing leaves rv_xinxi with no rows, so no text at all.
        assertEquals("", search(g, "王五"));
    }

    @Test
    public void searchMatchesNamePhoneCodeOrVillageAndEmptyGivesAll() {
        GuanLiActivity g = admin();
        assertEquals(WEST, search(g, "13800000002"));
        // Matching a greenhouse code keeps only that row, but its village heading is still shown.
        assertEquals("东村 DP002 13800000001 张三 山东省寿光市东村 进入 ", search(g, "DP002"));
        assertEquals(EAST, search(g, "东村"));
        assertEquals(EAST + WEST, search(g, ""));
    }

    @Test
    public void farmerRowsKeepTheirGapAfterSearches() {
        GuanLiActivity g = admin();
        search(g, "东村");
        search(g, "");
        RecyclerView people = ((RecyclerView) g.findViewById(R.id.rv_xinxi)).getChildAt(0).findViewById(R.id.rv);
        // After a filter and a reset of the search, the gap between the first two farmer rows must
        // still be 30 pixels.
        assertEquals(30, people.getChildAt(1).getTop() - people.getChildAt(0).getBottom());
    }

    @Test
    public void enteringAFarmerShowsThatFarmersHome() {
        GuanLiActivity g = admin();
        // Row 2 is the only farmer of the second village, so the preferences must hold that
        // farmer's member and greenhouse ids, and the farmer screen shows 退出 in place of 我的.
        MainActivity main = enter(g, 2);
        assertEquals("2", prefs().readMemberId());
        assertEquals("103", prefs().readPeng_id());
        assertEquals("退出", text(main.getWindow().getDecorView(), R.id.tv_my));
        assertEquals("大棚编号：DP003", text(main.getWindow().getDecorView(), R.id.tv_peng_code));
        assertEquals(1, items(main, R.id.rv_tab2));
        assertEquals(2, items(main, R.id.rv_dapeng));
    }

    @Test
    public void leavingTheFarmerReturnsToTheAdminList() {
        GuanLiActivity g = admin();
        MainActivity main = enter(g, 0);
        click(main, R.id.tv_my);
        // Leaving finishes only the farmer screen and clears the switched token and member id,
        // while the admin list stays usable for more searches.
        assertTrue(main.isFinishing());
        assertFalse(g.isFinishing());
        assertEquals("", prefs().getToken());
        assertEquals("", prefs().readMemberId());
        assertEquals(WEST, search(g, "西村"));
    }

    @Test
    public void switchingIsUndoneSoTheNextFarmerSeesOwnHome() {
        GuanLiActivity g = admin();
        String adminToken = prefs().getToken();
        MainActivity main = enter(g, 2);
        // Entering must replace the saved token with the farmer's.
        assertNotEquals(adminToken, prefs().getToken());
        click(main, R.id.tv_my);
        assertEquals("", prefs().readPeng_id());
        // Another farmer in the admin's list, then out again, then the admin logs out.
        main = enter(g, 1);
        assertEquals("1", prefs().readMemberId());
        assertEquals("102", prefs().readPeng_id());
        click(main, R.id.tv_my);
        // ll_back logs the admin out; a farmer who logs in afterwards must see the ordinary 我的, so
        // no trace of the switch may stay in the preferences.
        click(g, R.id.ll_back);
        MainActivity farmer = loginFarmer();
        assertEquals("我的", text(farmer.getWindow().getDecorView(), R.id.tv_my));
    }

    @Test
    public void adminLogOutClearsSessionAndCloses() {
        GuanLiActivity g = admin();
        click(g, R.id.ll_back);
        assertTrue(g.isFinishing());
        assertFalse(prefs().readIsLogin());
        assertEquals("", prefs().getToken());
        assertEquals("", prefs().readMemberId());
        // With the login flag cleared, a fresh WelcomeActivity must lead to LoginActivity.
        assertTrue(next(org.robolectric.Robolectric.buildActivity(
                com.belrivel.zhihuiaonong.ui.activity.WelcomeActivity.class).setup().get())
                instanceof com.belrivel.zhihuiaonong.ui.activity.LoginActivity);
    }
}
