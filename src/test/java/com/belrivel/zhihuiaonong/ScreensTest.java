/*
 * Checks screens by building them directly instead of navigating to them. ShopFragment and
 * MyFragment are hosted in a bare FragmentActivity, while the product detail, address list and
 * message activities are built on their own. Each view tree is measured and laid out at a fixed
 * 1080 by 6000 pixels so RecyclerViews and pagers create their rows before the tests read or click
 * them. The last test loads every class under src/main/java without initializing it, then drives
 * SelectDaPengDialog through an anonymous subclass.
 */
package com.belrivel.zhihuiaonong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivel.zhihuiaonong.dialog.SelectDaPengDialog;
import com.belrivel.zhihuiaonong.ui.activity.ChangeAddressActivity;
import com.belrivel.zhihuiaonong.ui.activity.LoginActivity;
import com.belrivel.zhihuiaonong.ui.activity.MessageNoticeActivity;
import com.belrivel.zhihuiaonong.ui.activity.MyaddressActivity;
import com.belrivel.zhihuiaonong.ui.activity.SPXQActivity;
import com.belrivel.zhihuiaonong.ui.fragment.MyFragment;
import com.belrivel.zhihuiaonong.ui.fragment.ShopFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ScreensTest extends AppRun {

    /** The fragment shown in a plain activity, as MainActivity would add it. */
    private static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when layOut runs on the
        // next line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        layOut(a.getWindow().getDecorView());
        return a;
    }

    private static void layOut(View v) {
        // EXACTLY specs fix the size whatever the views ask for. The large height lets long lists
        // lay out all their rows, for example the tenth menu cell read through getChildAt(9).
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static <T extends Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        layOut(a.getWindow().getDecorView());
        return a;
    }

    @Test
    public void shopShowsFourTabsOfProductsSortsAndOpensDetail() {
        FragmentActivity a = host(new ShopFragment());
        TabLayout tab = a.findViewById(R.id.tab);
        // The tab strip and the pager must both have four entries.
        assertEquals(4, tab.getTabCount());
        assertEquals("体验区/铁", tab.getTabAt(0).getText().toString());
        assertEquals("品牌区/金", tab.getTabAt(3).getText().toString());
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());

        View sort = a.findViewById(R.id.tv_shengxu);
        // The chosen sort option disables itself while the other two stay enabled. Picking another
        // option re-enables the first and disables the new one.
        click(a, R.id.tv_shengxu);
        assertFalse(sort.isEnabled());
        assertTrue(a.findViewById(R.id.tv_xiaoliang).isEnabled() && a.findViewById(R.id.tv_jiangxu).isEnabled());
        click(a, R.id.tv_jiangxu);
        assertTrue(sort.isEnabled());
        assertFalse(a.findViewById(R.id.tv_jiangxu).isEnabled());

        // The first page's grid holds 10 products, and tapping the fourth must start SPXQActivity.
        RecyclerView grid = list(pager.getChildAt(0), R.id.recy);
        assertEquals(10, grid.getAdapter().getItemCount());
        grid.getChildAt(3).performClick();
        assertEquals(SPXQActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productDetailHasBannerTabsThatScrollAndHtml() {
        SPXQActivity a = open(SPXQActivity.class);
        assertTrue(a.findViewById(R.id.my_banner) != null);
        TabLayout tab = a.findViewById(R.id.tab);
        assertEquals("商品", tab.getTabAt(0).getText().toString());
        assertEquals("详情", tab.getTabAt(1).getText().toString());
        // Reads the HTML handed to loadDataWithBaseURL. The page must be complete, from the
        // doctype to the closing body and html tags.
        String html = shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<!DOCTYPE html>") && html.contains("每日签到") && html.endsWith("</body></html>"));

        androidx.core.widget.NestedScrollView nsv = a.findViewById(R.id.nsv);
        a.findViewById(R.id.web).getLayoutParams().height = 8000; // a loaded page (Robolectric renders none)
        a.findViewById(R.id.web).requestLayout();
        layOut(a.getWindow().getDecorView());
        // The detail section's top offset is where the second tab should scroll to, and it must be
        // positive for the scroll to be seen.
        int detail = a.findViewById(R.id.tv_spxq).getTop();
        assertTrue(detail > 0);
        // Selecting tab 1 scrolls to the detail section and tab 0 scrolls back to the top. Each
        // time, the selected tab must follow.
        tab.getTabAt(1).view.performClick();
        settle(nsv);
        assertEquals(detail, nsv.getScrollY());
        assertEquals(1, tab.getSelectedTabPosition());
        tab.getTabAt(0).view.performClick();
        settle(nsv);
        assertEquals(0, nsv.getScrollY());
        assertEquals(0, tab.getSelectedTabPosition());
    }

    /** Lets a smooth scroll run to its end (Robolectric draws no frames). */
    private static void settle(androidx.core.widget.NestedScrollView nsv) {
        // Advancing the main looper by one second lets the scroller's time pass. computeScroll
        // then applies the resulting position, and idle() runs whatever that posts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        nsv.computeScroll();
        idle();
    }

    @Test
    public void myPageMenusOpenAddressesMessagesAndLogin() {
        FragmentActivity a = host(new MyFragment());
        RecyclerView top = list(a.getWindow().getDecorView(), R.id.menu_recy);
        RecyclerView bottom = list(a.getWindow().getDecorView(), R.id.menu_recy2);
        // The top menu has 4 entries and the bottom menu has 10. Its first cell is the address
        // entry, and its last cell must also have an icon, which confirms index 9 was laid out.
        assertEquals(4, top.getAdapter().getItemCount());
        assertEquals(10, bottom.getAdapter().getItemCount());
        View cell = bottom.getChildAt(0);
        assertEquals("地址管理", text(cell, R.id.tv_menu_icon_title_home));
        assertTrue(((android.widget.ImageView) cell.findViewById(R.id.iv_menu_icon_home)).getDrawable() != null);
        assertTrue(((android.widget.ImageView) bottom.getChildAt(9).findViewById(R.id.iv_menu_icon_home)).getDrawable() != null);

        // getNextStartedActivity removes the intent it returns, so each of the three checks sees
        // only the activity its own tap started.
        cell.performClick();
        assertEquals(MyaddressActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.iv_xiaoxi);
        assertEquals(MessageNoticeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.tv_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addressesListRowsAndOpenTheEditor() {
        MyaddressActivity a = open(MyaddressActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(text(rv.getChildAt(0), R.id.cb_name_phone).startsWith("张三"));
        // The second address is the default one, and its place label starts with the default
        // marker.
        assertTrue(text(rv.getChildAt(1), R.id.tv_didian).startsWith(" 默认 "));
        // Editing a row passes "change" = "1" to the editor, while the add button passes no such
        // extra.
        rv.getChildAt(1).findViewById(R.id.tv_bianji).performClick();
        ChangeAddressActivity edit = next(a);
        assertEquals("1", edit.getIntent().getStringExtra("change"));
        click(a, R.id.tv_regist);
        assertEquals(null, ((ChangeAddressActivity) next(a)).getIntent().getStringExtra("change"));
    }

    @Test
    public void messagesOpenWithTitleAndList() {
        MessageNoticeActivity a = open(MessageNoticeActivity.class);
        assertEquals("提现记录", text(a.getWindow().getDecorView(), R.id.tv_title_name));
        assertTrue(a.findViewById(R.id.smart) instanceof SmartRefreshLayout);
        assertTrue(list(a.getWindow().getDecorView(), R.id.rv).getAdapter() != null);
    }

    @Test
    public void everySourceIsBuiltAndTheSpareDialogWorks() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        Path src = Paths.get("src/main/java");
        List<String> names;
        try (Stream<Path> s = Files.walk(src)) {
            // Turns each path relative to the source root into a class name, so "a/b/C.java"
            // becomes "a.b.C". This relies on '/' being the path separator.
            names = s.filter(p -> p.toString().endsWith(".java"))
                    .map(p -> src.relativize(p).toString().replace('/', '.').replace(".java", ""))
                    .collect(Collectors.toList());
        }
        // The lower bound on the count makes a wrong or empty directory fail instead of passing
        // with nothing loaded.
        assertTrue(names.size() > 160);
        // Passing false loads each class without running its static initializers. A missing class
        // or dependency still throws and fails the test.
        for (String n : names) Class.forName(n, false, getClass().getClassLoader());

        // A one-element array lets the anonymous subclass record the value that onPay receives.
        String[] paid = {null};
        Activity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Constructing the dialog is enough to show it, which is why it is taken back from
        // ShadowDialog.
        new SelectDaPengDialog(a) {
            @Override
            protected void onPay(String type) {
                paid[0] = type;
            }
        };
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        RecyclerView rv = d.findViewById(R.id.rv_dapeng);
        // The dialog is laid out here and again after the click so the rows exist and are rebound
        // with their new colours.
        layOut(d.getWindow().getDecorView());
        assertEquals(20, rv.getAdapter().getItemCount());
        assertEquals("1#大棚", text(rv.getChildAt(0), R.id.tv_name));
        rv.getChildAt(1).performClick();
        layOut(d.getWindow().getDecorView());
        int blue = a.getResources().getColor(R.color.blue);
        // After row 1 is clicked, only its name turns blue and row 0 keeps another colour.
        assertEquals(blue, ((TextView) rv.getChildAt(1).findViewById(R.id.tv_name)).getCurrentTextColor());
        assertFalse(blue == ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getCurrentTextColor());
        // The pay button must close the dialog and call onPay with an empty string.
        d.findViewById(R.id.tv_pay).performClick();
        assertFalse(d.isShowing());
        assertEquals("", paid[0]);
    }
}
