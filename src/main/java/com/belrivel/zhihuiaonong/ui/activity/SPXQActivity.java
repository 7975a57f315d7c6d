/*
 * Builds a product detail screen whose two tabs and a NestedScrollView are kept in step. initView
 * creates the tabs first, then sets up the WebView and fills it with fixed HTML, then links
 * scrolling to tab selection and tab clicks to scrolling. Both directions share one boundary, the
 * top of tvSpxq: scroll positions above it select tab 0 and positions at or below it select tab 1,
 * while clicking tab 0 scrolls to the top and clicking the other tab scrolls to that boundary.
 * Views arrive through ButterKnife field bindings.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.utils.HtmlUtils;
import com.youth.banner.Banner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SPXQActivity extends BaseActivity {


    /**
     * Holds the two tabs added in initTab; the scroll and click handlers address them by index 0
     * and 1.
     */
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.my_banner)
    Banner banner;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_spxq)
    TextView tvSpxq;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    @Override
    protected int contentView() {
        return R.layout.activity_spxqactivity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // initTab must run before initnsv and tabItemClick, which look tabs up by index and
        // iterate getTabCount(); initWeb runs before initmyData so the settings are in place when
        // the page loads.
        initTab();
        initSwitchImageView();
        initWeb();
        initmyData();
        initnsv();
        tabItemClick();
    }
//设置tab点击事件
    private void tabItemClick() {
        // A null tab or a null backing view returns from the whole method rather than skipping, so
        // any later tabs are left without a listener.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = mTabLayout.getTabAt(i);//获得每一个tab
            if (tab == null) {
                return;
            }
            Class c = tab.getClass();
            try {

                Field field_view;
                // The tab's backing view is read from a private field. Its name is chosen by SDK
                // level: "view" on O and above, "mView" below.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    field_view = c.getDeclaredField("view");//如果是Android O以上则获取view
                }else{
                    field_view = c.getDeclaredField("mView");//否则获取mView
                }

                // The field is private, so access checks are lifted before get(); if the field is
                // not present on this SDK, the exception is caught below and the loop moves on.
                field_view.setAccessible(true);

                final View view = (View) field_view.get(tab);
                if (view == null) {
                    return;
                }

                view.setTag(i);//设置了tag才可以在后面获取到你现在点的事第几个tab
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is set on view itself, so the captured view and v are the
                        // same; the cast unboxes the Integer stored by setTag(i).
                        int clickedTabNumber = (int) view.getTag();

                        // Example: with tvSpxq at top 800 px, clicking tab 1 scrolls to y = 800,
                        // which the scroll listener maps back to tab 1 because 800 is not below
                        // 800.
                        if(clickedTabNumber==0){
                            nsv.smoothScrollTo(0,0);
                        }else{
                            nsv.smoothScrollTo(0,tvSpxq.getTop());
                        }


                    }
                });

            } catch (Exception e) {
                // Reflection failures such as a missing field or a wrong type are only printed;
                // the next tab is still processed.
                e.printStackTrace();
            }
        }

    }

    private void initnsv() {
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: with tvSpxq.getTop() = 800, scrollY 799 selects tab 0 and scrollY 800
                // selects tab 1. select() is called on every scroll change, not only when the
                // boundary is crossed.
                if (scrollY < tvSpxq.getTop()) {
                    //选中上面的TAB
                    TabLayout.Tab tab = mTabLayout.getTabAt(0);
                    tab.select();
                    Log.i("TAG", "onScrollChange: ------top-------");
                } else {
                    //选中详情这个TAB
                    TabLayout.Tab tab = mTabLayout.getTabAt(1);
                    tab.select();
                    Log.i("TAG", "onScrollChange: ------bottom------");
                }
            }
        });
    }

    //WebView初始化设置
    private void initWeb() {
        web.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings ws=web.getSettings();
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setUseWideViewPort(true);//将图片调整到适合webview的大小
        ws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //设置是否显示缩放控件
        ws.setDisplayZoomControls(false);
        ws.setJavaScriptEnabled(true);//支持js
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
    }
    //数据
    private void initmyData() {

        // The rule text is fixed HTML with <br/> between items, passed through HtmlUtils.setHtml
        // before loading.
        String html=HtmlUtils.setHtml("1、每日签到可获取1个成长值，连续签到15次可额外获取成3个长值，连续签到30次，可额外获取5个成长值；<br/>"+
                "2、单次购物消费每100元可获取1个成长值，消费达1000元可额外获取2个成长值，消费达10000及以上可额外获取50成长值；<br/>"+
                "3、单次评论可获取2个成长值；<br/>"+
                "4、单次积分兑换一次可获取2个成长值，兑换超5000积分可额外获得2个成长值，兑换超10000积分可额外获得3个成长值，兑换20000及以上积分可额外获得5个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "5、单次发帖可获取5个成长值，精华贴可获取20个成长值；<br/>"+
                "获取的成长值可用于会员卡等级升级！   ");
        // With a null base URL, the page has no base for resolving relative links; the last null
        // leaves the history URL unset.
        web.loadDataWithBaseURL(null,html,"text/html","UTF-8",null);
    }


    private void initSwitchImageView() {
    }
    //Tab初始化
    private void initTab() {
        List<String> mList = new ArrayList<>();
        mList.add("商品");
        mList.add("详情");
        // Clearing first keeps the count at exactly two if initTab runs again, which the
        // index-based handlers rely on.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < mList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mList.get(i)));

        }

    }
}
