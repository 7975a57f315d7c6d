/*
 * Runs the home screen of a peng-monitoring app: it loads banners, a hotline number and the user's
 * peng list over HTTP, shows current weather for the stored city, and polls the selected peng's
 * machines over UDP. Selecting a peng, either the first list entry after loading or a tab click,
 * stores its id, code and name in fields and starts HttpThread. That thread sends one request,
 * turns each returned machine into a MachineBean and posts the finished list to the machine
 * adapter on the UI thread. While building each bean it picks the active zone by comparing the
 * clock with per-zone start and end times, and decodes a packed status byte through initResult and
 * initResult3, which write into the shared machineBean field. Fault labels raise an alert panel
 * and a looping alarm sound, and the fragment also handles logout, calling the hotline behind a
 * runtime permission, and EventBus city and network events.
 */
package com.belrivel.zhihuiaonong.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.HomeBannerListPost;
import com.belrivel.zhihuiaonong.api.IndexBannerApi;
import com.belrivel.zhihuiaonong.api.IndexListApi;
import com.belrivel.zhihuiaonong.api.IndexManageListPost;
import com.belrivel.zhihuiaonong.api.PengDostatusListApi;
import com.belrivel.zhihuiaonong.api.PengstatusListApi;
import com.belrivel.zhihuiaonong.base.BaseDataResult;
import com.belrivel.zhihuiaonong.bean.CommonTestDataEntity;
import com.belrivel.zhihuiaonong.bean.HomeBannerListResult;
import com.belrivel.zhihuiaonong.bean.IndexManageListResult;
import com.belrivel.zhihuiaonong.bean.MachineBean;
import com.belrivel.zhihuiaonong.bean.PengDostatusListResult;
import com.belrivel.zhihuiaonong.bean.WeatherBean;
import com.belrivel.zhihuiaonong.bean.ZhuangtaiBean;
import com.belrivel.zhihuiaonong.dialog.PhoneDialog;
import com.belrivel.zhihuiaonong.eventbus.CityEvent;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.socket.UDPXutil;
import com.belrivel.zhihuiaonong.socket.UDPinfoBean;
import com.belrivel.zhihuiaonong.ui.activity.DaPengDetailActivity;
import com.belrivel.zhihuiaonong.ui.activity.LoginActivity;
import com.belrivel.zhihuiaonong.ui.activity.MyActivity;
import com.belrivel.zhihuiaonong.ui.activity.WebActivity;
import com.belrivel.zhihuiaonong.ui.adapter.DaPengRecyAdapter;
import com.belrivel.zhihuiaonong.ui.adapter.HomeShopingBannerAdapter;
import com.belrivel.zhihuiaonong.ui.adapter.HomeTab2RecyAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseFragment;
import com.belrivel.zhihuiaonong.utils.CardFilterPop;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.belrivel.zhihuiaonong.view.MyViewPagerIndicator;
import com.belrivel.zhihuiaonong.view.SMediaPlayer;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.BasePageTransformer;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.http.AsyCallBack;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/*
* 首页  banner 公告
* */
public class HomeFragment extends BaseFragment implements OnHttpListener {

    @BindView(R.id.my_banner)
    Banner banner;
    @BindView(R.id.tv_my)
    TextView tvMy;
    /**
     * A page indicator kept apart from the banner; initSwitchImageView links it to the banner's
     * ViewPager2 only when there are two or more banners.
     */
    @BindView(R.id.indicator_line)
    MyViewPagerIndicator indicator;
    /**
     * Shows one row per machine of the selected peng; indexManageListPost fills it straight from
     * the HTTP data, and HttpThread replaces that with decoded UDP data via the UI thread.
     */
    private DaPengRecyAdapter daPengRecyAdapter;
    private List<Integer> list = new ArrayList<>();
    @BindView(R.id.iv_show_all)
    ImageView ivShowAll;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.weather_tv)
    TextView weather_tv;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    /**
     * rlYichang is the alert panel; initResult3 and initBaoStatusList show or hide it, and
     * tv_baojing carries the title of the first pending alert.
     */
    @BindView(R.id.rl_yichang)
    RelativeLayout rlYichang;
    @BindView(R.id.tv_baojing)
    TextView tv_baojing;
    /**
     * These two are not injected; initVTextview looks them up by id, and tvPhone's text is the
     * number callUp dials.
     */
    private TextView tvPhone;
    private TextView tv_yi_chang;
    @BindView(R.id.tv_peng_code)
    TextView tv_peng_code;
    private HomeTab2RecyAdapter homeTab2RecyAdapter;
    /**
     * Entries for the horizontal peng tabs; each list response replaces it wholesale, and
     * setDianSelect indexes it by tab position, so it has to hold the same entries the tab adapter
     * shows.
     */
    private List<IndexManageListResult.DataBean> tabhengList = new ArrayList<>();
    /**
     * AsyCallBack-based banner request whose success handler matches the EasyHttp banner callback
     * in initBanner: code "200" builds the banner and sets the hotline text, any other code shows
     * the server message.
     */
    private HomeBannerListPost homeBannerListPost = new HomeBannerListPost(new AsyCallBack<HomeBannerListResult>() {
        @Override
        public void onSuccess(String toast, int type, HomeBannerListResult result) throws Exception {
            if (result.code.equals("200")){
                initSwitchImageView(result.data.banner);
                tvPhone.setText(result.data.hotline);
            }else {
                ToastUtil.showToast(result.msg);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }
    });
    /**
     * AsyCallBack-based peng list request; like initBanner's list callback it checks the first
     * entry and starts HttpThread, and it also fills the machine list at once from that entry's
     * machine field, while onEnd shows the end message as a toast.
     */
    private IndexManageListPost indexManageListPost = new IndexManageListPost(new AsyCallBack<IndexManageListResult>() {
        @Override
        public void onSuccess(String toast, int type, IndexManageListResult result) throws Exception {
            if (result.code.equals("200")){
                tabhengList = result.data;
                // An empty list returns before any selection, so peng_id, peng_code, the tabs and
                // the machine list keep their earlier values.
                if (tabhengList.size() == 0) {
                    return;
                }
                tabhengList.get(0).isCheck = true;
                // These fields are set before HttpThread starts because the thread reads peng_code
                // when it builds its request string.
                peng_id = tabhengList.get(0).id;
                peng_code = tabhengList.get(0).peng_code;
                peng_name = tabhengList.get(0).peng_name;
                tv_peng_code.setText("大棚编号："+peng_code);
                homeTab2RecyAdapter.setNewData(tabhengList);
                new HttpThread().start();
                // This early fill comes from the HTTP payload; the HttpThread started just above
                // later replaces it with the UDP-decoded list when its reply arrives.
                daPengRecyAdapter.setNewData(result.data.get(0).machine);
            }else{
                ToastUtil.showToast(result.msg);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            ToastUtil.showToast(toast);
        }
    });

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initBase(View v) {
        initView(v);
    }

    ArrayList<String> data = new ArrayList<>();
    /**
     * The MachineBean HttpThread is building right now; initResult and initResult3 write zhuangtai
     * and baojing into whatever this field points to, so it has to be assigned before they are
     * called for each machine.
     */
    private MachineBean machineBean;
    /**
     * before_format, status_time_stamp and end_time_stamp hold "yyyy-MM-dd HH:mm:ss" strings for
     * HttpThread's zone check and are overwritten for every machine.
     */
    private String before_format;
    private HomeShopingBannerAdapter homeShopingBannerAdapter;
    private CardFilterPop cardFilterPop;
    /**
     * Id of the first alert returned by initBaoStatusList and sent by initBaoStatus; it stays null
     * until a list call has returned at least one alert.
     */
    private String bao_id;
    /**
     * peng_id, peng_code and peng_name describe the current selection; they are set from the first
     * list entry or a tab click and read by HttpThread and by the machine row click.
     */
    private String peng_id;
    private String peng_code;
    private String status_time_stamp;
    private String end_time_stamp;
    private String peng_name;
    private WeatherBean weatherBean;
    private ZhuangtaiBean zhuangtaiBean;
    /**
     * Fault labels of the machine last run through initResult3; each call replaces it with a new
     * list.
     */
    private List<ZhuangtaiBean> zhuangtai_jb_list;

    private void initView(View v) {
        // Balanced by unregister in onDestroy; without this registration CityEvent and
        // NetWorkEvent would never reach the fragment.
        EventBus.getDefault().register(this);

        // The label chosen here is read back in onClick: "退出" triggers logout, "我的" opens
        // MyActivity, so the two strings must stay in step.
        if (MyApplication.basePreferences.readPeng_id().equals("")){
            tvMy.setText("我的");
        }else{
            tvMy.setText("退出");
        }

        // Runs before initBanner so tvPhone and tv_yi_chang exist before any request callback or
        // HttpThread alert writes to them.
        initVTextview(v);
        // The tab and machine adapters are created here, before the requests in initBanner whose
        // callbacks call setNewData on them.
        initTab2(v);
        initDaPeng(v);
        tv_city.setText(MyApplication.basePreferences.getCity());
        initBanner();
        weatherList();
    }

    /**
     * Worker that asks for the current peng's machine details over UDP and decodes the reply; one
     * starts per selection and earlier ones are not stopped, so the list ends up showing whichever
     * thread posts last.
     */
    class HttpThread extends Thread
    {
        private String info;
        @Override
        public void run() {
            super.run();
            // The request is '&' followed by a JSON object, and its peng_id key carries peng_code
            // rather than peng_id; with member id 12 and code A1 it reads
            // &{"user_id":"12","peng_id":"A1","type":"machinedetail"}.
            String data = "&{\"user_id\":\"" + MyApplication.basePreferences.readMemberId() + "\",\"peng_id\":\"" + peng_code + "\",\"type\":\"machinedetail\"}";
            Log.i("dandy", data);
            // If the UDP helper cannot be created the thread ends with nothing to close; after
            // creation, a send failure, a receive failure and the normal end each close it.
            UDPXutil udpXutil = null;
            try {
                udpXutil = new UDPXutil();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                // Sends to a fixed host and port, then reads the reply through the same helper
                // from that host and port.
                udpXutil.send("203.0.113.10", 9000, data.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
                udpXutil.close();
                return;
            }
            try {
                info = udpXutil.receive("203.0.113.10", 9000);
                Log.i("dandy", info);
            } catch (Exception e) {
                e.printStackTrace();
                udpXutil.close();
                return;
            }

            // fastjson is used here only to check that the reply's "data" field is present and
            // non-empty; only then does Gson map the whole reply onto UDPinfoBean, and only the
            // first element of peng_list is read.
            if(!TextUtils.isEmpty(JSON.parseObject(info).getString("data")))
            {
                UDPinfoBean bean = new Gson().fromJson(info, UDPinfoBean.class);
                Log.i("dandy", info);
                // Any code other than "200" leaves the machine list as it was.
                if (bean.code.equals("200")){
                    String sw_type = bean.data.peng_list.get(0).onLine;
                    String s1 = "";
                    String s2 = "";
                    List<String> zhaungtaiList = new ArrayList<>();
                    List<String> zhaungtaiList2 = new ArrayList<>();
                    List<MachineBean> machine_list = new ArrayList<>();
                    // One MachineBean per entry of the first peng's machine_list, kept in the
                    // reply's order.
                    for (int i = 0; i < bean.data.peng_list.get(0).machine_list.size(); i++) {
                        machineBean = new MachineBean();
                        machineBean.wendu = String.valueOf(bean.data.peng_list.get(0).machine_list.get(i).wendu);
                        machineBean.kaidu = bean.data.peng_list.get(0).machine_list.get(i).kaidu;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        long time = System.currentTimeMillis();
                        // The current time is formatted and then parsed back with the same
                        // pattern, so it is compared with the zone times at whole-second
                        // precision.
                        before_format = stampToDate(time);
                        // Zone times are "HH:mm" strings placed on today's date by initTime. Zone
                        // 2 uses the window canshu_30–31 with values canshu_28/29, zone 3 the
                        // window canshu_34–35 with values 32/33, zone 4 the window canshu_38–39
                        // with values 36/37, and any other time falls back to canshu_26/27 with
                        // yuzhi "1".
                        status_time_stamp = initTime(bean.data.peng_list.get(0).machine_list.get(i).canshu_30);
                        end_time_stamp = initTime(bean.data.peng_list.get(0).machine_list.get(i).canshu_31);
                        try {
                            Date date = format.parse(before_format);
                            Date statu_date = format.parse(status_time_stamp);
                            Date end_date = format.parse(end_time_stamp);
                            // A zone applies when now is after its start and not after its end,
                            // and the next zone is tried only when now is past the current zone's
                            // end. At 10:00 with zone 2 at 06:00–09:00 and zone 3 at 09:30–12:00,
                            // now is past 09:00 and past 09:30 but not past 12:00, so yuzhi
                            // becomes "3" with canshu_32/33. Since every window sits on today's
                            // date, one whose start is later than its end never matches.
                            if (date.getTime() > statu_date.getTime()) {
                                if (date.getTime() > end_date.getTime()) {
                                    status_time_stamp = initTime(bean.data.peng_list.get(0).machine_list.get(i).canshu_34);
                                    end_time_stamp = initTime(bean.data.peng_list.get(0).machine_list.get(i).canshu_35);
                                    Date date2 = format.parse(status_time_stamp);
                                    Date end_date2 = format.parse(end_time_stamp);
                                    // Now at or before zone 3's start (after zone 2 ended) falls
                                    // back to the zone-1 values.
                                    if (date.getTime() > date2.getTime()) {
                                        if (date.getTime() > end_date2.getTime()) {
                                            status_time_stamp = initTime(bean.data.peng_list.get(0).machine_list.get(i).canshu_38);
                                            end_time_stamp = initTime(bean.data.peng_list.get(0).machine_list.get(i).canshu_39);
                                            Date date3 = format.parse(status_time_stamp);
                                            Date end_date3 = format.parse(end_time_stamp);
                                            Log.e("format==", before_format + "==\n==" + status_time_stamp + "==\n==" + end_time_stamp);
                                            // Checked only after zone 3 has ended; inside this
                                            // window yuzhi is "4", and past its end the zone-1
                                            // values apply again.
                                            if (date.getTime() > date3.getTime()) {
                                                if (date.getTime() > end_date3.getTime()) {
                                                    Log.e("format==", "不在第四区范围");
                                                    machineBean.kaifeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_26;
                                                    machineBean.guanfeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_27;
                                                    machineBean.yuzhi = "1";
                                                } else {
                                                    Log.e("format==", "第四区温度");
                                                    machineBean.kaifeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_36;
                                                    machineBean.guanfeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_37;
                                                    machineBean.yuzhi = "4";
                                                }
                                            } else {
                                                Log.e("format==", "第三区与第四区不在范围");
                                                machineBean.kaifeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_26;
                                                machineBean.guanfeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_27;
                                                machineBean.yuzhi = "1";
                                            }
                                        } else {
                                            Log.e("format==", "第三区温度");
                                            machineBean.kaifeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_32;
                                            machineBean.guanfeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_33;
                                            machineBean.yuzhi = "3";
                                        }
                                    } else {
                                        Log.e("format==", "第二区与第三区不在范围");
                                        machineBean.kaifeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_26;
                                        machineBean.guanfeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_27;
                                        machineBean.yuzhi = "1";
                                    }
                                } else {
                                    Log.e("format==", "第二区温度");
                                    machineBean.kaifeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_28;
                                    machineBean.guanfeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_29;
                                    machineBean.yuzhi = "2";
                                }
                            } else {
                                // Now at or before zone 2's start counts as zone 1, because the
                                // start check uses a strict greater-than.
                                Log.e("format==", "不在第二区温度");
                                machineBean.kaifeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_26;
                                machineBean.guanfeng = bean.data.peng_list.get(0).machine_list.get(i).canshu_27;
                                machineBean.yuzhi = "1";
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The device's yuzhi is a comma-separated string that is split into wenqu
                        // here, while machineBean.yuzhi holds the zone number chosen above.
                        machineBean.wenqu = Arrays.asList(bean.data.peng_list.get(0).machine_list.get(i).yuzhi.split(","));
                        machineBean.peng_name = bean.data.peng_list.get(0).machine_list.get(i).machine_name;
                        // onLine is copied from the peng, not from the machine, so every row in
                        // one reply shows the same online state.
                        machineBean.onLine = bean.data.peng_list.get(0).onLine;
                        // zhuangtai1 and zhuangtai2 become binary strings that are left-padded to
                        // eight characters, e.g. 5 -> "101" -> "00000101". Only values 0–255 match
                        // a padding branch; a longer string leaves s1 or s2 holding the previous
                        // machine's value.
                        String binary1 = Integer.toBinaryString(bean.data.peng_list.get(0).machine_list.get(i).zhuangtai1);
                        String binary2 = Integer.toBinaryString(bean.data.peng_list.get(0).machine_list.get(i).zhuangtai2);
                        Log.e("zhuangtai1=", binary1 + "====" + binary2);
                        // 补齐为8位二进制字符串
                        if (binary1.length() == 1) {
                            s1 = "0000000" + binary1;
                        } else if (binary1.length() == 2) {
                            s1 = "000000" + binary1;
                        } else if (binary1.length() == 3) {
                            s1 = "00000" + binary1;
                        } else if (binary1.length() == 4) {
                            s1 = "0000" + binary1;
                        } else if (binary1.length() == 5) {
                            s1 = "000" + binary1;
                        } else if (binary1.length() == 6) {
                            s1 = "00" + binary1;
                        } else if (binary1.length() == 7) {
                            s1 = "0" + binary1;
                        } else if (binary1.length() == 8) {
                            s1 = binary1;
                        }
                        zhaungtaiList.add(s1);
                        if (binary2.length() == 1) {
                            s2 = "0000000" + binary2;
                        } else if (binary2.length() == 2) {
                            s2 = "000000" + binary2;
                        } else if (binary2.length() == 3) {
                            s2 = "00000" + binary2;
                        } else if (binary2.length() == 4) {
                            s2 = "0000" + binary2;
                        } else if (binary2.length() == 5) {
                            s2 = "000" + binary2;
                        } else if (binary2.length() == 6) {
                            s2 = "00" + binary2;
                        } else if (binary2.length() == 7) {
                            s2 = "0" + binary2;
                        } else if (binary2.length() == 8) {
                            s2 = binary2;
                        }
                        zhaungtaiList2.add(s2);
                        // Every padded zhuangtai1 collected so far is parsed again into the
                        // current machineBean, oldest first. Each pass overwrites zhuangtai and
                        // baojing, so the values that remain come from the last string, which is
                        // this machine's own, and initResult3 posts a UI update on every pass.
                        for (int j = 0; j < zhaungtaiList.size(); j++) {
                            // split("") gives one-character strings, so index 0 is the highest bit
                            // (value 128) and index 7 the lowest (value 1).
                            List<String> list = Arrays.asList(zhaungtaiList.get(j).split(""));
                            initResult(list);
                            initResult3(list);
                        }
                        machine_list.add(machineBean);
                    }
                    // Adapter changes must happen on the main thread, so the finished list is
                    // posted there; machine_list is created fresh per run and not changed after
                    // posting.
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            daPengRecyAdapter.setNewData(machine_list);
                        }
                    });
                }
            }
            // Reached on the normal path, including a reply with empty data or a non-200 code.
            udpXutil.close();
        }
    }

    /**
     * Puts an "HH:mm" time on today's date in device time, so "08:30" becomes today's "yyyy-MM-dd"
     * followed by "08:30:00", ready for the pattern HttpThread parses with.
     */
    private String initTime(String stamp_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long time = System.currentTimeMillis();
        String d = sdf.format(new Date(time));
        return d + " " + stamp_time + ":00";
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the device time zone and returns its epoch
     * milliseconds as text; any other format throws ParseException.
     */
    public String dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        return String.valueOf(date.getTime());
    }

    /**
     * Inverse of dateToStamp: formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device
     * time zone, dropping the milliseconds.
     */
    public String stampToDate(long ts) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(ts);
        return simpleDateFormat.format(date);
    }

    /*
     * 解析运行状态位：第7位自动/手动，第6~3位依次为开到位、关到位、开运行、关运行
     * */
    private void initResult(List<String> list) {
        // Turns the padded zhuangtai1 characters into the machine's status labels and stores them
        // in machineBean.zhuangtai; list index 7 is bit value 1 and index 3 bit value 16. For 5 ->
        // "00000101", index 7 is 1 (自动开启中), index 6 is 0, index 5 is 1 (关到位), and indexes 4 and 3
        // are 0, giving [自动开启中, 关到位]. For 0 only 手动开启中 is added, and the list needs at least eight
        // entries.
        List<ZhuangtaiBean> baojing_list = new ArrayList<>();
        if (list.get(7).equals("1")) {
            Log.e("result====", "==7===");
            zhuangtaiBean = new ZhuangtaiBean();
            zhuangtaiBean.title = "自动开启中";
            zhuangtaiBean.type = "1";
            baojing_list.add(zhuangtaiBean);
            if (list.get(6).equals("1")) {
                Log.e("result====", "==6===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "开到位";
                zhuangtaiBean.type = "1";
                baojing_list.add(zhuangtaiBean);
                if (list.get(5).equals("1")) {
                    Log.e("result====", "==5===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "关到位";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                    if (list.get(4).equals("1")) {
                        Log.e("result====", "==4===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "开运行";
                        zhuangtaiBean.type = "1";
                        baojing_list.add(zhuangtaiBean);
                        if (list.get(3).equals("1")) {
                            Log.e("result====", "==3===");
                            zhuangtaiBean = new ZhuangtaiBean();
                            zhuangtaiBean.title = "关运行";
                            zhuangtaiBean.type = "1";
                            baojing_list.add(zhuangtaiBean);
                        }
                    } else if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "关运行";
                        // This is the only branch that tags 关运行 with type "5"; every other label
                        // in this method uses "1".
                        zhuangtaiBean.type = "5";
                        baojing_list.add(zhuangtaiBean);
                    }
                } else if (list.get(4).equals("1")) {
                    Log.e("result====", "==4===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "开运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                    if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "关运行";
                        zhuangtaiBean.type = "1";
                        baojing_list.add(zhuangtaiBean);
                    }
                } else if (list.get(3).equals("1")) {
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "关运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                }
            } else if (list.get(5).equals("1")) {
                Log.e("result====", "==5===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "关到位";
                zhuangtaiBean.type = "1";
                baojing_list.add(zhuangtaiBean);
                if (list.get(4).equals("1")) {
                    Log.e("result====", "==4===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "开运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                    if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "关运行";
                        zhuangtaiBean.type = "1";
                        baojing_list.add(zhuangtaiBean);
                    }
                } else if (list.get(3).equals("1")) {
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "关运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                }
            } else if (list.get(4).equals("1")) {
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "开运行";
                zhuangtaiBean.type = "1";
                baojing_list.add(zhuangtaiBean);
                if (list.get(3).equals("1")) {
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "关运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                }
            } else if (list.get(3).equals("1")) {
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "关运行";
                zhuangtaiBean.type = "1";
                baojing_list.add(zhuangtaiBean);
            }
        } else {
            // Index 7 at 0 means manual; the remaining indexes are read in the same nested order
            // as the automatic branch, with type "1" throughout.
            zhuangtaiBean = new ZhuangtaiBean();
            zhuangtaiBean.title = "手动开启中";
            zhuangtaiBean.type = "1";
            baojing_list.add(zhuangtaiBean);
            if (list.get(6).equals("1")) {
                Log.e("result====", "==6===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "开到位";
                zhuangtaiBean.type = "1";
                baojing_list.add(zhuangtaiBean);
                if (list.get(5).equals("1")) {
                    Log.e("result====", "==5===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "关到位";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                    if (list.get(4).equals("1")) {
                        Log.e("result====", "==4===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "开运行";
                        zhuangtaiBean.type = "1";
                        baojing_list.add(zhuangtaiBean);
                        if (list.get(3).equals("1")) {
                            Log.e("result====", "==3===");
                            zhuangtaiBean = new ZhuangtaiBean();
                            zhuangtaiBean.title = "关运行";
                            zhuangtaiBean.type = "1";
                            baojing_list.add(zhuangtaiBean);
                        }
                    } else if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "关运行";
                        zhuangtaiBean.type = "1";
                        baojing_list.add(zhuangtaiBean);
                    }
                } else if (list.get(4).equals("1")) {
                    Log.e("result====", "==4===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "开运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                    if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "关运行";
                        zhuangtaiBean.type = "1";
                        baojing_list.add(zhuangtaiBean);
                    }
                } else if (list.get(3).equals("1")) {
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "关运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                }
            } else if (list.get(5).equals("1")) {
                Log.e("result====", "==5===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "关到位";
                zhuangtaiBean.type = "1";
                baojing_list.add(zhuangtaiBean);
                if (list.get(4).equals("1")) {
                    Log.e("result====", "==4===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "开运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                    if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "关运行";
                        zhuangtaiBean.type = "1";
                        baojing_list.add(zhuangtaiBean);
                    }
                } else if (list.get(3).equals("1")) {
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "关运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                }
            } else if (list.get(4).equals("1")) {
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "开运行";
                zhuangtaiBean.type = "1";
                baojing_list.add(zhuangtaiBean);
                if (list.get(3).equals("1")) {
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "关运行";
                    zhuangtaiBean.type = "1";
                    baojing_list.add(zhuangtaiBean);
                }
            } else if (list.get(3).equals("1")) {
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "关运行";
                zhuangtaiBean.type = "1";
                baojing_list.add(zhuangtaiBean);
            }
        }
        machineBean.zhuangtai = baojing_list;
    }

    /*
     * 解析功能状态位：第7位自动排湿，第6位通风口自动校准，第5位通风口宽度自适应，第4~2位第二至第四温区
     * */
    private void initResult2(List<String> list) {
        // Turns indexes 7 down to 2 into feature labels with types "1" to "6" and stores them in
        // machineBean.baojing. A later index is read only inside the branch of the ones before it,
        // so the result depends on the whole combination. 47 -> "00101111" gives 自动排湿, 通风口自动校准,
        // 通风口宽度自适应, 第二温区, 第四温区, because index 3 is 0 and index 2 is 1.
        List<ZhuangtaiBean> zhuangtai_jb_list = new ArrayList<>();
        if (list.get(7).equals("1")) {
            Log.e("result====", "==7===");
            zhuangtaiBean = new ZhuangtaiBean();
            zhuangtaiBean.title = "自动排湿";
            zhuangtaiBean.type = "1";
            zhuangtai_jb_list.add(zhuangtaiBean);
            if (list.get(6).equals("1")) {
                Log.e("result====", "==6===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "通风口自动校准";
                zhuangtaiBean.type = "2";
                zhuangtai_jb_list.add(zhuangtaiBean);
                if (list.get(5).equals("1")) {
                    Log.e("result====", "==5===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "通风口宽度自适应";
                    zhuangtaiBean.type = "3";
                    zhuangtai_jb_list.add(zhuangtaiBean);
                    if (list.get(4).equals("1")) {
                        Log.e("result====", "==4===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "第二温区";
                        zhuangtaiBean.type = "4";
                        zhuangtai_jb_list.add(zhuangtaiBean);
                        if (list.get(3).equals("1")) {
                            Log.e("result====", "==3===");
                            zhuangtaiBean = new ZhuangtaiBean();
                            zhuangtaiBean.title = "第三温区";
                            zhuangtaiBean.type = "5";
                            zhuangtai_jb_list.add(zhuangtaiBean);
                            if (list.get(2).equals("1")) {
                                Log.e("result====", "==2===");
                                zhuangtaiBean = new ZhuangtaiBean();
                                zhuangtaiBean.title = "第四温区";
                                zhuangtaiBean.type = "6";
                                zhuangtai_jb_list.add(zhuangtaiBean);
                            }
                        } else if (list.get(2).equals("1")) {
                            Log.e("result====", "==2===");
                            zhuangtaiBean = new ZhuangtaiBean();
                            zhuangtaiBean.title = "第四温区";
                            zhuangtaiBean.type = "6";
                            zhuangtai_jb_list.add(zhuangtaiBean);
                        }
                    } else if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "第三温区";
                        zhuangtaiBean.type = "5";
                        zhuangtai_jb_list.add(zhuangtaiBean);
                        if (list.get(2).equals("1")) {
                            Log.e("result====", "==2===");
                            zhuangtaiBean = new ZhuangtaiBean();
                            zhuangtaiBean.title = "第四温区";
                            zhuangtaiBean.type = "6";
                            zhuangtai_jb_list.add(zhuangtaiBean);
                        }
                    }
                } else if (list.get(4).equals("1")) {
                    Log.e("result====", "==4===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "第二温区";
                    zhuangtaiBean.type = "4";
                    zhuangtai_jb_list.add(zhuangtaiBean);
                    if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "第三温区";
                        zhuangtaiBean.type = "5";
                        zhuangtai_jb_list.add(zhuangtaiBean);
                        if (list.get(2).equals("1")) {
                            Log.e("result====", "==2===");
                            zhuangtaiBean = new ZhuangtaiBean();
                            zhuangtaiBean.title = "第四温区";
                            zhuangtaiBean.type = "6";
                            zhuangtai_jb_list.add(zhuangtaiBean);
                        }
                    }
                }
            } else if (list.get(5).equals("1")) {
                Log.e("result====", "==5===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "通风口宽度自适应";
                zhuangtaiBean.type = "3";
                zhuangtai_jb_list.add(zhuangtaiBean);
                if (list.get(4).equals("1")) {
                    Log.e("result====", "==4===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "第二温区";
                    zhuangtaiBean.type = "4";
                    zhuangtai_jb_list.add(zhuangtaiBean);
                    if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "第三温区";
                        zhuangtaiBean.type = "5";
                        zhuangtai_jb_list.add(zhuangtaiBean);
                        if (list.get(2).equals("1")) {
                            Log.e("result====", "==2===");
                            zhuangtaiBean = new ZhuangtaiBean();
                            zhuangtaiBean.title = "第四温区";
                            zhuangtaiBean.type = "6";
                            zhuangtai_jb_list.add(zhuangtaiBean);
                        }
                    }
                }
            }
        } else if (list.get(6).equals("1")) {
            Log.e("result====", "==6===");
            zhuangtaiBean = new ZhuangtaiBean();
            zhuangtaiBean.title = "通风口自动校准";
            zhuangtaiBean.type = "2";
            zhuangtai_jb_list.add(zhuangtaiBean);
            if (list.get(5).equals("1")) {
                Log.e("result====", "==5===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "通风口宽度自适应";
                zhuangtaiBean.type = "3";
                zhuangtai_jb_list.add(zhuangtaiBean);
                if (list.get(4).equals("1")) {
                    Log.e("result====", "==4===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "第二温区";
                    zhuangtaiBean.type = "4";
                    zhuangtai_jb_list.add(zhuangtaiBean);
                    if (list.get(3).equals("1")) {
                        Log.e("result====", "==3===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "第三温区";
                        zhuangtaiBean.type = "5";
                        zhuangtai_jb_list.add(zhuangtaiBean);
                        if (list.get(2).equals("1")) {
                            Log.e("result====", "==2===");
                            zhuangtaiBean = new ZhuangtaiBean();
                            zhuangtaiBean.title = "第四温区";
                            zhuangtaiBean.type = "6";
                            zhuangtai_jb_list.add(zhuangtaiBean);
                        }
                    } else if (list.get(2).equals("1")) {
                        Log.e("result====", "==2===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "第四温区";
                        zhuangtaiBean.type = "6";
                        zhuangtai_jb_list.add(zhuangtaiBean);
                    }
                } else if (list.get(3).equals("1")) {
                    Log.e("result====", "==3===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "第三温区";
                    zhuangtaiBean.type = "5";
                    zhuangtai_jb_list.add(zhuangtaiBean);
                    if (list.get(2).equals("1")) {
                        Log.e("result====", "==2===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "第四温区";
                        zhuangtaiBean.type = "6";
                        zhuangtai_jb_list.add(zhuangtaiBean);
                    }
                }
            } else if (list.get(4).equals("1")) {
                Log.e("result====", "==4===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "第二温区";
                zhuangtaiBean.type = "4";
                zhuangtai_jb_list.add(zhuangtaiBean);
                if (list.get(3).equals("1")) {
                    Log.e("result====", "==3===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "第三温区";
                    zhuangtaiBean.type = "5";
                    zhuangtai_jb_list.add(zhuangtaiBean);
                    if (list.get(2).equals("1")) {
                        Log.e("result====", "==2===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "第四温区";
                        zhuangtaiBean.type = "6";
                        zhuangtai_jb_list.add(zhuangtaiBean);
                    }
                }
            }
        } else if (list.get(5).equals("1")) {
            Log.e("result====", "==5===");
            zhuangtaiBean = new ZhuangtaiBean();
            zhuangtaiBean.title = "通风口宽度自适应";
            zhuangtaiBean.type = "3";
            zhuangtai_jb_list.add(zhuangtaiBean);
            if (list.get(4).equals("1")) {
                Log.e("result====", "==4===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "第二温区";
                zhuangtaiBean.type = "4";
                zhuangtai_jb_list.add(zhuangtaiBean);
                if (list.get(3).equals("1")) {
                    Log.e("result====", "==3===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "第三温区";
                    zhuangtaiBean.type = "5";
                    zhuangtai_jb_list.add(zhuangtaiBean);
                    if (list.get(2).equals("1")) {
                        Log.e("result====", "==2===");
                        zhuangtaiBean = new ZhuangtaiBean();
                        zhuangtaiBean.title = "第四温区";
                        zhuangtaiBean.type = "6";
                        zhuangtai_jb_list.add(zhuangtaiBean);
                    }
                }
            }
        }
        // Writes the same machineBean.baojing field as initResult3, so whichever of the two runs
        // later for a bean decides its value.
        machineBean.baojing = zhuangtai_jb_list;
    }

    /*
     * 解析故障位：第2位温度传感器故障，第1位开超时故障，第0位关超时故障；有故障时显示告警并播放提示音
     * */
    private void initResult3(List<String> list) {
        // Turns indexes 2, 1 and 0 (bit values 32, 64 and 128) into fault labels, stored in the
        // zhuangtai_jb_list field and in machineBean.baojing. For 160 -> "10100000", index 2 is 1
        // (温度传感器故障), index 1 is 0 and index 0 is 1 (关超时故障), giving two faults.
        zhuangtai_jb_list = new ArrayList<>();
        if (list.get(2).equals("1")) {
            Log.e("result====", "==2===");
            zhuangtaiBean = new ZhuangtaiBean();
            zhuangtaiBean.title = "温度传感器故障";
            zhuangtaiBean.type = "1";
            zhuangtai_jb_list.add(zhuangtaiBean);
            if (list.get(1).equals("1")) {
                Log.e("result====", "==1===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "开超时故障";
                zhuangtaiBean.type = "1";
                zhuangtai_jb_list.add(zhuangtaiBean);
                if (list.get(0).equals("1")) {
                    Log.e("result====", "==0===");
                    zhuangtaiBean = new ZhuangtaiBean();
                    zhuangtaiBean.title = "关超时故障";
                    zhuangtaiBean.type = "1";
                    zhuangtai_jb_list.add(zhuangtaiBean);
                }
            } else if (list.get(0).equals("1")) {
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "关超时故障";
                zhuangtaiBean.type = "1";
                zhuangtai_jb_list.add(zhuangtaiBean);
            }
        } else if (list.get(1).equals("1")) {
            Log.e("result====", "==1===");
            zhuangtaiBean = new ZhuangtaiBean();
            zhuangtaiBean.title = "开超时故障";
            zhuangtaiBean.type = "1";
            zhuangtai_jb_list.add(zhuangtaiBean);
            if (list.get(0).equals("1")) {
                Log.e("result====", "==0===");
                zhuangtaiBean = new ZhuangtaiBean();
                zhuangtaiBean.title = "关超时故障";
                zhuangtaiBean.type = "1";
                zhuangtai_jb_list.add(zhuangtaiBean);
            }
        } else if (list.get(0).equals("1")) {
            Log.e("result====", "==0===");
            zhuangtaiBean = new ZhuangtaiBean();
            zhuangtaiBean.title = "关超时故障";
            zhuangtaiBean.type = "1";
            zhuangtai_jb_list.add(zhuangtaiBean);
        }
        machineBean.baojing = zhuangtai_jb_list;

        // Called from the UDP thread: the views are set on the main thread, with this machine's list.
        List<ZhuangtaiBean> zhuangtai_jb_list = this.zhuangtai_jb_list;
        PictureThreadUtils.runOnUiThread(() -> {
        // A non-empty list shows the panel with the first fault and starts the alarm again through
        // initMp3; an empty list hides the panel.
        if (zhuangtai_jb_list.size() != 0) {
            rlYichang.setVisibility(View.VISIBLE);
            tv_baojing.setText(zhuangtai_jb_list.get(0).title);
            initMp3();
            // Each tap on tv_yi_chang drops the first fault and shows the next, hides the panel
            // once none remain, and stops the alarm. The listener is replaced on every non-empty
            // update and captures that update's list, so taps act on the list currently shown.
            tv_yi_chang.setOnClickListener(v -> {
                zhuangtai_jb_list.remove(0);
                if (zhuangtai_jb_list.size() != 0) {
                    tv_baojing.setText(zhuangtai_jb_list.get(0).title);
                } else {
                    rlYichang.setVisibility(View.GONE);
                }
                // reset puts the player back in its idle state; the next initMp3 releases it
                // before creating a new one.
                if (mMediaPlayer != null){
                    mMediaPlayer.stop();
                    mMediaPlayer.reset();
                }

            });
        } else {
            rlYichang.setVisibility(View.GONE);
        }
        });
    }

    /**
     * A single alarm player is kept: initMp3 releases the previous one before replacing it, and
     * onDestroy stops and releases the last.
     */
    private SMediaPlayer mMediaPlayer;

    /**
     * Loads submit_order.mp3 from the app assets into a new player and prepares it synchronously;
     * playback starts in the prepared listener and loops until stop is called from the alert tap
     * handler or onDestroy. An IOException from opening or preparing the asset is only logged.
     */
    private void initMp3() {
        try {
            AssetFileDescriptor fileDescriptor = getActivity().getAssets().openFd("submit_order.mp3");
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new SMediaPlayer();
            // Set before the data source and prepare so the sound goes through the alarm volume
            // stream.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mMediaPlayer.prepare();
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(mp -> {
                mMediaPlayer.start();
                Log.e("Mp3Utils", "Prepared111");
            });
            mMediaPlayer.setOnCompletionListener(mp -> Log.e("Mp3Utils", "Completion111"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initBanner() {
        // Two independent POSTs whose callbacks can return in either order. The first sets the
        // banner and hotline; the second loads the peng list for the stored peng id, checks the
        // first entry and starts HttpThread for it.
        EasyHttp.post(getActivity())
                .api(new IndexBannerApi())
                .request(new HttpCallback<HomeBannerListResult>(this) {

                    @Override
                    public void onSucceed(HomeBannerListResult result) {
                        if (result.code.equals("200")){
                            initSwitchImageView(result.data.banner);
                            tvPhone.setText(result.data.hotline);
                        }else{
                            ToastUtil.showToast(result.msg);
                        }
                    }
                });
        EasyHttp.post(getActivity())
                .api(new IndexListApi().setPend_id(MyApplication.basePreferences.readPeng_id()))
                .request(new HttpCallback<IndexManageListResult>(this) {

                    @Override
                    public void onSucceed(IndexManageListResult result) {
                        if (result.code.equals("200")){
                            tabhengList = result.data;
                            // An empty list returns early, so no HttpThread starts and the machine
                            // list keeps its earlier contents.
                            if (tabhengList.size() == 0) {
                                return;
                            }
                            tabhengList.get(0).isCheck = true;
                            peng_id = tabhengList.get(0).id;
                            peng_code = tabhengList.get(0).peng_code;
                            peng_name = tabhengList.get(0).peng_name;
                            tv_peng_code.setText("大棚编号："+peng_code);
                            homeTab2RecyAdapter.setNewData(tabhengList);
                            // peng_code was assigned just above, before the thread starts and
                            // reads it.
                            new HttpThread().start();
                        }else  if (result.code.equals("301")){
                            ToastUtil.showToast(result.msg);
                            clearData();
                        }else{
                            ToastUtil.showToast(result.msg);
                        }
                    }
                });
    }

    /**
     * Blanks the stored login and parameter values and starts LoginActivity with CLEAR_TASK and
     * NEW_TASK, which clears the existing task so Back cannot return to this screen. Unlike the
     * logout in onClick, it leaves the stored peng id that initView checks untouched.
     */
    private void clearData(){
        MyApplication.basePreferences.saveIsLogin(false);
        MyApplication.basePreferences.saveMemberId("");
        MyApplication.basePreferences.saveNickname("");
        MyApplication.basePreferences.saveAvatar("");
        MyApplication.basePreferences.saveToken("");
        MyApplication.basePreferences.saveMachineid("");
        MyApplication.basePreferences.savePendid("");
        MyApplication.basePreferences.saveCanshu_1("");
        MyApplication.basePreferences.saveCanshu_2("");
        MyApplication.basePreferences.saveCanshu_3("");
        MyApplication.basePreferences.saveCanshu_6("");
        MyApplication.basePreferences.saveCanshu_9("");
        MyApplication.basePreferences.saveCanshu_10("");
        MyApplication.basePreferences.saveCanshu_11("");
        MyApplication.basePreferences.saveCanshu_13("");
        MyApplication.basePreferences.saveCanshu_14("");
        MyApplication.basePreferences.saveCanshu_15("");
        MyApplication.basePreferences.saveCanshu_16("");
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Fetches the alert list: a non-empty reply shows the panel with the first alert's text and
     * keeps that alert's id in bao_id for initBaoStatus, while an empty reply hides the panel.
     */
    private void initBaoStatusList() {
        EasyHttp.post(getActivity())
                .api(new PengDostatusListApi())
                .request(new HttpCallback<PengDostatusListResult>(this) {

                    @Override
                    public void onSucceed(PengDostatusListResult result) {
                        if (result.code.equals("200")) {
                            if (result.data.size() != 0) {
                                rlYichang.setVisibility(View.VISIBLE);
                                bao_id = result.data.get(0).id;
                                tv_baojing.setText(result.data.get(0).baojing);
                            } else {
                                rlYichang.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showToast(result.msg);
                        }
                    }
                });
    }

    /**
     * Sends bao_id and, on success, reloads the list so the panel moves on to the next alert or
     * hides; it needs initBaoStatusList to have stored an id first, since bao_id is null before
     * that.
     */
    private void initBaoStatus() {
        EasyHttp.post(getActivity())
                .api(new PengstatusListApi().setId(bao_id))
                .request(new HttpCallback<BaseDataResult>(this) {

                    @Override
                    public void onSucceed(BaseDataResult result) {
                        if (result.code.equals("200")) {
                            initBaoStatusList();
                        } else {
                            ToastUtil.showToast(result.msg);
                        }
                    }
                });
    }

    private void initDaPeng(View v) {
        // A one-column vertical grid that lists the selected peng's machines.
        GridLayoutManager layoutManger = new GridLayoutManager(context, 1);
        layoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView rvRemen = v.findViewById(R.id.rv_dapeng);
        rvRemen.addItemDecoration(new SpaceItemDecoration(0, 0));
        rvRemen.setLayoutManager(layoutManger);
        rvRemen.setAdapter(daPengRecyAdapter = new DaPengRecyAdapter());
        daPengRecyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the selection's peng_id and peng_code from the
                // fields, plus the row position and that machine's name from the tapped item.
                MachineBean machineBean = daPengRecyAdapter.getItem(position);
                startActivity(new Intent(getActivity(), DaPengDetailActivity.class).
                        putExtra("detail_id",peng_id).
                        putExtra("peng_code", peng_code).
                        putExtra("position",position).
                        putExtra("peng_name", machineBean.peng_name));
            }
        });
    }

    /**
     * Builds a new adapter on each call, so a later response replaces the banner content, and a
     * banner tap opens the tapped item's ad_url in WebActivity. The separate indicator is wired
     * only for two or more banners; with one or none its visibility is left as it was.
     */
    private void initSwitchImageView(List<HomeBannerListResult.DataBean.BannerBean> bannerBeanList) {
        homeShopingBannerAdapter = new HomeShopingBannerAdapter(bannerBeanList);
        banner.setAdapter(homeShopingBannerAdapter).addBannerLifecycleObserver(this) //添加生命周期观察者
                .setBannerRound(BannerUtils.dp2px(1f))
                .setOnBannerListener((data, position) -> {
                    WebActivity.launchActivity(context, "详情", bannerBeanList.get(position).ad_url);
                });
        banner.setIndicator(new CircleIndicator(getActivity()), false);
        banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(10));
        // This transformer leaves every page as it is.
        banner.addPageTransformer(new BasePageTransformer() {
            @Override
            public void transformPage(View page, float position) {
            }
        });
        banner.setBannerGalleryEffect(0, 0, 10);
        if (bannerBeanList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setViewPager(banner.getViewPager2(), bannerBeanList.size(), true);
        }
    }

    private void initVTextview(View v) {
        // Both views are found in the fragment's root view; callUp and the alert tap handler use
        // them, so this has to run before any request is sent.
        tvPhone = v.findViewById(R.id.tv_phone);
        tv_yi_chang = v.findViewById(R.id.tv_yi_chang);
    }

    /**
     * Builds a GET for the stored city code's current weather and runs it on a new thread, because
     * Android does not allow network calls on the main thread. On status "1" the first lives entry
     * is shown as temperature plus "℃ " plus weather, e.g. "25℃ 晴". Any exception, including an
     * empty lives list, is only logged.
     */
    private void weatherList() {
        String api = "https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=" + MyApplication.basePreferences.getCityCode() + "&extensions=base&output=JSON";
        OkHttpClient client = getOkHttpClient();
        final Request request = new Request.Builder()
                .url(api)
                .get()//默认就是GET请求，可以不写
                .build();
        new Thread() {
            @Override
            public void run() {
                try {
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        // string() reads the whole body into memory; the same text is then parsed
                        // once into a JSONObject to check status and again with Gson into
                        // WeatherBean.
                        String result = response.body().string();
                        Log.e("weatherList==", "获取到的响应信息为： " + result);
                        System.out.println("获取到的响应信息为： " + result);
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("status").equals("1")) {
                            weatherBean = new Gson().fromJson(jsonObject.toString(), WeatherBean.class);

                            Log.e("weatherList==", "获取到的响应信息为： " + weatherBean.lives.get(0).temperature + "===" + weatherBean.lives.get(0).weather);
                            // View.post runs the text update on the main thread, since views
                            // cannot be changed from this worker thread.
                            weather_tv.post(new Runnable() {
                                @Override
                                public void run() {
                                    weather_tv.setText(weatherBean.lives.get(0).temperature + "℃ " + weatherBean.lives.get(0).weather);
                                }
                            });
                        }
                    }
                    // Reached for unsuccessful replies too, so their bodies are also closed.
                    response.body().close();
                } catch (Exception e) {
                    Log.e("AAAA", "uploadFile: " + e);
                }
            }
        }.start();
    }

    /**
     * Builds a new client on each call, with 50 000 ms (50 s) connect and read timeouts; any
     * exception from the builder is rethrown unchecked.
     */
    public static OkHttpClient getOkHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(50_000, TimeUnit.MILLISECONDS)
                    .readTimeout(50_000, TimeUnit.MILLISECONDS);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void initTab2(View v) {
        // A horizontal list of peng tabs, one per tabhengList entry.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView rvTab2 = v.findViewById(R.id.rv_tab2);
        rvTab2.addItemDecoration(new SpaceItemDecoration(1, 0));
        rvTab2.setLayoutManager(linearLayoutManager);
        rvTab2.setAdapter(homeTab2RecyAdapter = new HomeTab2RecyAdapter(new ArrayList<>()));
        homeTab2RecyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("position===", position + "");
                // A tab click moves the check mark, switches the selection fields and label, and
                // starts a new HttpThread; the fields are set before start so that thread sends
                // the new peng_code.
                setDianSelect(position);
                IndexManageListResult.DataBean dataBean = homeTab2RecyAdapter.getItem(position);
                peng_code = dataBean.peng_code;
                peng_name = dataBean.peng_name;
                peng_id = dataBean.id;
                tv_peng_code.setText("大棚编号：" + peng_code);
                new HttpThread().start();
            }
        });
    }

    private void setDianSelect(int position) {
        // Unchecks every entry and then checks the one at position, so exactly one tab is checked;
        // position has to be a valid index in tabhengList.
        for (int i = 0; i < tabhengList.size(); i++) {
            tabhengList.get(i).setCheck(false);
        }
        tabhengList.get(position).setCheck(true);
        homeTab2RecyAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_my, R.id.tv_phone, R.id.tv_shou_qi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shou_qi:
                rlPhone.setVisibility(View.GONE);
                break;
            case R.id.tv_my:
                // Compares against the label set in initView: "退出" clears the stored login,
                // parameter and peng-id values, so the next initView shows "我的", then closes the
                // hosting activity; any other label opens MyActivity.
                if (tvMy.getText().toString().equals("退出")){
                    MyApplication.basePreferences.saveIsLogin(false);
                    MyApplication.basePreferences.saveMemberId("");
                    MyApplication.basePreferences.saveNickname("");
                    MyApplication.basePreferences.saveAvatar("");
                    MyApplication.basePreferences.saveToken("");
                    MyApplication.basePreferences.saveMachineid("");
                    MyApplication.basePreferences.savePendid("");
                    MyApplication.basePreferences.saveCanshu_1("");
                    MyApplication.basePreferences.saveCanshu_2("");
                    MyApplication.basePreferences.saveCanshu_3("");
                    MyApplication.basePreferences.saveCanshu_6("");
                    MyApplication.basePreferences.saveCanshu_9("");
                    MyApplication.basePreferences.saveCanshu_10("");
                    MyApplication.basePreferences.saveCanshu_11("");
                    MyApplication.basePreferences.saveCanshu_13("");
                    MyApplication.basePreferences.saveCanshu_14("");
                    MyApplication.basePreferences.saveCanshu_15("");
                    MyApplication.basePreferences.saveCanshu_16("");
                    MyApplication.basePreferences.savePeng_id("");
                    getActivity().finish();
                }else{
                    startActivity(new Intent(getActivity(), MyActivity.class));
                }
                break;
            case R.id.tv_phone:
                // The dialog receives the hotline text, and confirming it calls onPay, which
                // starts the permission check before any call is made.
                new PhoneDialog(getActivity(),tvPhone.getText().toString()) {
                    @Override
                    protected void onPay(String type) {
                        request_permission();
                    }
                };
                break;
        }
    }

    /**
     * Without a thread mode, EventBus delivers on the posting thread; the handler ignores the
     * event's contents, rereads the saved city, and refreshes weather for the saved city code.
     */
    @Subscribe
    public void CityEvent(CityEvent message){
        tv_city.setText(MyApplication.basePreferences.getCity());
        weatherList();
    }

    /**
     * 1.请求打电话的权限
     */
    private void request_permission() {
        // CALL_PHONE是Manifest.permission中的常量，值是一个字符串：“android.permission.CALL_PHONE”
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 10010 links this request to the check in onRequestPermissionsResult, so
            // the call is placed either there after a grant or right away when the permission is
            // already held.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 10010);
            Log.d("TAG", "request_permission():正在申请权限！");
        } else {
            Log.d("TAG", "request_permission():已经拥有权限！");
            callUp();
        }
    }

    /**
     * 授权回调结果：请求码为10010且已授权时拨打电话
     *
     * @param requestCode  请求码
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断【授权编号】
        if (requestCode == 10010) {
            // An empty grantResults, which Android returns when the request is interrupted, counts
            // as a denial, and a denial is only logged.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callUp(); // 申请权限成功后拨打电话
                Log.d("TAG", "onRequestPermissionsResult(): 获取权限，可以拨打电话！");
            } else {
                Log.d("TAG", "onRequestPermissionsResult(): 权限已拒绝！");
            }
        }
    }

    /**
     * 2.权限申请成功后，在onRequestPermissionsResult()的回调中 拨打电话
     */
    private void callUp() {
        Intent phoneIntent = new Intent();
        phoneIntent.setAction(Intent.ACTION_CALL);// Intent.ACTION_CALL [意图：启动打电话的软件，且直接拨打指定电话号码]
        // Dials whatever tvPhone shows, which the banner responses fill with the hotline;
        // ACTION_CALL needs CALL_PHONE, which is why callUp is reached only through
        // request_permission or a granted result.
        Uri uri = Uri.parse("tel:" + tvPhone.getText());
        phoneIntent.setData(uri);
        startActivity(phoneIntent);
    }

    /**
     * The fragment is handed to every HttpCallback as its OnHttpListener; these fragment-level
     * callbacks do nothing, so each request handles its results in its own onSucceed.
     */
    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onDestroy() {
        // Unregistering mirrors initView's register so EventBus holds no reference to the
        // destroyed fragment, and the alarm player is stopped, reset and released so its playback
        // and native resources end with the screen.
        EventBus.getDefault().unregister(this);
        if (mMediaPlayer != null){
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        Log.e("NetWorkEvent===", event.isNetworkState + "");
        if (event.isNetworkState) {
            initBanner();
            weatherList();
        }
    }
}
