/*
 * Lets the user send one greenhouse humidity-venting setting, either width, temperature or
 * duration, plus the venting on/off flag, to a chosen greenhouse and machine over UDP. initData
 * loads each setting's allowed "low-high" range from the server and expands it into picker
 * entries. Tapping a row's left side selects that setting, and tapping its right side opens a
 * picker that writes the chosen value into the row's text. initSubmit strips the unit from the
 * chosen text and hands each value to initUDPSubmit. initUDPSubmit sends it on a background thread
 * and posts the outcome to the shared runnable, which reports it on the main thread.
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

public class PaiShiCanShuActivity extends BaseSheZhiActivity {

    /**
     * Filled only by the two EventBus subscribers below; while either is empty, every selection,
     * toggle and submit stops with a toast.
     */
    String peng_id_all = "";
    String machine_id_all = "";
    /**
     * These hold the bare numbers last sent for width, temperature and duration, with the unit
     * suffix already cut from the row text.
     */
    String canshu_7 = "";//宽度
    String canshu_8 = "";//温度
    String canshu_9 = "";//时长
    /**
     * Written only by lambdas posted to the main thread, each just before runnable reads it, so it
     * carries one send's outcome at a time.
     */
    boolean onLine = true;
    @BindView(R.id.cb_yunxu)
    CheckBox cbYunxu;
    @BindView(R.id.rl_wendu_kai_left)
    RelativeLayout rlWenduKaiLeft;
    @BindView(R.id.tv_wendu_kai_right)
    TextView tvWenduKaiRight;
    @BindView(R.id.rl_wendu)
    RelativeLayout rlWendu;
    @BindView(R.id.tv_wendu)
    TextView tvWendu;
    @BindView(R.id.cb_wendu_guan_left)
    CheckBox cbWenduGuanLeft;
    @BindView(R.id.tv_wendu_guan_right)
    TextView tvWenduGuanRight;
    @BindView(R.id.cb_wendu)
    CheckBox cbWendu;
    @BindView(R.id.cb_wendu_kai_left)
    CheckBox cbWenduKaiLeft;
    @BindView(R.id.rl_wendu_guan_left)
    RelativeLayout rlWenduGuanLeft;
    @BindView(R.id.ll_wendu_kai_right)
    LinearLayout llWenduKaiRight;
    @BindView(R.id.ll_wendu_guan_right)
    LinearLayout llWenduGuanRight;
    @BindView(R.id.ll_wendu)
    LinearLayout llWendu;
    /**
     * Wire value of the venting flag: "1" when cbYunxu is checked, "0" otherwise.
     */
    String canshu_6 = "0";

    /**
     * Server ranges in "low-high" form, for example "5-30", taken from the matching canshu_code
     * entries in initData.
     */
    private String canshu_7_fanwei;
    private String canshu_8_fanwei;
    private String canshu_9_fanwei;

    /**
     * Picker entries built from the ranges: widths in cm, temperatures in ℃ and durations in min;
     * they stay empty until initData's request succeeds.
     */
    protected ArrayList<String> kai_singleBeans = new ArrayList<>();
    protected ArrayList<String> guan_singleBeans = new ArrayList<>();
    protected ArrayList<String> time_singleBeans = new ArrayList<>();

    @BindView(R.id.tv_wendu_kai_fanwei)
    TextView tv_wendu_kai_fanwei;
    @BindView(R.id.tv_time_fanwei)
    TextView tv_time_fanwei;
    @BindView(R.id.tv_wendu_guan_fanwei)
    TextView tv_wendu_guan_fanwei;

    /**
     * Starts true and is only ever set to false; initSubmit appends the venting flag only when it
     * is false, and both callers shown clear it first.
     */
    boolean canshu = true;

    @Override
    protected int contentView() {
        return R.layout.activity_pai_shi_can_shu;
    }

    @Override
    protected void initView() {
        // Registration here is matched by the unregister in onDestroy, which stops events reaching
        // a finished screen.
        EventBus.getDefault().register(this);
        initTitle("设置排湿参数");
        initDataList();
        initDaPeng();
        initJiQi();
        cbWenduKaiLeft.setText("宽度");
        cbWenduGuanLeft.setText("时长");
        cbWendu.setText("温度");

        // Restores the row texts from saved preferences and falls back to fixed defaults when a
        // saved value is the empty string, which the success runnable stores after each accepted
        // send.
        if (!MyApplication.basePreferences.readCanshu_9().equals("")) {
            tvWenduKaiRight.setText(MyApplication.basePreferences.readCanshu_9() + "cm");
        } else {
            tvWenduKaiRight.setText("10cm");
        }

        if (!MyApplication.basePreferences.readCanshu_10().equals("")) {
            tvWenduGuanRight.setText(MyApplication.basePreferences.readCanshu_10() + "min");
        } else {
            tvWenduGuanRight.setText("26min");
        }

        if (!MyApplication.basePreferences.readCanshu_11().equals("")) {
            tvWendu.setText(MyApplication.basePreferences.readCanshu_11() + "℃");
        } else {
            tvWendu.setText("40℃");
        }

        // Both "开" and "打开排湿" check the toggle, both "关" and "关闭排湿" uncheck it, and any other
        // saved value leaves the layout's state.
        if (MyApplication.basePreferences.readCanshu_16().equals("开")) {
            cbYunxu.setChecked(true);
        } else if (MyApplication.basePreferences.readCanshu_16().equals("打开排湿")) {
            cbYunxu.setChecked(true);
        } else if (MyApplication.basePreferences.readCanshu_16().equals("关")) {
            cbYunxu.setChecked(false);
        } else if (MyApplication.basePreferences.readCanshu_16().equals("关闭排湿")) {
            cbYunxu.setChecked(false);
        }

        // Attached only after the saved state is restored, so restoring the check does not itself
        // fire a submit.
        cbYunxu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                    cbYunxu.setChecked(false);
                    return;
                }
                if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                    cbYunxu.setChecked(false);
                    return;
                }
                // Clearing the three row selections means a submit from the toggle sends only the
                // venting flag, parameter 6.
                cbWenduKaiLeft.setChecked(false);
                cbWenduGuanLeft.setChecked(false);
                cbWendu.setChecked(false);
                canshu = false;
                // Only switching venting on sends anything; switching it off clears the selections
                // but sends no command.
                if (b) {
                    initSubmit();
                }
            }
        });


    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new PengCanshuListApi())
                .request(new HttpCallback<PengCanshuListResult>(this) {

                    @Override
                    public void onSucceed(PengCanshuListResult data) {
                        // Any code other than "200" shows the server's message, and the ranges and
                        // picker lists keep their previous contents.
                        if (data.code.equals("200")) {
                            for (int i = 0; i < data.data.size(); i++) {
                                if (data.data.get(i).canshu_code.equals("canshu_7")) {
                                    canshu_7_fanwei = data.data.get(i).fanwei;
                                }
                                if (data.data.get(i).canshu_code.equals("canshu_8")) {
                                    canshu_8_fanwei = data.data.get(i).fanwei;
                                }
                                if (data.data.get(i).canshu_code.equals("canshu_9")) {
                                    canshu_9_fanwei = data.data.get(i).fanwei;
                                }
                            }

                            // Range texts are shown exactly as received, before they are parsed
                            // below.
                            tv_wendu_kai_fanwei.setText(canshu_7_fanwei);
                            tv_time_fanwei.setText(canshu_8_fanwei);
                            tv_wendu_guan_fanwei.setText(canshu_9_fanwei);

                            // Low bound is the text before the first '-' and high bound the text
                            // after the last '-'; "5-30" gives 5 and 30.
                            int canshu_7_fanwei_small = Integer.parseInt(canshu_7_fanwei.substring(0, canshu_7_fanwei.indexOf("-")));
                            int canshu_7_fanwei_large = Integer.parseInt(canshu_7_fanwei.substring(canshu_7_fanwei.lastIndexOf("-") + 1));

                            kai_singleBeans.clear();
                            // The loop includes both bounds, so "5-30" yields 26 entries, "5cm"
                            // through "30cm".
                            for (int i = canshu_7_fanwei_small; i < canshu_7_fanwei_large + 1; i++) {
                                kai_singleBeans.add(i + "cm");
                            }


                            int canshu_8_fanwei_small = Integer.parseInt(canshu_8_fanwei.substring(0, canshu_8_fanwei.indexOf("-")));
                            int canshu_8_fanwei_large = Integer.parseInt(canshu_8_fanwei.substring(canshu_8_fanwei.lastIndexOf("-") + 1));

                            guan_singleBeans.clear();
                            for (int i = canshu_8_fanwei_small; i < canshu_8_fanwei_large + 1; i++) {
                                guan_singleBeans.add(i + "℃");
                            }

                            int canshu_9_fanwei_small = Integer.parseInt(canshu_9_fanwei.substring(0, canshu_9_fanwei.indexOf("-")));
                            int canshu_9_fanwei_large = Integer.parseInt(canshu_9_fanwei.substring(canshu_9_fanwei.lastIndexOf("-") + 1));

                            time_singleBeans.clear();
                            for (int i = canshu_9_fanwei_small; i < canshu_9_fanwei_large + 1; i++) {
                                time_singleBeans.add(i + "min");
                            }


                        } else {
                            ToastUtil.showToast(data.msg);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_change_set, R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, R.id.rl_wendu_guan_left, R.id.ll_wendu_guan_right, R.id.rl_wendu, R.id.ll_wendu, R.id.rl_yunxu})
    public void onClick(View view) {
        // Right-side taps open a picker only for the selected row; left-side taps select a row
        // once both greenhouse and machine are chosen.
        switch (view.getId()) {
            case R.id.ll_wendu_kai_right:

                // Type "1" is width, "2" is duration and "3" is temperature, matching the branches
                // in showSelectWenDu.
                if (cbWenduKaiLeft.isChecked()) {
                    showSelectWenDu(tvWenduKaiRight, "1");
                }
                break;
            case R.id.ll_wendu_guan_right:

                if (cbWenduGuanLeft.isChecked()) {
                    showSelectWenDu(tvWenduGuanRight, "2");
                }
                break;
            case R.id.ll_wendu:

                if (cbWendu.isChecked()) {
                    showSelectWenDu(tvWendu, "3");
                }
                break;
            case R.id.rl_wendu_kai_left:
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                    return;
                }
                if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                    return;
                }
                // Makes the width row the only selected one, which also decides which value
                // initSubmit sends.
                setOneTrue(cbWenduKaiLeft);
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

                break;
            case R.id.rl_wendu:
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                    return;
                }
                if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                    return;
                }
                setOneTrue(cbWendu);
                break;
            // The confirm button sends the selected row's value and then the venting flag's
            // current state.
            case R.id.tv_change_set:
                canshu = false;
                initSubmit();
                break;
        }
    }

    //提交
    private void initSubmit() {
        // Re-checks both ids because the toggle listener and the confirm button both call this.
        if (TextUtils.isEmpty(peng_id_all)) {
            ToastUtil.showToast("请选择大棚配置");
            return;
        }
        if (TextUtils.isEmpty(machine_id_all)) {
            ToastUtil.showToast("请选择机器配置");
            return;
        }
        // Each branch cuts the unit by its length: "26min" minus 3 chars is "26", "10cm" minus 2
        // is "10", and "40℃" minus 1 is "40".
        if (cbWenduGuanLeft.isChecked()) {//时长
            canshu_9 = tvWenduGuanRight.getText().toString();
            canshu_9 = canshu_9.substring(0, canshu_9.length() - 3);
            initUDPSubmit(peng_id_all, machine_id_all, "9", canshu_9);
        }
        if (cbWenduKaiLeft.isChecked()) {//宽度
            canshu_7 = tvWenduKaiRight.getText().toString();
            canshu_7 = canshu_7.substring(0, canshu_7.length() - 2);
            initUDPSubmit(peng_id_all, machine_id_all, "7", canshu_7);
        }
        if (cbWendu.isChecked()) {//温度
            canshu_8 = tvWendu.getText().toString();
            canshu_8 = canshu_8.substring(0, canshu_8.length() - 1);
            initUDPSubmit(peng_id_all, machine_id_all, "8", canshu_8);
        }
        // Because this runs after the row checks, the flag is sent after any row value, each on
        // its own thread.
        if (!canshu) {
            //排湿
            if (cbYunxu.isChecked()) {
                canshu_6 = "1";
            } else {
                canshu_6 = "0";
            }
            initUDPSubmit(peng_id_all, machine_id_all, "6", canshu_6);
        }
    }

    //提交
    private void initUDPSubmit(String peng_id_all, String machine_id_all, String canshu_type, String canshu_value) {
        // Each parameter goes out on its own thread, so one submit can start up to four sends.
        // Each send posts this runnable once, for its reply or its failure.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // fastjson's ordered JSONObject keeps insertion order, so the keys serialize in
                // the order they are put here.
                JSONObject body = new JSONObject(true);
                body.put("user_id", String.valueOf(MyApplication.basePreferences.readMemberId()));
                body.put("peng_id", peng_id_all);
                body.put("machine_id", machine_id_all);
                body.put("canshu", canshu_type);
                body.put("value", canshu_value);
                body.put("type", "pengkongset");
                // The datagram is "&" followed by the JSON, for example
                // &{"user_id":"12","peng_id":"3","machine_id":"5","canshu":"7","value":"10","type":"pengkongset"}.
                String s = "&" + body.toJSONString();
                Log.i("dandy", s);
                UDPXutil client = null;
                // Each check of handler against null before posting lets threads that finish after
                // onDestroy, which nulls it, post nothing.
                try {
                    client = new UDPXutil();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });//加入到主线程消息队列
                    }
                    return;
                }
                try {

                    // The reply is read from the same host and port the command was sent to.
                    client.send("203.0.113.10", 9000, s.getBytes());
                } catch (IOException e) {

                    e.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });//加入到主线程消息队列
                    }
                    return;
                }

                //接收服务器反馈
                try {
                    // If the receive fails, the reply is not JSON, or it has no code, the catch
                    // posts the runnable as a failure.
                    String result = client.receive("203.0.113.10", 9000);
                    Log.i("dandy", result);
                    JSONObject jo = JSON.parseObject(result);
                    // Only a reply whose code is exactly "200" counts as success; any other code
                    // is reported as a failure.
                    if (jo.getString("code").equals("200")) {
                        if (handler != null) {
                            handler.post(() -> { onLine = true; runnable.run(); });//加入到主线程消息队列
                        }
                    } else {
                        if (handler != null) {
                            handler.post(() -> { onLine = false; runnable.run(); });//加入到主线程消息队列
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });//加入到主线程消息队列
                    }
                }

            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so posts from the send threads
     * run on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Each send thread posts its own outcome, which sets onLine on the main thread just before
     * this runnable reads it, so every reply shows its own result.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (onLine) {
                ToastUtil.showToast("指令发送成功");
                // Clearing the saved values makes the next open of this screen show the default
                // row texts.
                MyApplication.basePreferences.saveCanshu_9("");
                MyApplication.basePreferences.saveCanshu_10("");
                MyApplication.basePreferences.saveCanshu_11("");
                MyApplication.basePreferences.saveCanshu_16("");
                // The confirmation sound plays only when the notification preference is on.
                if (MyApplication.basePreferences.readIsNotification()) {
                    initMp3();
                }
                // Closing the success dialog through onPay dismisses it and finishes the activity.
                new SendSuccessDialog(context) {
                    @Override
                    protected void onPay(String type) {
                        dismiss();
                        finish();
                    }
                };
            } else {
                // Shown for every failed outcome: no socket, a send error, a receive or parse
                // error, or a non-"200" code.
                ToastUtil.showToast("当前操作失败 请梢后重试");
            }
        }
    };

    /**
     * Left empty; results of the range request are handled in initData's own callback.
     */
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    /**
     * Stores the chosen greenhouse id, replacing any earlier choice.
     */
    @Subscribe
    public void BaseSheZhiEvent(BaseSheZhiEvent baseSheZhiEvent) {
        peng_id_all = baseSheZhiEvent.peng_id;
    }

    /**
     * Stores the chosen machine id, replacing any earlier choice.
     */
    @Subscribe
    public void BaseSheZhiJiQiEvent(BaseSheZhiJiQiEvent baseSheZhiJiQiEvent) {
        machine_id_all = baseSheZhiJiQiEvent.machine_id;
    }

    private SMediaPlayer mMediaPlayer;

    /**
     * Plays the bundled submit sound on the alarm stream.
     */
    private void initMp3() {
        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd("submit_order.mp3");
            // Releasing the previous player first keeps repeated successes from holding several
            // players.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new SMediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // The descriptor can be closed once setDataSource has taken its file, offset and
            // length.
            fileDescriptor.close();
            mMediaPlayer.prepare();
            // Volume is built as a decimal string, so a stored 7 gives "0.7" and a volume of 0.7.
            String volume = "0." + MyApplication.basePreferences.readVolumeNum();
            mMediaPlayer.setVolume(Float.parseFloat(volume), Float.parseFloat(volume));
            mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
                mMediaPlayer.start();
                Log.e("Mp3Utils", "Prepared" + "111");
            });
            mMediaPlayer.setOnCompletionListener(mediaPlayer -> Log.e("Mp3Utils", "Completion" + "111"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters from EventBus and tears down the player before calling the superclass.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }

        super.onDestroy();
        // Dropping queued callbacks and nulling handler and runnable stops late replies from
        // showing toasts or dialogs on a destroyed screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
    }

    /**
     * Tapping an already selected row does nothing, so a row cannot be deselected this way;
     * otherwise all three are cleared and this one is checked.
     */
    private void setOneTrue(CheckBox cb) {
        if (!cb.isChecked()) {
            setAllfalse();
            cb.setChecked(true);
        }
    }

    private void setAllfalse() {
        cbWenduKaiLeft.setChecked(false);
        cbWenduGuanLeft.setChecked(false);
        cbWendu.setChecked(false);
    }

    /**
     * The picker opens with the row's current text as its preselection, and the chosen entry
     * replaces that text, unit included, which initSubmit later strips.
     */
    private void showSelectWenDu(final TextView textView, String type) {
        if (type.equals("1")) {
            // Width uses the cm list, temperature the ℃ list, and any other type the min list for
            // duration.
            SingleOptionsPicker picker = new SingleOptionsPicker(this, "请选择宽度", textView.getText().toString(), kai_singleBeans, (position, position2, position3, v) -> {

                textView.setText(kai_singleBeans.get(position));

            });
            picker.show();
        } else if (type.equals("3")) {
            SingleOptionsPicker picker = new SingleOptionsPicker(this, "请选择温度", textView.getText().toString(), guan_singleBeans, (position, position2, position3, v) -> {

                textView.setText(guan_singleBeans.get(position));

            });
            picker.show();
        } else {
            SingleOptionsPicker picker = new SingleOptionsPicker(this, "请选择时长", textView.getText().toString(), time_singleBeans, (position, position2, position3, v) -> {

                textView.setText(time_singleBeans.get(position));

            });
            picker.show();
        }
    }

    /**
     * Delivered on the main thread so the dialog can be shown; a regained connection shows
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent netWorkEvent) {
        if (!netWorkEvent.isNetworkState) {

            new NetworkStateDialog(this).show();


        }
    }


}
