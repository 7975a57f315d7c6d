/*
 * Runs the farmer's main screen and home page after a real login, checking each feature against
 * the data StandIn serves: bottom bar, sign-out notice, banner and hotline, greenhouse tabs,
 * machine cards, fault alarm with sound, dialling, machine detail, network notice and location.
 * home() waits until both the cards and the hotline have arrived from reply threads and drains the
 * screens started on the way, so that a later next() sees only the screen the test opened. row()
 * lays a list out at a tall fixed size so that the wanted position is bound, and label(), texts()
 * and find() read rows and dialogs on top of it.
 */
package com.belrivel.zhihuiaonong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.dialog.PhoneDialog;
import com.belrivel.zhihuiaonong.dialog.UsercirclegetDialog;
import com.belrivel.zhihuiaonong.dialog.YuYinDialog;
import com.belrivel.zhihuiaonong.ui.activity.DaPengDetailActivity;
import com.belrivel.zhihuiaonong.ui.activity.KongZhiActivity;
import com.belrivel.zhihuiaonong.ui.activity.LoginActivity;
import com.belrivel.zhihuiaonong.ui.activity.MainActivity;
import com.belrivel.zhihuiaonong.ui.activity.ShezhiActivity;
import com.belrivel.zhihuiaonong.ui.activity.WebActivity;
import com.belrivel.zhihuiaonong.ui.activity.WelcomeActivity;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandIn;

/** Issue 3, jobs 1-10: the main screen and the home page, from the farmer's login. */
public class HomeTest extends AppRun {

    /** Logs the farmer in and waits until the home page has its greenhouses, hotline and machine cards. */
    static MainActivity home() {
        MainActivity main = loginFarmer();
        // The cards and the hotline come from separate replies, so waiting for only one of them
        // could start the checks before the other arrived.
        waitFor(() -> cards(main).getAdapter().getItemCount() > 0 && !text(main, R.id.tv_phone).isEmpty());
        while (shadowOf(main).getNextStartedActivity() != null) ; // screens started on the way (permissions)
        return main;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RecyclerView cards(Activity main) {
        return main.findViewById(R.id.rv_dapeng);
    }

    /** The row at pos, laid out as on a tall screen (the lists are short in Robolectric's window). */
    static View row(RecyclerView rv, int pos) {
        // At 20000 pixels high every row of these lists is bound; findViewByPosition gives null
        // for a position that is not laid out, and callers then fail on that null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /** The texts of a list's rows as shown, in order. */
    static List<String> texts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Positions run over the adapter's count, and each is laid out through row(), so rows that
        // would not fit the window are read too.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(label(rv, i).getText().toString());
        }
        return out;
    }

    /** The first text of the row at pos. */
    static TextView label(RecyclerView rv, int pos) {
        View v = row(rv, pos);
        while (!(v instanceof TextView)) v = ((ViewGroup) v).getChildAt(0);
        return (TextView) v;
    }

    /** Waits for a dialog of class c that the given screen shows. */
    static <T extends Dialog> T shown(Class<T> c, Activity owner) {
        // Dialogs appear after replies from other threads, so the lookup is repeated under
        // waitFor.
        waitFor(() -> find(c, owner) != null);
        return find(c, owner);
    }

    static <T extends Dialog> T find(Class<T> c, Activity owner) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context x = d.getContext();
            while (x != owner && x instanceof ContextWrapper) x = ((ContextWrapper) x).getBaseContext();
            if (c.isInstance(d) && d.isShowing() && x == owner) return c.cast(d);
        }
        return null;
    }

    static Fragment homeFragment(MainActivity main) {
        // The home page is taken to be the first fragment MainActivity holds.
        return main.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void job1_homeShowsAndBottomBarOpensSettingsVoiceAndControl() {
        MainActivity main = home();
        assertTrue(cards(main).isShown());
        ViewGroup bar = main.findViewById(R.id.main_bottom_switcher_container);
        // Children 0, 1 and 2 of the bottom bar open settings, the voice dialog and control, in
        // that order.
        bar.getChildAt(0).performClick();
        assertTrue(next(main) instanceof ShezhiActivity);
        bar.getChildAt(1).performClick();
        assertTrue(shown(YuYinDialog.class, main).isShowing());
        bar.getChildAt(2).performClick();
        assertTrue(next(main) instanceof KongZhiActivity);
    }

    @Test
    public void job2_signOutNoticeShowsAndItsButtonSignsOut() {
        JsonObject circle = StandIn.user(FARMER).getAsJsonObject("circle");
        // Status 1 on the user's circle makes the login show this notice; content and desc appear
        // in tv_content joined by a newline.
        circle.addProperty("status", "1");
        circle.addProperty("title", "服务到期");
        circle.addProperty("content", "您的服务已到期");
        circle.addProperty("desc", "请联系村委续费");
        MainActivity main = loginFarmer();
        Dialog notice = shown(UsercirclegetDialog.class, main);
        View v = notice.getWindow().getDecorView();
        assertEquals("服务到期", text(v, R.id.tv_title));
        assertEquals("您的服务已到期\n请联系村委续费", text(v, R.id.tv_content));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Screens started earlier were drained, so next() after this tap sees LoginActivity.
        v.findViewById(R.id.tv_tui_chu).performClick();
        assertFalse(notice.isShowing());
        assertTrue(next(main) instanceof LoginActivity);
        assertFalse(MyApplication.basePreferences.readIsLogin());
        assertEquals("", MyApplication.basePreferences.getToken());
    }

    @Test
    public void job3_bannerAndHotlineFromBaseSiteAndBannerOpensItsLink() {
        MainActivity main = home();
        assertEquals("400-800-1234", text(main, R.id.tv_phone));
        Banner<?, ?> banner = main.findViewById(R.id.my_banner);
        assertEquals(4, banner.getRealCount());
        // The indicator's private count field is read to check that it has one dot per banner.
        assertEquals(4, (int) ReflectionHelpers.getField(main.findViewById(R.id.indicator_line), "count")); // a dot per banner
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the current
        // page can be laid out and tapped.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        row(pages, banner.getCurrentItem()).performClick();
        Activity web = next(main);
        assertTrue(web instanceof WebActivity);
        assertEquals("http://server.example/news/1.html", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void job4_greenhouseTabsSwitchTheMachinesShown() {
        MainActivity main = home();
        RecyclerView tabs = main.findViewById(R.id.rv_tab2);
        assertEquals(Arrays.asList("一号大棚", "二号大棚"), texts(tabs));
        assertEquals("大棚编号：DP001", text(main, R.id.tv_peng_code));
        assertEquals(3, cards(main).getAdapter().getItemCount());
        // The tab switches the greenhouse code at once, while the cards reload from a reply, hence
        // the wait before reading them.
        row(tabs, 1).performClick();
        assertEquals("大棚编号：DP002", text(main, R.id.tv_peng_code));
        assertEquals(Color.WHITE, label(tabs, 1).getCurrentTextColor());
        waitFor(() -> cards(main).getAdapter().getItemCount() == 2);
        assertEquals("22.0℃", text(row(cards(main), 0), R.id.tv_wendu));
    }

    @Test
    public void job4_aFarmerWithoutGreenhousesGetsNoTabs() {
        // Giving both greenhouses to member 2 leaves this farmer none; the wait until the OkHttp
        // dispatcher has no running or queued calls makes sure the empty reply was handled before
        // the tabs are counted.
        StandIn.peng("DP001").addProperty("owner", 2);
        StandIn.peng("DP002").addProperty("owner", 2);
        MainActivity main = loginFarmer();
        okhttp3.Dispatcher calls = com.hjq.http.EasyConfig.getInstance().getClient().dispatcher();
        waitFor(() -> !text(main, R.id.tv_phone).isEmpty() && calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        idle();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_tab2)).getAdapter().getItemCount());
    }

    @Test
    public void job5_machineCardsShowLiveValuesZoneStateAndAlarmChips() {
        JsonObject m1 = StandIn.machine("DP001", "1");
        // Zone 2 running from 00:00 to 24:00 makes its label the white one and puts its open 30℃ /
        // close 24℃ on the card.
        m1.addProperty("canshu_30", "00:00"); // zone 2 in force all day
        m1.addProperty("canshu_31", "24:00");
        MainActivity main = home();
        View card = row(cards(main), 0);
        assertEquals("1号风口机", text(card, R.id.tv_jiqi));
        assertEquals("24.5℃", text(card, R.id.tv_wendu));
        assertEquals("30cm", text(card, R.id.tv_kaidu));
        assertEquals("30℃", text(card, R.id.tv_kaifeng));
        assertEquals("24℃", text(card, R.id.tv_guanfeng));
        RecyclerView zones = card.findViewById(R.id.recycle_yuzhi);
        assertEquals(Arrays.asList("1", "2"), texts(zones));
        assertEquals(Color.WHITE, label(zones, 1).getCurrentTextColor());
        assertTrue(Color.WHITE != label(zones, 0).getCurrentTextColor());
        assertEquals(Arrays.asList("自动开启中", "关到位"), texts(card.findViewById(R.id.recycle_type)));
        assertEquals(0, ((RecyclerView) card.findViewById(R.id.recycle_condition)).getAdapter().getItemCount());
        // Card 2, machine 3 of DP001, carries the temperature sensor fault in its default data.
        View faulty = row(cards(main), 2);
        assertEquals(Arrays.asList("温度传感器故障"), texts(faulty.findViewById(R.id.recycle_condition)));
    }

    @Test
    public void job6_faultBitShowsAlarmBarWithSoundAndAcknowledgeStopsIt() {
        MainActivity main = loginFarmer();
        View screen = main.getWindow().getDecorView();
        waitFor(() -> { // laid out meanwhile, so that a change of the bar from another thread is refused
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            return main.findViewById(R.id.rl_yichang).getVisibility() == View.VISIBLE;
        });
        assertEquals("温度传感器故障", text(main, R.id.tv_baojing));
        // The alarm player is the home fragment's private mMediaPlayer; AppRun gives every clip an
        // hour, so it is still playing here.
        MediaPlayer sound = ReflectionHelpers.getField(homeFragment(main), "mMediaPlayer");
        assertTrue(sound.isPlaying());
        // Acknowledging stops the sound and hides the bar.
        click(main, R.id.tv_yi_chang);
        assertFalse(sound.isPlaying());
        assertEquals(View.GONE, main.findViewById(R.id.rl_yichang).getVisibility()); // the only fault acknowledged
    }

    @Test
    public void job7_hotlineDialsAfterAFirstGrantAndFoldsAway() {
        MainActivity main = home();
        click(main, R.id.tv_phone);
        PhoneDialog dialog = shown(PhoneDialog.class, main);
        assertEquals("400-800-1234", text(dialog.getWindow().getDecorView(), R.id.tv_phone));
        dialog.findViewById(R.id.tv_sure).performClick();
        // The first tap only requests CALL_PHONE, and no ACTION_CALL intent may start before the
        // grant.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) assertFalse(Intent.ACTION_CALL.equals(i.getAction()));
        // Robolectric shows no permission dialog, so the grant and its result are delivered by
        // hand; the call must then go to the hotline number.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
        click(main, R.id.tv_shou_qi);
        assertEquals(View.GONE, main.findViewById(R.id.rl_phone).getVisibility());
    }

    @Test
    public void job8_machineCardOpensDetailWithTappedSectionOpen() {
        MainActivity main = home();
        // Tapping card 1 opens the detail of that machine with its section expanded and the others
        // collapsed.
        row(cards(main), 1).performClick();
        DaPengDetailActivity detail = next(main);
        assertEquals("DP001", text(detail, R.id.peng_code));
        assertEquals("2号风口机", text(detail, R.id.peng_name));
        RecyclerView list = detail.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        View open = row(list, 1);
        assertEquals(View.VISIBLE, open.findViewById(R.id.ll_container).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_container).getVisibility());
        assertEquals("25.0℃", text(open, R.id.peng_detail_wd_value));
        assertEquals("45cm", text(open, R.id.peng_detail_kd_value));
        JsonObject m = StandIn.machine("DP001", "2"); // dehumidify: width 7, duration 9, temperature 8, bit 7 of zhuangtai2
        assertEquals(Arrays.asList(m.get("canshu_7").getAsString() + "cm", m.get("canshu_9").getAsString() + "min",
                m.get("canshu_8").getAsString() + "℃", "否"), texts(open.findViewById(R.id.peng_fen_recycle)));
        assertEquals("30cm", text(open, R.id.item_da_peng_kd_value));
        assertEquals("28℃", text(open, R.id.peng_fen_kf_value));
        assertEquals("30℃", text(open, R.id.peng_fen_value2));
        assertEquals("32℃", text(open, R.id.peng_wd_value2));
        assertEquals("27℃", text(open, R.id.peng_zh_value2));
        assertEquals("0℃", text(open, R.id.peng_bhwd_value));
        // Opening section 0 collapses section 1 and switches the shown name to machine 1.
        row(list, 0).findViewById(R.id.cb_up_down).performClick();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ll_container).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_container).getVisibility());
        assertEquals("1号风口机", text(detail, R.id.peng_name));
    }

    @Test
    public void job9_networkLossAndStartWithoutNetworkShowTheNotice() {
        MainActivity main = home();
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // Clearing the active network and sending the connectivity broadcast is how the loss
        // reaches the screen's receiver.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        Dialog notice = shown(NetworkStateDialog.class, main);
        notice.findViewById(R.id.tv_tui_chu).performClick();
        assertFalse(notice.isShowing());

        // A kept login sends a fresh start straight to MainActivity, which shows the notice at
        // once because the network is still gone.
        Activity again = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertTrue(again instanceof MainActivity);
        assertTrue(find(NetworkStateDialog.class, again) != null);
    }

    @Test
    public void job10_locationFixShowsAndSavesTheCity() {
        MainActivity main = loginFarmer();
        AMapLocation fix = new AMapLocation("gps");
        // Error code 0 is a good fix, so the city is shown and its ad code saved; the later fix
        // with code 12 must leave both as they were.
        fix.setErrorCode(0);
        fix.setCity("潍坊市");
        fix.setAdCode("370783");
        main.onLocationChanged(fix);
        assertEquals("潍坊市", text(main, R.id.tv_city));
        assertEquals("370783", MyApplication.basePreferences.getCityCode());
        AMapLocation failed = new AMapLocation("gps");
        failed.setErrorCode(12);
        failed.setCity("北京市");
        main.onLocationChanged(failed);
        assertEquals("潍坊市", text(main, R.id.tv_city));
        // A new MainActivity shows the saved city, and its location client runs while the screen
        // lives and stops when it is destroyed.
        org.robolectric.android.controller.ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("潍坊市", text(again.get(), R.id.tv_city));
        com.amap.api.location.AMapLocationClient updates = ReflectionHelpers.getField(again.get(), "locationClient");
        assertTrue(updates.isStarted());
        again.destroy();
        assertFalse(updates.isStarted()); // no updates for a closed screen
    }
}
