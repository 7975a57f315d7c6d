/*
 * Sends a one-shot control command for a chosen greenhouse and machine over UDP and reports
 * whether the server accepted it. The two ids arrive through EventBus subscribers. Tapping
 * tv_change_set checks that both are set, and initUDPSubmit then builds the payload, sends it and
 * reads the reply on a background thread. That thread never touches views: each outcome is posted
 * to the main-thread handler as a lambda that sets onLine and then runs runnable, which shows the
 * toast, the optional sound and the success dialog. onDestroy unregisters from EventBus, releases
 * the player and clears handler and runnable, so results arriving afterward are not shown.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.dialog.SendSuccessDialog;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiEvent;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiJiQiEvent;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.socket.UDPXutil;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.belrivel.zhihuiaonong.view.SMediaPlayer;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YiJianPaiShiActivity extends BaseSheZhiActivity {

    @BindView(R.id.tv_change_set)
    TextView tvChangeSet;
    private SMediaPlayer mMediaPlayer;

    /**
     * Empty until the matching selection event arrives; the click handler treats an empty string
     * as not chosen.
     */
    String peng_id_all = "";
    String machine_id_all = "";
    /**
     * Written on the main thread just before runnable runs, so runnable always reads the outcome
     * of the send that posted it.
     */
    boolean onLine = true;

    @Override
    protected void initData() {

    }

    @Override
    protected int contentView() {
        return R.layout.activity_yi_jian_pai_shi;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; the selection and network subscribers
        // below only fire in between.
        EventBus.getDefault().register(this);
        initTitle("执行一键排湿操作");
        initDataList();
        initDaPeng();
        initJiQi();

        // A view keeps a single click listener, so whichever of this listener and the generated
        // binding's listener is set last handles taps on tv_change_set.
        tvChangeSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                    return;
                } else if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                    return;
                } else {
                    // Sends the fixed parameter pair "6" and "1" with the currently selected ids.
                    initUDPSubmit(peng_id_all, machine_id_all, "6", "1");
                }
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, so the thread uses the ids as they were
     * at the tap even if a new selection event arrives meanwhile.
     */
    private void initUDPSubmit(String peng_id_all, String machine_id_all, String canshu_type, String canshu_value) {
        Log.i("dandy", "initUDPSubmit");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The payload is an ampersand followed by a JSON object built by concatenation;
                // for member id 7, peng 3 and machine 5 it reads
                // &{"user_id":"7","peng_id":"3","machine_id":"5","canshu":"6","value":"1","type":"pengkongset"}.
                String str = "&{\"user_id\":\"" + MyApplication.basePreferences.readMemberId()
                        + "\",\"peng_id\":\"" + peng_id_all
                        + "\",\"machine_id\":\"" + machine_id_all
                        + "\",\"canshu\":\"" + canshu_type
                        + "\",\"value\":\"" + canshu_value
                        + "\",\"type\":\"pengkongset\"}";
                Log.i("dandy", str);
                UDPXutil udpXutil = null;
                // If the socket helper cannot be created, the failure is posted and the thread
                // stops, since there is nothing to send with.
                try {
                    udpXutil = new UDPXutil();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                try {
                    // A send failure is reported the same way and skips waiting for a reply.
                    udpXutil.send("203.0.113.10", 9000, str.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                // Only code "200" counts as success. If receive or parsing throws, the failure
                // is posted.
                try {
                    // Waits for the reply from the same host and port; its code field decides the
                    // outcome.
                    String received = udpXutil.receive("203.0.113.10", 9000);
                    Log.i("dandy", received);
                    JSONObject obj = JSON.parseObject(received);
                    String code = obj.getString("code");
                    Log.i("dandy", code + "code--");
                    // If the reply has no code field, getString returns null and this call throws,
                    // which the catch below turns into a failure.
                    if (code.equals("200")) {
                        if (handler != null) {
                            handler.post(() -> { onLine = true; runnable.run(); });
                        }
                    } else {
                        if (handler != null) {
                            handler.post(() -> { onLine = false; runnable.run(); });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                }
            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so posted lambdas run there;
     * it is nulled in onDestroy, and the worker checks for that before posting.
     */
    private Handler handler = new Handler();
    /**
     * Shows the outcome of the send whose result was just posted, based on onLine.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (onLine) {
                ToastUtil.showToast("指令发送成功");
                // The sound plays only when the notification preference is on; the toast and
                // dialog appear either way.
                if (MyApplication.basePreferences.readIsNotification()) {
                    initMp3();
                }
                // Choosing the dialog's action closes it and finishes this screen.
                new SendSuccessDialog(context) {
                    @Override
                    protected void onPay(String type) {
                        dismiss();
                        YiJianPaiShiActivity.this.finish();
                    }
                };

            } else {
                ToastUtil.showToast("当前操作失败 请梢后重试");
            }
        }
    };

    @OnClick({R.id.ll_container, R.id.tv_change_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_container:
                break;
            case R.id.tv_change_set:
                break;
        }
    }

    @Override
    public void onSucceed(Object response) {

    }

    @Override
    public void onFail(Exception e) {

    }

    /**
     * Each event replaces the previous greenhouse id, so only the latest selection is sent.
     */
    @Subscribe
    public void BaseSheZhiEvent(BaseSheZhiEvent event) {
        peng_id_all = event.peng_id;
    }

    /**
     * Each event replaces the previous machine id in the same way.
     */
    @Subscribe
    public void BaseSheZhiJiQiEvent(BaseSheZhiJiQiEvent event) {
        machine_id_all = event.machine_id;
    }

    private void initMp3() {
        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd("submit_order.mp3");
            // A player left from an earlier success is released before a new one replaces it.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new SMediaPlayer();
            mMediaPlayer.setAudioStreamType(android.media.AudioManager.STREAM_ALARM);
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mMediaPlayer.prepare();
            // The stored number becomes the fractional part of the volume, so a stored 5 gives
            // "0.5" and 0.5f on both channels.
            String volumnNum = "0." + MyApplication.basePreferences.readVolumeNum();
            mMediaPlayer.setVolume(Float.parseFloat(volumnNum), Float.parseFloat(volumnNum));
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
        EventBus.getDefault().unregister(this);
        // Stop, reset and release free the player's resources once the screen is gone.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        super.onDestroy();
        if (handler != null) {
            // Pending posts are dropped and the fields nulled, so a worker that finishes later
            // finds handler null and posts nothing.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
    }

    /**
     * Runs on the main thread so the dialog can be shown; it appears only when the event reports
     * the network as down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        if (!event.isNetworkState){
            new NetworkStateDialog(YiJianPaiShiActivity.this).show();
        }
    }
}
