/*
 * Runs the app's main screen: items 0, 1 and 2 of a bottom bar open ShezhiActivity, a YuYinDialog
 * and KongZhiActivity, and the fragment container starts on HomeFragment. During setup it adds the
 * stored token as an EasyHttp header, fetches the peng and machine lists, requests permissions,
 * starts AMap location and fetches a UsercirclegetListApi notice whose result can sign the user
 * out. Each successful location fix is saved to preferences and announced with a CityEvent on
 * EventBus, and a network-lost event shows NetworkStateDialog. When the voice dialog submits, its
 * callback combines the stored peng and machine selections with the fetched lists into
 * comma-separated id strings in peng_id_all and machine_id_all, and initCommitList posts them with
 * the ten command values.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.KongSetApi;
import com.belrivel.zhihuiaonong.api.PengKongListApi;
import com.belrivel.zhihuiaonong.api.UsercirclegetListApi;
import com.belrivel.zhihuiaonong.base.BaseDataResult;
import com.belrivel.zhihuiaonong.bean.PengKongListResult;
import com.belrivel.zhihuiaonong.bean.UsercirclegetResult;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.dialog.SendSuccessDialog;
import com.belrivel.zhihuiaonong.dialog.UsercirclegetDialog;
import com.belrivel.zhihuiaonong.dialog.YuYinDialog;
import com.belrivel.zhihuiaonong.eventbus.CityEvent;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.ui.base.BaseFragment;
import com.belrivel.zhihuiaonong.ui.fragment.HomeFragment;
import com.belrivel.zhihuiaonong.ui.fragment.MyFragment;
import com.belrivel.zhihuiaonong.ui.fragment.ShopFragment;
import com.belrivel.zhihuiaonong.utils.NetUtil;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.zhangke.websocket.NetworkChangedReceiver;
import com.zhangke.websocket.WebSocketManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives AMap location callbacks through onLocationChanged; the HttpCallback objects built in
 * this class take this activity as their OnHttpListener, whose two overrides below do nothing.
 */
public class MainActivity extends BaseActivity implements AMapLocationListener, OnHttpListener {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @Override
    protected int contentView() {
        return R.layout.activity_main;
    }

    /**
     * Holds the three fragments in the order init adds them, so changeFragment's index 0, 1 and 2
     * map to HomeFragment, ShopFragment and MyFragment.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    BaseFragment one = new HomeFragment();
    BaseFragment two = new ShopFragment();
    BaseFragment three = new MyFragment();
    private Disposable subscribe;
    public WebSocketManager webSocketManager;
    /**
     * Only one location client is kept: initLocation destroys the current one before creating the
     * next, and onDestroy releases whichever is left.
     */
    private AMapLocationClient locationClient = null;
    /**
     * initLocation builds its option in a local variable of the same name, so this field stays
     * null.
     */
    private AMapLocationClientOption locationOption = null;


    @Override
    protected void initView() {
        // Registration here is paired with unregister in onDestroy; the NetWorkEvent subscriber
        // below receives nothing before this line runs.
        EventBus.getDefault().register(this);
        // The token header is added before init starts the first request, so initDataList's call
        // carries it; the value is read from preferences only at this point.
        EasyConfig.getInstance().addHeader("token", MyApplication.basePreferences.getToken());
        init();
        setListener();
        Log.e("NetWork==",NetUtil.getNetWorkStart(this) + "");
        // The dialog opens only when NetUtil.getNetWorkStart returns exactly 1; the value is
        // computed twice, once for the log and once for this test.
        if (NetUtil.getNetWorkStart(this) == 1) {
            new NetworkStateDialog(MainActivity.this).show();
        }
    }


    /**
     * Built with the no-argument Handler constructor while the activity is being constructed, so
     * it binds to the looper of the thread that creates the activity and forwards every message to
     * handleMsg.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleMsg(msg);
        }

    };

    /**
     * Logs msg.obj as text and ignores messages whose obj is null; nothing else in a message is
     * read.
     */
    public void handleMsg(Message msg) {
        if (msg.obj != null) {
            Log.e("handleMsg", msg.obj.toString());
        }

    }

    /**
     * Sets the enabled flag on the view and, for a ViewGroup, recursively on every descendant, so
     * a whole bar item changes state together. Both branches set the view itself; only the
     * ViewGroup branch walks the children.
     */
    private void setEnable(View view, boolean enable) {

        if ((view instanceof ViewGroup) == false) {

            view.setEnabled(enable);

        } else {

            view.setEnabled(enable);

            int childCount = ((ViewGroup) view).getChildCount();

            for (int i = 0; i < childCount; i++) {
                setEnable(((ViewGroup) view).getChildAt(i), enable);//递归，调用自身
            }

        }
    }

    @BindView(R.id.main_bottom_switcher_container)
    LinearLayout mMainBottomSwitcherContainer;

    /**
     * Fills fragments before anything can index it and starts the peng and machine list request,
     * whose result the voice dialog later relies on.
     */
    private void init() {
        fragments.add(one);
        fragments.add(two);
        fragments.add(three);
        initDataList();

    }

    //设置点击事件
    private void setListener() {
        // Every child of the bottom container must be a RelativeLayout or the cast throws
        // ClassCastException; each gets the same listener, which tells items apart by child
        // position. After the loop the Fragment overload of showFragment puts HomeFragment in the
        // container.
        int childCount = mMainBottomSwitcherContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RelativeLayout stItem = (RelativeLayout) mMainBottomSwitcherContainer
                    .getChildAt(i);
            stItem.setOnClickListener(onClickListener);
        }
//      默认显示
        showFragment(one);
    }

    /**
     * Passes the index to the int overload of showFragment, which opens a screen or dialog rather
     * than switching fragments.
     */
    public void selectX(int index) {
        showFragment(index);
    }

    /**
     * Taken during field initialization; showFragment uses it, while changeFragment asks for the
     * manager again.
     */
    private FragmentManager manager = getSupportFragmentManager();
    /**
     * A placeholder that is never added, so the first showFragment call always differs from it and
     * its hide targets a fragment outside the container.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Hides the current fragment and shows fg in one transaction, adding fg to
     * main_fragment_container on first use; later calls only toggle visibility, so fragments keep
     * their state. Passing the fragment that is already current does nothing.
     */
    private void showFragment(Fragment fg) {
        if (currentFragment != fg) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = fg;
            if (!fg.isAdded()) {
                transaction.add(R.id.main_fragment_container, fg).show(fg).commit();
            } else {
                transaction.show(fg).commit();
            }
        }
    }


    @BindView(R.id.main_fragment_container)
    FrameLayout mMainFragmentContainer;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // indexOfChild gives the clicked item's position, e.g. the third item yields 2 and
            // opens KongZhiActivity; a view outside the container yields -1, which falls to the
            // default case.
            int index = mMainBottomSwitcherContainer.indexOfChild(v);

            selectX(index);
        }
    };


    /**
     * Disables the item at selectIndex with all its descendants and enables every other item; an
     * index outside the range enables all items.
     */
    private void changeUi(int selectIndex) {
        int childCount = mMainBottomSwitcherContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == selectIndex) {
                mMainBottomSwitcherContainer.getChildAt(i).setEnabled(false);
                setEnable(mMainBottomSwitcherContainer.getChildAt(i), false);
            } else {
                mMainBottomSwitcherContainer.getChildAt(i).setEnabled(true);
                setEnable(mMainBottomSwitcherContainer.getChildAt(i), true);
            }
        }
    }


    /**
     * Both OnHttpListener callbacks are left empty, so nothing happens here for the HttpCallback
     * objects built with this activity.
     */
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    protected void initData() {
        // The permission request and the first initSdk call both start here; the
        // UsercirclegetListApi request below does not wait for either.
        getPermession();
        // initSdk runs here and again from the permission callback when the request is granted;
        // initLocation then destroys the first client before it creates and starts a second one.
        initSdk();
        //获取弹窗代码
        EasyHttp.post(this).api(new UsercirclegetListApi()).request(new HttpCallback<UsercirclegetResult>(this) {
            @Override
            public void onSucceed(UsercirclegetResult result) {
                // result.code is compared as a string: "200" may show the dialog, "301" shows
                // result.msg and then signs out via clearData, and any other code only shows
                // result.msg.
                if (result.code.equals("200")) {
                    // A data.status of "0" shows nothing; any other value shows
                    // UsercirclegetDialog with the returned title, content and desc.
                    if (!result.data.status.equals("0")) {
                        new UsercirclegetDialog(
                                MainActivity.this,
                                result.data.title,
                                result.data.content,
                                result.data.desc) {
                            @Override
                            protected void onSubmit() {
                                // Confirming the dialog signs the user out through clearData.
                                clearData();

                            }
                        }.show();

                    }
                } else if(result.code.equals("301")){
                    ToastUtil.showToast(result.msg);
                    clearData();
                }else{
                    ToastUtil.showToast(result.msg);
                }
            }
        });

    }

    /**
     * Signs the user out locally: resets the login flag and the stored user, selection and
     * parameter values to empty strings, then starts LoginActivity.
     */
    private void clearData() {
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
        // CLEAR_TASK together with NEW_TASK starts LoginActivity in a fresh task and finishes
        // every activity in the current one, this activity included, so Back cannot return to the
        // main screen.
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        // 清空任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // 启用新任务
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The privacy flags are set before initLocation constructs the AMapLocationClient; any
     * exception from initLocation is printed and swallowed, leaving location off without notice to
     * the user.
     */
    private void initSdk() {
        //打开隐私合规开关
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any existing client: destroying the old one first keeps two clients from reporting
     * to this listener, which matters because initSdk can run twice. The new client uses the
     * SignIn purpose and reports to onLocationChanged.
     */
    private void initLocation() throws Exception {
        //初始化client
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (locationClient != null) {
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(this);
        }
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        Log.e("AMap", "签到经纬度：" + amapLocation.toString());
        // An error code of 0 is the only success case; any other code is logged with its detail
        // and leaves the stored location unchanged.
        if (amapLocation.getErrorCode() == 0) {
            //可在其中解析amapLocation获取相应内容。
            cityCode = amapLocation.getCityCode();
            Log.e("AMap", "签到成功，签到经纬度：(" + amapLocation.getCityCode() + "," + amapLocation.getLongitude() + ")"
                    + amapLocation.getCityCode() + "}}}" + amapLocation.getProvince());
            // Values are stored through string concatenation, so a null province or city is saved
            // as the text "null".
            MyApplication.basePreferences.setLongitude(amapLocation.getLongitude() + "");
            MyApplication.basePreferences.setLatitude(amapLocation.getLatitude() + "");
            MyApplication.basePreferences.setProvince(amapLocation.getProvince() + "");
            MyApplication.basePreferences.setCity(amapLocation.getCity() + "");
            MyApplication.basePreferences.setCityCode(amapLocation.getAdCode() + "");//获取城市编码
            //发送城市更新消息
            EventBus.getDefault().post(new CityEvent());
        } else {
            //定位失败:
            //errCode等于0代表定位成功，其他的为定位失败
            Log.e("AMap", "签到定位失败，错误码：" + amapLocation.getErrorCode() + ", " + amapLocation.getLocationDetail());
        }
    }

    /**
     * Asks for camera, audio, storage and both location permissions in one request; onGranted runs
     * initSdk again so location restarts once access is given, and a denial does nothing, leaving
     * whatever the first initSdk call achieved.
     */
    private void getPermession() {
        //权限声明
        PermissionUtils.permission("android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                        //定位全部权限
                        "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        initSdk();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                    }
                })
                .request();

    }

    //网络监听
    protected NetworkChangedReceiver receiver;
    /**
     * Holds AMap's city code from the latest successful fix.
     */
    private String cityCode;
    private String info;
    private MyRecognizer myRecognizer;
    /**
     * Replaced by a new dialog on each press of bar item 1; initCommitList dismisses the most
     * recent one after a successful send.
     */
    private YuYinDialog yuYinDialog;

    /**
     * Start empty and are replaced by the response lists in initDataList; the voice command reads
     * them to build the id strings.
     */
    protected List<PengKongListResult.DataBean.PengListBean> daPengList = new ArrayList<>();
    protected List<PengKongListResult.DataBean.MachineListBean> jiQiList = new ArrayList<>();
    /**
     * Rebuilt on each voice command as copies holding only the trimmed name and the id, used to
     * match the stored selections.
     */
    protected List<PengKongListResult.DataBean.PengListBean> daPengList2;
    protected List<PengKongListResult.DataBean.MachineListBean> jiQiList2;

    /**
     * Handles bar indices: 0 starts ShezhiActivity, 1 shows the voice dialog, 2 starts
     * KongZhiActivity, and any other value, including -1, is ignored. Placing the default label
     * first does not change the matching.
     */
    private void showFragment(int index) {
        //index 0 设置  1 语音控制  2 控制
        switch (index) {
            default:  //其他点击事件都屏蔽
                break;
            case 0:
                Intent intent = new Intent(MainActivity.this, ShezhiActivity.class);
                startActivity(intent);
                break;
            case 1:

                yuYinDialog = new YuYinDialog(MainActivity.this) {
                    @Override
                    protected void onTouch() {
                    }

                    // Runs when the dialog submits its ten values. It fills peng_id_all and
                    // machine_id_all from the stored selections and the fetched lists, then sends
                    // everything through initCommitList.
                    @Override
                    protected void initCommit(String kongzhi_canshu_3, String kongzhi_canshu_11, String kongzhi_canshu_9, String kongzhi_canshu_10, String canshu_13, String canshu_14, String canshu_15, String canshu_16, String canshu_17, String canshu_18) {
                        Log.e("handleMsg=", MyApplication.basePreferences.readPendid() + "==" + MyApplication.basePreferences.readMachineid());
                        // 每次提交重新计算ID
                        peng_id_all = "";
                        machine_id_all = "";

                        // Four cases by which stored selections are empty: neither set sends every
                        // peng and machine id; both set sends the matched ones; one set matches
                        // that kind and sends all of the other. A selection that matches no name
                        // falls back to all ids of its kind.
                        if (MyApplication.basePreferences.readPendid().equals("") && MyApplication.basePreferences.readMachineid().equals("")) {
                            Log.e("handleMsg", "所有机器和大鹏执行");
                            // daPengList and jiQiList are filled only by initDataList's callback
                            // and are empty until it succeeds, so no ids are sent before then.
                            for (int i = 0; i < daPengList.size(); i++) {
                                // Builds a comma list and then drops the trailing comma, e.g. ids
                                // 3 and 7 give "3,7," and then "3,7"; an empty list leaves an
                                // empty string, which the isEmpty check skips.
                                peng_id_all = peng_id_all + daPengList.get(i).peng_id + ",";
                            }
                            if (!TextUtils.isEmpty(peng_id_all)) {
                                peng_id_all = peng_id_all.substring(0, peng_id_all.length() - 1);
                            }
                            for (int i = 0; i < jiQiList.size(); i++) {
                                machine_id_all = machine_id_all + jiQiList.get(i).machine_id + ",";
                            }
                            if (!TextUtils.isEmpty(machine_id_all)) {
                                machine_id_all = machine_id_all.substring(0, machine_id_all.length() - 1);
                            }
                        } else if (!MyApplication.basePreferences.readPendid().equals("") && !MyApplication.basePreferences.readMachineid().equals("")) {
                            Log.e("handleMsg", "选择的机器和大鹏执行");
                            daPengList2 = new ArrayList<>();
                            jiQiList2 = new ArrayList<>();
                            for (int i = 0; i < daPengList.size(); i++) {
                                // The stored selection is matched against the name without its
                                // first character, e.g. a name "A12" is compared as "12"; an empty
                                // name makes substring throw.
                                String peng_name = daPengList.get(i).peng_name.substring(1);
                                PengKongListResult.DataBean.PengListBean peng = new PengKongListResult.DataBean.PengListBean();
                                peng.peng_name = peng_name;
                                peng.peng_id = daPengList.get(i).peng_id;
                                daPengList2.add(peng);
                            }
                            for (int i = 0; i < daPengList2.size(); i++) {
                                // If several trimmed names equal the selection, the last one's id
                                // wins, and only that single id is sent.
                                if (daPengList2.get(i).peng_name.equals(MyApplication.basePreferences.readPendid())) {
                                    peng_id_all = daPengList2.get(i).peng_id;
                                    Log.e("handleMsg===", daPengList2.get(i).peng_name + "======" + peng_id_all);
                                }
                            }
                            // No match leaves the string empty, so every peng id is sent instead.
                            if (peng_id_all.equals("")) {
                                for (int i = 0; i < daPengList.size(); i++) {
                                    peng_id_all = peng_id_all + daPengList.get(i).peng_id + ",";
                                }
                                if (!TextUtils.isEmpty(peng_id_all)) {
                                    peng_id_all = peng_id_all.substring(0, peng_id_all.length() - 1);
                                }
                            }
                            for (int i = 0; i < jiQiList.size(); i++) {
                                // Machine names drop their first two characters before matching,
                                // so a name shorter than two characters makes substring throw
                                // StringIndexOutOfBoundsException.
                                String machine_name = jiQiList.get(i).machine_name.substring(2);
                                PengKongListResult.DataBean.MachineListBean machine = new PengKongListResult.DataBean.MachineListBean();
                                machine.machine_name = machine_name;
                                machine.machine_id = jiQiList.get(i).machine_id;
                                Log.e("handleMsg===", machine_name + "");
                                jiQiList2.add(machine);
                            }
                            for (int i = 0; i < jiQiList2.size(); i++) {
                                if (jiQiList2.get(i).machine_name.equals(MyApplication.basePreferences.readMachineid())) {
                                    machine_id_all = jiQiList2.get(i).machine_id;
                                    Log.e("handleMsg===", jiQiList2.get(i).machine_id + "======" + machine_id_all);
                                }
                            }
                            if (machine_id_all.equals("")) {
                                for (int i = 0; i < jiQiList.size(); i++) {
                                    machine_id_all = machine_id_all + jiQiList.get(i).machine_id + ",";
                                }
                                if (!TextUtils.isEmpty(machine_id_all)) {
                                    machine_id_all = machine_id_all.substring(0, machine_id_all.length() - 1);
                                }
                            }
                        } else if (!MyApplication.basePreferences.readPendid().equals("")) {
                            // Only the peng selection is set: the peng is matched as above and
                            // every machine id is sent.
                            Log.e("handleMsg", "选择的大鹏执行");
                            daPengList2 = new ArrayList<>();
                            for (int i = 0; i < daPengList.size(); i++) {
                                String peng_name = daPengList.get(i).peng_name.substring(1);
                                PengKongListResult.DataBean.PengListBean peng = new PengKongListResult.DataBean.PengListBean();
                                peng.peng_name = peng_name;
                                peng.peng_id = daPengList.get(i).peng_id;
                                daPengList2.add(peng);
                            }
                            for (int i = 0; i < daPengList2.size(); i++) {
                                if (daPengList2.get(i).peng_name.equals(MyApplication.basePreferences.readPendid())) {
                                    peng_id_all = daPengList2.get(i).peng_id;
                                    Log.e("handleMsg===", daPengList2.get(i).peng_name + "======" + peng_id_all);
                                }
                            }
                            if (peng_id_all.equals("")) {
                                for (int i = 0; i < daPengList.size(); i++) {
                                    peng_id_all = peng_id_all + daPengList.get(i).peng_id + ",";
                                }
                                if (!TextUtils.isEmpty(peng_id_all)) {
                                    peng_id_all = peng_id_all.substring(0, peng_id_all.length() - 1);
                                }
                            }
                            for (int i = 0; i < jiQiList.size(); i++) {
                                machine_id_all = machine_id_all + jiQiList.get(i).machine_id + ",";

                            }
                            if (!TextUtils.isEmpty(machine_id_all)) {
                                machine_id_all = machine_id_all.substring(0, machine_id_all.length() - 1);
                            }
                        } else if (!MyApplication.basePreferences.readMachineid().equals("")) {
                            // Only the machine selection is set: the machine is matched as above
                            // and every peng id is sent.
                            Log.e("handleMsg", "选择的机器执行");
                            jiQiList2 = new ArrayList<>();
                            for (int i = 0; i < jiQiList.size(); i++) {
                                String machine_name = jiQiList.get(i).machine_name.substring(2);
                                PengKongListResult.DataBean.MachineListBean machine = new PengKongListResult.DataBean.MachineListBean();
                                machine.machine_name = machine_name;
                                machine.machine_id = jiQiList.get(i).machine_id;
                                Log.e("handleMsg===", machine_name + "");
                                jiQiList2.add(machine);
                            }
                            for (int i = 0; i < jiQiList2.size(); i++) {
                                if (jiQiList2.get(i).machine_name.equals(MyApplication.basePreferences.readMachineid())) {
                                    machine_id_all = jiQiList2.get(i).machine_id;
                                    Log.e("handleMsg===", jiQiList2.get(i).machine_id + "======" + machine_id_all);
                                }
                            }
                            if (machine_id_all.equals("")) {
                                for (int i = 0; i < jiQiList.size(); i++) {
                                    machine_id_all = machine_id_all + jiQiList.get(i).machine_id + ",";
                                }
                                if (!TextUtils.isEmpty(machine_id_all)) {
                                    machine_id_all = machine_id_all.substring(0, machine_id_all.length() - 1);
                                }
                            }
                            for (int i = 0; i < daPengList.size(); i++) {
                                peng_id_all = peng_id_all + daPengList.get(i).peng_id + ",";
                            }
                            if (!TextUtils.isEmpty(peng_id_all)) {
                                peng_id_all = peng_id_all.substring(0, peng_id_all.length() - 1);
                            }
                        }
                        // Called with the dialog's values in their received order; initCommitList
                        // reorders them for the API.
                        initCommitList(kongzhi_canshu_3, kongzhi_canshu_11, kongzhi_canshu_9, kongzhi_canshu_10, canshu_13, canshu_14, canshu_15, canshu_16, canshu_17, canshu_18);
                    }
                };


                yuYinDialog.show();
                break;
            case 2:
                Intent i = new Intent(MainActivity.this, KongZhiActivity.class);
                startActivity(i);
                break;
        }
    }

    // 上传
    private void initCommitList(String kongzhi_canshu_3, String kongzhi_canshu_11, String kongzhi_canshu_9, String kongzhi_canshu_10,
                                String canshu_13, String canshu_14, String canshu_15, String canshu_16, String canshu_17,
                                String canshu_18) {
        // Reads the id strings built by the voice dialog callback; calling this before that
        // callback sends the empty initial values.
        String pengid = peng_id_all;
        String machineid = machine_id_all;
        // Argument order matters: after the two id strings, setKontSet10 receives parameter 3, 11,
        // 9, then 14 through 18, then 10 and 13, which differs from the order of this method's
        // parameters.
        KongSetApi server = new KongSetApi().setKontSet10(
                pengid,
                machineid,
                kongzhi_canshu_3,
                kongzhi_canshu_11,
                kongzhi_canshu_9,
                canshu_14,
                canshu_15,
                canshu_16,
                canshu_17,
                canshu_18,
                kongzhi_canshu_10,
                canshu_13);

        PostRequest post = EasyHttp.post(MainActivity.this).api(server);

        post.request(new HttpCallback<BaseDataResult>(MainActivity.this) {
            @Override
            public void onSucceed(BaseDataResult result) {
                // On "200" both stored selections are cleared, so the next voice command targets
                // all pengs and machines unless a selection is stored again; any other code only
                // shows result.msg.
                if (result.code.equals("200")) {
                    MyApplication.basePreferences.saveMachineid("");
                    MyApplication.basePreferences.savePendid("");
                    yuYinDialog.dismiss();
                    // The success dialog's onPay callback only dismisses that dialog.
                    new SendSuccessDialog(MainActivity.this) {
                        @Override
                        protected void onPay(String type) {
                            dismiss();

                        }
                    };
                } else {
                    ToastUtil.showToast(result.msg);
                }
            }
        });
    }

    /**
     * Replaces the container's content with fragments.get(which), which must be 0, 1 or 2; unlike
     * showFragment this removes the other fragments from the container and does not update
     * currentFragment.
     */
    private void changeFragment(int which) {
        Fragment fragment = fragments.get(which);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, fragment).commit();
    }

    // 获取大鹏的所有ID
    private String peng_id_all = "";
    // 获取机器的所有ID
    private String machine_id_all = "";

    /**
     * Called once from init; on code "200" the fields take the response's list objects themselves,
     * so later voice commands read whatever those lists hold.
     */
    protected void initDataList() {
        PostRequest post = EasyHttp.post(this).api(new PengKongListApi());
        post.request(new HttpCallback<PengKongListResult>(this) {
            @Override
            public void onSucceed(PengKongListResult result) {
                // On any other code, the lists keep their previous values, which are empty before
                // the first success.
                if (result.code.equals("200")) {
                    //智能大鹏选择
                    jiQiList = result.data.machine_list;
                    daPengList = result.data.peng_list;
                } else {
                    ToastUtil.showToast(result.msg);
                }
            }
        });

    }

    /**
     * Unregisters from EventBus to balance initView's register and destroys the location client
     * before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each NetWorkEvent; every event reporting no network opens a new
     * NetworkStateDialog, so repeated events can stack dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent netWorkEvent) {
        Log.e("NetWorkEvent===", netWorkEvent.isNetworkState + "");
        if (!netWorkEvent.isNetworkState) {
            new NetworkStateDialog(MainActivity.this).show();
        }
    }


}
