/*
 * Configures a greenhouse vent. The user picks a vent width and a temperature from ranges the
 * server supplies, and can turn on one of two automatic modes; each chosen parameter is then sent
 * to a device as its own UDP message. initData builds the picker lists, and initView restores the
 * last saved state from preferences. EventBus events supply the greenhouse and machine ids, and
 * every send needs both. initSubmit decides which of parameters 10 to 13 to send from the checked
 * boxes and the canshu/canshu2 flags. initUDPSubmit sends each one on a background thread and
 * posts the outcome to the main-thread handler, which runs runnable.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.PengCanshuListApi;
import com.belrivel.zhihuiaonong.bean.PengCanshuListResult;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.dialog.SendSuccessDialog;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiEvent;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiJiQiEvent;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.socket.UDPXutil;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity;
import com.belrivel.zhihuiaonong.utils.SingleOptionsPicker;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.belrivel.zhihuiaonong.view.SMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its lifecycle hooks contentView, initView and initData come from BaseSheZhiActivity, and the
 * empty onSucceed and onFail overrides belong to the same base.
 */
public class TongFengkouActivity extends BaseSheZhiActivity {

    @BindView(R.id.cb_fengkou)
    CheckBox cbFengkou;
    @BindView(R.id.cb_tongfeng)
    CheckBox cbTongfeng;
    @BindView(R.id.cb_wendu_guan_left)
    CheckBox cbWenduGuanLeft;
    @BindView(R.id.tv_wendu_guan_right)
    TextView tvWenduGuanRight;
    @BindView(R.id.ll_wendu_guan_right)
    LinearLayout llWenduGuanRight;
    @BindView(R.id.rl_wendu_guan_left)
    RelativeLayout rlWenduGuanLeft;

    @BindView(R.id.cb_wendu_kai_left)
    CheckBox cbWenduKaiLeft;
    @BindView(R.id.tv_wendu_kai_right)
    TextView tvWenduKaiRight;
    @BindView(R.id.ll_wendu_kai_right)
    LinearLayout llWenduKaiRight;
    @BindView(R.id.rl_wendu_kai_left)
    RelativeLayout rlWenduKaiLeft;
    @BindView(R.id.cb_wendu)
    CheckBox cbWendu;
    @BindView(R.id.tv_wendu)
    TextView tvWendu;
    @BindView(R.id.rl_wendu)
    RelativeLayout rlWendu;
    @BindView(R.id.ll_wendu)
    LinearLayout llWendu;
    @BindView(R.id.tv_wendu_guan_fanwei)
    TextView tv_wendu_guan_fanwei;
    @BindView(R.id.tv_wendu_kai_fanwei)
    TextView tv_wendu_kai_fanwei;

    protected ArrayList<String> singleBeans = new ArrayList<>();

    /**
     * Greenhouse id, set only by BaseSheZhiEvent. While it is empty, every toggle, row click and
     * submit stops with a toast before anything is sent.
     */
    String peng_id_all = "";
    /**
     * Machine id, set only by BaseSheZhiJiQiEvent. It gates sending in the same way as
     * peng_id_all.
     */
    String machine_id_all = "";
    String canshu_9 = "";
    /**
     * Numbers last taken from the width and temperature labels with their units cut off, such as
     * "26" from "26cm".
     */
    String canshu_10 = "";
    String canshu_11 = "";
    String canshu_6 = "0";
    /**
     * Switch values for parameters 12 and 13, always "0" or "1" once initSubmit has set them.
     */
    String canshu_12 = "0";
    String canshu_13 = "0";
    /**
     * Range text for parameter 10 from the server, expected as "start-end". It stays null until
     * initData succeeds.
     */
    private String canshu_10_fanwei;
    private String canshu_11_fanwei;
    /**
     * Picker options built in initData: kai_ holds widths such as "10cm" and guan_ holds
     * temperatures such as "20℃".
     */
    protected ArrayList<String> kai_singleBeans = new ArrayList<>();
    protected ArrayList<String> guan_singleBeans = new ArrayList<>();


    @Override
    protected int contentView() {
        return R.layout.activity_tong_feng_kou;
    }


    /**
     * When false, the next initSubmit sends parameter 12 (canshu) or 13 (canshu2). A toggle or a
     * submit with the box checked sets it false, and choosing a width or temperature row sets both
     * back to true.
     */
    boolean canshu = true;
    boolean canshu2 = true;
    /**
     * Result of the latest reply. The posted lambda writes it on the main thread just before it
     * calls runnable.run, so runnable always sees the value for its own reply.
     */
    boolean onLine = true;
    /**
     * Created while the activity is constructed on the main thread, so everything posted to it
     * runs there. onDestroy sets it to null, and the send threads check for that before posting.
     */
    private Handler handler = new Handler();
    /**
     * Runs on the main thread after each UDP reply or failure; on success it clears the cached
     * values for parameters 12 to 14, optionally plays a sound, and shows a dialog whose button
     * closes this screen.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (onLine){
                ToastUtil.showToast("指令发送成功");
                MyApplication.basePreferences.saveCanshu_12("");
                MyApplication.basePreferences.saveCanshu_13("");
                MyApplication.basePreferences.saveCanshu_14("");
                if (MyApplication.basePreferences.readIsNotification()) {
                    initMp3();
                }
                new SendSuccessDialog(context) {
                    @Override
                    protected void onPay(String type) {
                        dismiss();
                        finish();
                    }
                };
            }else {
                ToastUtil.showToast("当前操作失败 请梢后重试");
            }
        }
    };

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        initTitle("通风口参数");
        initDataList();
        initDaPeng();
        initJiQi();


        cbWenduKaiLeft.setText("宽度");
        cbWenduGuanLeft.setText("温度");
        // Saved values get their unit appended. An empty string means nothing is stored, for
        // instance after runnable cleared it on success, and then "26cm" or "26℃" is shown
        // instead.
        if (!MyApplication.basePreferences.readCanshu_12().equals("")){
            tvWenduKaiRight.setText(MyApplication.basePreferences.readCanshu_12()+"cm");
        }else {
            tvWenduKaiRight.setText("26cm");
        }
        if (!MyApplication.basePreferences.readCanshu_13().equals("")){
            tvWenduGuanRight.setText(MyApplication.basePreferences.readCanshu_13()+"℃");
        }else {
            tvWenduGuanRight.setText("26℃");
        }
        Log.e("Canshu_14==",MyApplication.basePreferences.readCanshu_14());
        // Parameter 14 is stored as a text label. Three labels check only cbFengkou, two check
        // only cbTongfeng and two clear both. Any other value, including empty, leaves the boxes
        // as the layout set them.
        if (MyApplication.basePreferences.readCanshu_14().equals("自动校准风口宽度")){
            Log.e("Canshu_14","自动校准风口宽度");
            cbFengkou.setChecked(true);
            cbTongfeng.setChecked(false);
        }else if(MyApplication.basePreferences.readCanshu_14().equals("打开通风口自动校准")){
            Log.e("Canshu_14","打开通风口自动校准");
            cbFengkou.setChecked(true);
            cbTongfeng.setChecked(false);
        }else if(MyApplication.basePreferences.readCanshu_14().equals("关闭通风口自动校准")){
            Log.e("Canshu_14","关闭通风口自动校准");
            cbFengkou.setChecked(false);
            cbTongfeng.setChecked(false);
        }else if(MyApplication.basePreferences.readCanshu_14().equals("打开通风口自动调节")){
            Log.e("Canshu_14","打开通风口自动调节");
            cbFengkou.setChecked(false);
            cbTongfeng.setChecked(true);
        }else if(MyApplication.basePreferences.readCanshu_14().equals("关闭通风口自动调节")){
            Log.e("Canshu_14","关闭通风口自动调节");
            cbFengkou.setChecked(false);
            cbTongfeng.setChecked(false);
        }else if(MyApplication.basePreferences.readCanshu_14().equals("自动校准封口宽度")){
            Log.e("Canshu_14","自动校准封口宽度");
            cbFengkou.setChecked(true);
            cbTongfeng.setChecked(false);
        }else if(MyApplication.basePreferences.readCanshu_14().equals("自动调节通风宽度")){
            Log.e("Canshu_14","自动调节通风宽度");
            cbFengkou.setChecked(false);
            cbTongfeng.setChecked(true);
        }

        // The listeners are attached only after the saved state is restored, so the setChecked
        // calls above never trigger a send.
        cbFengkou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking here fires this listener again with isChecked false, which reaches
                // the same check and returns, so the box cannot stay checked without both ids.
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                    cbFengkou.setChecked(false);
                    return;
                }
                if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                    cbFengkou.setChecked(false);
                    return;
                }
                // Marks parameter 12 for sending; the two boxes are kept mutually exclusive by
                // unchecking the other one when this one is checked, and that change is sent too.
                canshu = false;
                if (isChecked){
                    cbTongfeng.setChecked(false);
                    initSubmit();
                }

            }
        });
        cbTongfeng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                    cbTongfeng.setChecked(false);
                    return;
                }
                if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                    cbTongfeng.setChecked(false);
                    return;
                }
                // When this runs through the other box's listener it only sets the flag, so that
                // listener's initSubmit sends 13 as "0". If this box was already unchecked,
                // setChecked(false) fires nothing, and 13 is sent only if its flag was already
                // false.
                canshu2 = false;
                // Unchecking by hand sends nothing at once. The cleared flag waits for the next
                // initSubmit, for example from tv_change_set, which then sends "0".
                if (isChecked){
                    cbFengkou.setChecked(false);
                    initSubmit();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the parameter list from the server to get the allowed ranges for parameters 10 and
        // 11. The pickers stay empty until this succeeds.
        EasyHttp.post(this).api(new PengCanshuListApi())
                .request(new HttpCallback<PengCanshuListResult>(this) {
                             @Override
                             public void onSucceed(PengCanshuListResult result) {
                                 // The result code is compared as the string "200". Any other code
                                 // only shows the server's message and leaves the lists unchanged.
                                 if (result.code.equals("200")){
                                     for (int i = 0; i < result.data.size(); i++) {
                                         if (result.data.get(i).canshu_code.equals("canshu_10")){
                                             canshu_10_fanwei = result.data.get(i).fanwei;//范围字符串形如 10-30
                                         }
                                         if (result.data.get(i).canshu_code.equals("canshu_11")){
                                             canshu_11_fanwei = result.data.get(i).fanwei;
                                         }
                                     }
                                     tv_wendu_kai_fanwei.setText(canshu_10_fanwei);
                                     tv_wendu_guan_fanwei.setText(canshu_11_fanwei);
                                     //把范围内的每个整数作为可选项
                                     int startInc_10 = Integer.parseInt(canshu_10_fanwei.substring(0, canshu_10_fanwei.indexOf("-")));
                                     int endInc_10 = Integer.parseInt(canshu_10_fanwei.substring(canshu_10_fanwei.lastIndexOf("-") + 1));
                                     // The lists are cleared before they are filled, so a repeated
                                     // successful call replaces the options instead of adding
                                     // duplicates.
                                     kai_singleBeans.clear();
                                     for (int i = startInc_10; i < endInc_10 + 1; i++) {
                                         kai_singleBeans.add(i + "cm");
                                     }
                                     int startInc_11 = Integer.parseInt(canshu_11_fanwei.substring(0, canshu_11_fanwei.indexOf("-")));
                                     int endInc_11 = Integer.parseInt(canshu_11_fanwei.substring(canshu_11_fanwei.lastIndexOf("-") + 1));
                                     guan_singleBeans.clear();
                                     for (int i = startInc_11; i < endInc_11 + 1; i++) {
                                         guan_singleBeans.add(i + "℃");
                                     }
                                 }else {
                                     ToastUtil.showToast(result.msg);
                                 }
                             }
                         }
                );
    }

    @OnClick({R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right,
            R.id.rl_wendu_guan_left, R.id.ll_wendu_guan_right, R.id.tv_change_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wendu_kai_left:
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                    return;
                }
                if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                    return;
                }
                // Choosing the width row checks it and clears the temperature box and cbWendu.
                // Both flags are reset so the auto-mode switches are not sent again unless they
                // are toggled.
                setOneTrue(cbWenduKaiLeft);
                canshu2 = true;
                canshu = true;
                break;
            case R.id.ll_wendu_kai_right:
                // The picker opens only while its row is selected, so a value is only changed for
                // the parameter that will be sent.
                if (cbWenduKaiLeft.isChecked()) {
                    showSelectWenDu(tvWenduKaiRight, "1");
                }
                break;
            case R.id.rl_wendu_guan_left:
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                    return;
                }
                if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                    return;
                }
                setOneTrue(cbWenduGuanLeft);
                canshu2 = true;
                canshu = true;
                break;
            case R.id.ll_wendu_guan_right:
                if (cbWenduGuanLeft.isChecked()) {
                    showSelectWenDu(tvWenduGuanRight, "2");
                }
                break;
            case R.id.tv_change_set:
                // Marks each auto-mode box that is checked for sending. An unchecked box keeps
                // whatever flag it already had.
                if (cbFengkou.isChecked()){
                    canshu = false;
                }
                if (cbTongfeng.isChecked()){
                    canshu2 = false;
                }
                initSubmit();
                break;
        }
    }

    /**
     * Each selected parameter becomes its own UDP send in the fixed order 10, 11, 12, 13. Each
     * send runs on a separate thread, so the replies can arrive in any order, and each reply runs
     * runnable once.
     */
    private void initSubmit() {
        if (TextUtils.isEmpty(peng_id_all)) {
            ToastUtil.showToast("请选择大棚配置");
            return;
        }
        if (TextUtils.isEmpty(machine_id_all)) {
            ToastUtil.showToast("请选择机器配置");
            return;
        }
        if (cbWenduKaiLeft.isChecked()) {
            canshu_10 = tvWenduKaiRight.getText().toString();
            // Cuts the two-character unit "cm", so "26cm" becomes "26". This depends on the label
            // always ending in that unit, which both the initView defaults and the picker options
            // do.
            canshu_10 = canshu_10.substring(0, canshu_10.length() - 2);
            initUDPSubmit(peng_id_all,machine_id_all,"10",canshu_10);
        }
        if (cbWenduGuanLeft.isChecked()) {
            canshu_11 = tvWenduGuanRight.getText().toString();
            // Cuts the one-character "℃", so "26℃" becomes "26".
            canshu_11 = canshu_11.substring(0, canshu_11.length() - 1);
            initUDPSubmit(peng_id_all,machine_id_all,"11",canshu_11);
        }
        if (!canshu){
            // The value is the box's current state, "1" when checked and "0" when not, so a flag
            // cleared by unchecking sends "0".
            if (cbFengkou.isChecked()) {
                canshu_12 = "1";
            }else {
                canshu_12 = "0";
            }
            initUDPSubmit(peng_id_all,machine_id_all,"12",canshu_12);
        }
        if (!canshu2){
            if (cbTongfeng.isChecked()) {
                canshu_13 = "1";
            }else {
                canshu_13 = "0";
            }
            initUDPSubmit(peng_id_all,machine_id_all,"13",canshu_13);
        }

    }

    /**
     * 发送UDP指令
     */
    private void initUDPSubmit(String peng_id_all,String machine_id_all,String canshu_type,String canshu_value) {
        // Network I/O runs off the main thread. Every failure path and every reply posts a single
        // result back through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The message is "&" followed by a JSON object built by hand from strings. For
                // example, with parameter "12" and value "1" it ends with
                // "canshu":"12","value":"1","type":"pengkongset". The ids are inserted unescaped.
                String data = "&{" + "\"user_id\":" + "\"" + MyApplication.basePreferences.readMemberId() +"\"" + ","+ "\"peng_id\"" + ":" + "\"" +  peng_id_all + "\"" + "," + "\"machine_id\"" + ":" + "\"" + machine_id_all + "\"" + "," + "\"canshu\"" + ":" + "\"" + canshu_type + "\"" + "," + "\"value\"" + ":" + "\"" + canshu_value + "\"" + "," + "\"type\"" + ":" + "\"" + "pengkongset" + "\"" + "}";

                Log.i("dandy",data);
                // If the socket helper cannot be created, a failure is posted and the send is
                // abandoned.
                UDPXutil udpXutil = null;
                try {
                    udpXutil = new UDPXutil();
                } catch (Exception e) {
                    e.printStackTrace();
                    if(handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                try {
                    // A send that throws IOException is reported as a failure, and the thread
                    // returns without waiting for a reply.
                    udpXutil.send("203.0.113.10", 9000, data.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                    if(handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                try {
                    // Blocks waiting for the device's reply; only a reply whose "code" is "200"
                    // counts as online, and if receiving or parsing throws, a failure is posted.
                    String str = udpXutil.receive("203.0.113.10", 9000);
                    Log.i("dandy",str);
                    JSONObject jsonObject = JSON.parseObject(str);
                    String code = jsonObject.getString("code");
                    // A reply whose code is missing makes code.equals throw. That is caught below
                    // and reported as a failure, just like a code other than "200".
                    if (code.equals("200")){
                        if(handler != null) {
                            handler.post(() -> { onLine = true; runnable.run(); });
                        }
                    }else {
                        if(handler != null) {
                            handler.post(() -> { onLine = false; runnable.run(); });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                }

            }
        }).start();
    }


    /**
     * Delivered with EventBus's default posting mode, so the id is written on whatever thread
     * posted the event.
     */
    @Subscribe
    public void BaseSheZhiEvent(BaseSheZhiEvent event) {
        peng_id_all = event.peng_id;
    }

    @Subscribe
    public void BaseSheZhiJiQiEvent(BaseSheZhiJiQiEvent event) {
        machine_id_all = event.machine_id;
    }


    /**
     * Plays the bundled success sound. Any earlier player is released first, so at most one player
     * instance is kept in mMediaPlayer.
     */
    private void initMp3() {
        try {
            AssetFileDescriptor afd = getAssets().openFd("submit_order.mp3");
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new SMediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mMediaPlayer.prepare();
            // The stored number becomes a decimal fraction: 5 gives "0.5", which is 0.5f. An
            // IOException from opening the asset or preparing only prints a trace, and no sound
            // plays.
            String volumeNum = "0." + MyApplication.basePreferences.readVolumeNum();
            mMediaPlayer.setVolume(Float.parseFloat(volumeNum), Float.parseFloat(volumeNum));
            // Playback starts from this prepared callback and not straight after prepare().
            mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
                mMediaPlayer.start();
                Log.e("Mp3Utils", "Prepared111");
            });
            mMediaPlayer.setOnCompletionListener(mediaPlayer -> Log.e("Mp3Utils", "Completion111"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private SMediaPlayer mMediaPlayer;


    /**
     * Does nothing if the box is already checked, so clicking a selected row never deselects it.
     * Otherwise it clears all three boxes first, leaving exactly one checked.
     */
    private void setOneTrue(CheckBox checkBox) {
        if (!checkBox.isChecked()) {
            setAllfalse();
            checkBox.setChecked(true);
        }
    }

    private void setAllfalse() {
        cbWenduKaiLeft.setChecked(false);
        cbWenduGuanLeft.setChecked(false);
        cbWendu.setChecked(false);
    }

    /**
     * type "1" opens the width list and "2" the temperature list, and any other value does
     * nothing. The current label is passed as the preselected item, and the chosen entry replaces
     * the label text.
     */
    private void showSelectWenDu(TextView textView, String type) {
        if (type.equals("1")) {
            new SingleOptionsPicker<String>(this, "请选择宽度", textView.getText().toString(), kai_singleBeans, (options1, options2, options3, view) ->{
                textView.setText(kai_singleBeans.get(options1));
            }).show();
        } else if (type.equals("2")) {
            new SingleOptionsPicker<String>(this, "请选择温度", textView.getText().toString(), guan_singleBeans, (options1, options2, options3, view) ->{
                textView.setText(guan_singleBeans.get(options1));
            }).show();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initView; the player is stopped, reset and released only if
        // a success sound was ever created.
        EventBus.getDefault().unregister(this);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        super.onDestroy();
        // Pending posts are removed and handler and runnable are set to null, so a send thread
        // that finishes later sees a null handler and posts nothing to the destroyed screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
    }

    /**
     * Runs on the main thread because it shows a dialog. A dialog appears only when the event
     * reports the network as lost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        if (!event.isNetworkState) {
            new NetworkStateDialog(this).show();
        }
    }

    /**
     * Required by the base class. The HTTP result is handled in initData's own callback instead.
     */
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }
}
