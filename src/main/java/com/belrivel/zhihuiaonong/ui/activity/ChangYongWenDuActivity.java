/*
 * Screen that sets one of two temperature values, canshu_26 or canshu_27, on a chosen machine.
 * initData fetches each parameter's allowed range over HTTP and builds the picker lists from it,
 * while EventBus events supply the peng and machine ids that every action requires. Submitting
 * strips the ℃ suffix from each checked value, sends it as a JSON string in a UDP datagram on a
 * worker thread and waits for the reply. The outcome reaches the main thread through handler,
 * which sets onLine and runs runnable to show a success dialog or a failure toast.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.belrivel.zhihuiaonong.dialog.SendSuccessDialog;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiEvent;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiJiQiEvent;
import com.belrivel.zhihuiaonong.socket.UDPXutil;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity;
import com.belrivel.zhihuiaonong.utils.SingleOptionsPicker;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.belrivel.zhihuiaonong.view.SMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangYongWenDuActivity extends BaseSheZhiActivity {

    /**
     * Bound by ButterKnife; the kai views belong to canshu_26 and the guan views to canshu_27,
     * each with a checkbox row on the left, a range text, and a value text inside a clickable row
     * on the right.
     */
    @BindView(R.id.cb_wendu_kai_left)
    CheckBox cbWenduKaiLeft;
    @BindView(R.id.rl_wendu_kai_left)
    RelativeLayout rlWenduKaiLeft;
    @BindView(R.id.tv_wendu_kai_fanwei)
    TextView tv_wendu_kai_fanwei;
    @BindView(R.id.tv_wendu_kai_right)
    TextView tvWenduKaiRight;
    @BindView(R.id.ll_wendu_kai_right)
    LinearLayout llWenduKaiRight;
    @BindView(R.id.cb_wendu_guan_left)
    CheckBox cbWenduGuanLeft;
    @BindView(R.id.rl_wendu_guan_left)
    RelativeLayout rlWenduGuanLeft;
    @BindView(R.id.tv_wendu_guan_fanwei)
    TextView tv_wendu_guan_fanwei;
    @BindView(R.id.tv_wendu_guan_right)
    TextView tvWenduGuanRight;
    @BindView(R.id.ll_wendu_guan_right)
    LinearLayout llWenduGuanRight;

    /**
     * Both stay empty until the matching EventBus event arrives; every click and submit path
     * checks them and stops with a toast while either is empty.
     */
    String peng_id_all = "";
    String machine_id_all = "";

    /**
     * canshu_26 and canshu_27 hold the last submitted numbers without ℃, the _fanwei fields hold
     * the raw range text from the server, and the singleBeans lists hold one "n℃" entry per whole
     * degree of each range for the pickers.
     */
    String canshu_26 = "";
    String canshu_27 = "";
    private String canshu_26_fanwei, canshu_27_fanwei;
    protected ArrayList<String> kai_singleBeans = new ArrayList<>();
    protected ArrayList<String> guan_singleBeans = new ArrayList<>();
    private SMediaPlayer mMediaPlayer;

    /**
     * Assigned inside the lambdas posted to handler, so it is written and read on the handler's
     * thread just before runnable reads it.
     */
    boolean onLine = true;

    /**
     * Built by the no-argument constructor while the activity is created, so it posts to the main
     * thread; onDestroy sets it to null, which is what the worker thread's null checks test.
     */
    private Handler handler = new Handler();
    /**
     * Posted to the main thread after a UDP reply or failure. On success it clears the saved
     * canshu_1 and canshu_2 values so they are not restored next time. It plays a sound if
     * notifications are enabled and shows a dialog whose confirm closes this screen.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (onLine){
                MyApplication.basePreferences.saveCanshu_1("");
                MyApplication.basePreferences.saveCanshu_2("");
                if (MyApplication.basePreferences.readIsNotification()){
                    initMp3();
                }
                new SendSuccessDialog(context) {
                    @Override
                    protected void onPay(String type) {
                        dismiss();
                        ChangYongWenDuActivity.this.finish();
                    }
                };
            }else {
                ToastUtil.showToast("当前操作失败 请梢后重试");
            }
        }
    };

    @Override
    protected int contentView() {
        return R.layout.activity_chang_yong_wen_du;
    }

    @Override
    protected void initView() {
        // The two @Subscribe methods receive events only after this call; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initTitle("设置常用温度");
        initDataList();
        initDaPeng();
        initJiQi();
        // Restores saved values: a non-empty canshu_1 fills the kai row and checks its box, a
        // non-empty canshu_2 fills the guan row; if both are set the second block runs last, so
        // guan ends checked and kai unchecked.
        if (!MyApplication.basePreferences.readCanshu_1().equals("")){
            tvWenduKaiRight.setText(MyApplication.basePreferences.readCanshu_1() + "℃");
            cbWenduKaiLeft.setChecked(true);
            cbWenduGuanLeft.setChecked(false);
        }
        if (!MyApplication.basePreferences.readCanshu_2().equals("")){
            tvWenduGuanRight.setText(MyApplication.basePreferences.readCanshu_2() + "℃");
            cbWenduKaiLeft.setChecked(false);
            cbWenduGuanLeft.setChecked(true);
        }
    }

    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new PengCanshuListApi())
                .request(new HttpCallback<PengCanshuListResult>(this) {

                    @Override
                    public void onSucceed(PengCanshuListResult result) {
                        if (result.code.equals("200")) {
                            // Scans every returned entry; if canshu_26 or canshu_27 appears more
                            // than once, the last match wins.
                            for (int i = 0; i < result.data.size(); i++) {
                                if (result.data.get(i).canshu_code.equals("canshu_26")){
                                    canshu_26_fanwei = result.data.get(i).fanwei;
                                }
                                if (result.data.get(i).canshu_code.equals("canshu_27")){
                                    canshu_27_fanwei = result.data.get(i).fanwei;
                                }
                            }

                            tv_wendu_kai_fanwei.setText(canshu_26_fanwei);
                            tv_wendu_guan_fanwei.setText(canshu_27_fanwei);

                            // the range text looks like "start-end"
                            int wendu_start = Integer.parseInt(canshu_26_fanwei.substring(0,canshu_26_fanwei.indexOf("-")));
                            // Example: a range of "10-35" gives start 10, from before the first
                            // '-', and end 35, from after the last '-', so the loop below adds 26
                            // entries, "10℃" through "35℃", both ends included.
                            int wendu_end = Integer.parseInt(canshu_26_fanwei.substring(canshu_26_fanwei.lastIndexOf("-")+1));
                            // Clearing first keeps a repeated load from appending a second copy of
                            // the entries.
                            kai_singleBeans.clear();
                            for (int i = wendu_start; i < wendu_end + 1; i++) {
                                kai_singleBeans.add(i + "℃");
                            }
                            // Same parse and fill for the canshu_27 range, reusing the two ints.
                            wendu_start = Integer.parseInt(canshu_27_fanwei.substring(0,canshu_27_fanwei.indexOf("-")));
                            wendu_end = Integer.parseInt(canshu_27_fanwei.substring(canshu_27_fanwei.lastIndexOf("-")+1));
                            guan_singleBeans.clear();
                            for (int i = wendu_start; i < wendu_end + 1; i++) {
                                guan_singleBeans.add(i + "℃");
                            }
                        } else {
                            // On a non-200 code only the server message is shown; the ranges and
                            // picker lists keep what they held before, which is nothing on the
                            // first load.
                            ToastUtil.showToast(result.msg);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_change_set, R.id.ll_wendu_kai_right, R.id.rl_wendu_kai_left, R.id.ll_wendu_guan_right, R.id.rl_wendu_guan_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_set:
                initSubmit();
                break;
            case R.id.ll_wendu_kai_right:
                // The value row opens its picker only while its checkbox is checked; "1" selects
                // the kai list.
                if (cbWenduKaiLeft.isChecked()) {
                    showSelectWenDu(tvWenduKaiRight, "1");
                }
                break;
            case R.id.rl_wendu_kai_left:
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                } else {
                    if (TextUtils.isEmpty(machine_id_all)) {
                        ToastUtil.showToast("请选择机器配置");
                    } else {
                        // Clicking an unchecked row flips both boxes, so when the other box was
                        // checked the choice moves to this row; clicking a row that is already
                        // checked changes nothing, so the choice cannot be cleared from here.
                        if (!cbWenduKaiLeft.isChecked()){
                            cbWenduKaiLeft.setChecked(!cbWenduKaiLeft.isChecked());
                            cbWenduGuanLeft.setChecked(!cbWenduGuanLeft.isChecked());
                        }
                    }
                }
                break;
            case R.id.ll_wendu_guan_right:
                if (cbWenduGuanLeft.isChecked()) {
                    showSelectWenDu(tvWenduGuanRight, "0");
                }
                break;
            case R.id.rl_wendu_guan_left:
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                } else {
                    if (TextUtils.isEmpty(machine_id_all)) {
                        ToastUtil.showToast("请选择机器配置");
                    } else {
                        // Mirror of the kai case with the two roles swapped.
                        if (!cbWenduGuanLeft.isChecked()){
                            cbWenduKaiLeft.setChecked(!cbWenduKaiLeft.isChecked());
                            cbWenduGuanLeft.setChecked(!cbWenduGuanLeft.isChecked());
                        }
                    }
                }
                break;
        }
    }

    private void initSubmit() {

        if (TextUtils.isEmpty(peng_id_all)) {
            ToastUtil.showToast("请选择大棚配置");
        } else {
            if (TextUtils.isEmpty(machine_id_all)) {
                ToastUtil.showToast("请选择机器配置");
            } else {

                // The two boxes are tested separately, so if both are checked two datagrams are
                // sent, each on its own thread.
                if (cbWenduKaiLeft.isChecked()) {
                    canshu_26 = tvWenduKaiRight.getText().toString();
                    // Drops the last character, the ℃ that the pickers and initView append; for
                    // example "25℃" becomes "25".
                    canshu_26 = canshu_26.substring(0,canshu_26.length()-1);
                    initUDPSubmit(peng_id_all, machine_id_all, "26", canshu_26);
                }
                if (cbWenduGuanLeft.isChecked()) {
                    canshu_27 = tvWenduGuanRight.getText().toString();
                    canshu_27 = canshu_27.substring(0,canshu_27.length()-1);
                    initUDPSubmit(peng_id_all, machine_id_all, "27", canshu_27);
                }
            }
        }
    }

    private void initUDPSubmit(String peng_id_all, String machine_id_all, String canshu_type, String canshu_value) {
        // Network I/O runs on a new thread because Android rejects it on the main thread; every
        // outcome is posted to handler instead of touching views here.
        new Thread(new Runnable(){
            @Override
            public void run() {
                // The payload is a leading '&' followed by a JSON object with user_id, peng_id,
                // machine_id, canshu ("26" or "27"), value and type; the values are inserted as
                // they are, with no escaping.
                String data = "&{\"user_id\":\"" + MyApplication.basePreferences.readMemberId() + "\",\"peng_id\":\"" + peng_id_all + "\",\"machine_id\":\"" + machine_id_all + "\",\"canshu\":\""+canshu_type+"\",\"value\":\""+canshu_value+"\",\"type\":\"pengkongset\"}";
                Log.i("dandy", data);
                // Socket creation, send, and receive with parsing each have their own catch that
                // posts the failure outcome, and the first two return so later steps never run.
                UDPXutil udpXutil = null;
                try {
                    udpXutil = new UDPXutil();
                } catch (Exception e) {
                    e.printStackTrace();
                    // handler is null once onDestroy has run, so a result that arrives after the
                    // screen is gone is dropped.
                    if (handler != null){
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                try {
                    udpXutil.send("203.0.113.2", 9000, data.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                    if (handler != null){
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                String info = null;//信息
                try {
                    // Blocks until a datagram arrives; this socket gets no timeout, so the thread
                    // waits as long as it takes.
                    info = udpXutil.receive("203.0.113.2", 9000);
                    Log.i("dandy", info);
                    // If the reply has no code key, getString returns null and the equals call
                    // below throws into the catch, so the outcome is a failure.
                    JSONObject jsonObject = JSON.parseObject(info);
                    String code = jsonObject.getString("code");
                    // Only code "200" counts as success. Any other code posts the runnable with
                    // onLine false, which shows a failure toast, as does a receive or parse that
                    // throws.
                    if (code.equals("200")){
                        if (handler != null){
                            handler.post(() -> { onLine = true; runnable.run(); });
                        }
                    }else {
                        if (handler != null){
                            handler.post(() -> { onLine = false; runnable.run(); });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null){
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                }
            }
        }).start();
    }

    /**
     * Both base-class callbacks are overridden empty, so they have no effect on this screen.
     */
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    /**
     * Named after its event type; stores the peng id that the click and submit checks test.
     */
    @Subscribe
    public void BaseSheZhiEvent(BaseSheZhiEvent event) {
        peng_id_all = event.peng_id;
    }

    /**
     * Stores the machine id that the click and submit checks test after the peng id.
     */
    @Subscribe
    public void BaseSheZhiJiQiEvent(BaseSheZhiJiQiEvent event) {
        machine_id_all = event.machine_id;
    }

    private void initMp3(){
        try {
            AssetFileDescriptor afd = getAssets().openFd("submit_order.mp3");
            // Releases the player from an earlier success before building a new one, so only one
            // instance is held at a time.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new SMediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
            afd.close();
            mMediaPlayer.prepare();
            // Volume is built by prefixing "0." to the stored number: a stored 7 gives 0.7 and 75
            // gives 0.75.
            String str = "0."+MyApplication.basePreferences.readVolumeNum()+"";
            mMediaPlayer.setVolume(Float.parseFloat(str), Float.parseFloat(str));
            mMediaPlayer.setOnPreparedListener(mp -> {
                mMediaPlayer.start();
                Log.e("Mp3Utils", "Prepared111");
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                Log.e("Mp3Utils", "Completion111");
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no more events arrive, then stops, resets and releases the player
        // if one was created.
        EventBus.getDefault().unregister(this);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        super.onDestroy();
        // Removing pending callbacks and nulling handler and runnable makes the worker thread's
        // handler checks skip any later post.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
    }

    private void showSelectWenDu(TextView tagetTextView, String select) {
        SingleOptionsPicker picker;
        // "1" picks the kai list and any other value the guan list; the current text goes to the
        // picker, and the chosen entry, still ending in ℃, is written back to the given TextView.
        if (select.equals("1")) {
            picker = new SingleOptionsPicker(this, "请选择温度", tagetTextView.getText().toString(), kai_singleBeans, (options1, option2, options3, v) -> {
                tagetTextView.setText(kai_singleBeans.get(options1));
            });
        } else {
            picker = new SingleOptionsPicker(this, "请选择温度", tagetTextView.getText().toString(), guan_singleBeans, (options1, option2, options3, v) -> {
                tagetTextView.setText(guan_singleBeans.get(options1));
            });
        }
        picker.show();
    }
}
