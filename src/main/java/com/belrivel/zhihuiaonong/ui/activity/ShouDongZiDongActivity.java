/*
 * Lets the user switch a machine between manual and automatic mode and sends the choice over UDP.
 * initView registers for EventBus, builds the lists and seeds the manual/automatic choice from the
 * stored preference, and the greenhouse and machine ids arrive through BaseSheZhiEvent and
 * BaseSheZhiJiQiEvent. Pressing tv_change_set checks both ids and calls initUDPSubmit, whose
 * worker thread posts the outcome through handler as the onLine flag read by runnable. onDestroy
 * unregisters, frees the player and drops pending posts.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.listener.OnHttpListener;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.CheckBean;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.dialog.SendSuccessDialog;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiEvent;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiJiQiEvent;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.socket.UDPXutil;
import com.belrivel.zhihuiaonong.ui.adapter.ZhuanHuanSelectRecyAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.belrivel.zhihuiaonong.view.SMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouDongZiDongActivity extends BaseSheZhiActivity implements OnHttpListener {
    @BindView(R.id.rv_shou_zi)
    RecyclerView rvShouZi;
    @BindView(R.id.tv_change_set)
    TextView tvChangeSet;
    protected ArrayList<CheckBean> shouZiList;
    protected ZhuanHuanSelectRecyAdapter souziSelectRecyAdapter;
    /**
     * Selected greenhouse and machine ids, filled only by the two EventBus handlers below. While
     * either is empty, the send button shows a toast instead of sending.
     */
    String peng_id_all = "";
    String machine_id_all = "";
    String canshu_5_all = "0";//手自动 0 手 1自动
    /**
     * Result of the last send, written on the main thread by the posts in initUDPSubmit just
     * before runnable reads it.
     */
    boolean onLine = true;
    private SMediaPlayer mMediaPlayer;

    @Override
    protected int contentView() {
        return R.layout.activity_shou_dong_zi_dong;
    }

    @Override
    protected void initView() {
        // Registration comes before the init calls, so any BaseSheZhiEvent or BaseSheZhiJiQiEvent
        // posted from then on reaches this activity; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initTitle("正在手/自动转换操作");
        initDataList();

        initDaPeng();
        initJiQi();
        initSouZi();

        // The checkmarks and the value sent follow the stored preference. Any other stored value
        // keeps the default from initSouZi, with manual checked.
        if (MyApplication.basePreferences.readCanshu_6().equals("手动")) {
            souziSelectRecyAdapter.getData().get(0).setCheck(true);
            souziSelectRecyAdapter.getData().get(1).setCheck(false);
        } else if (MyApplication.basePreferences.readCanshu_6().equals("自动")) {
            souziSelectRecyAdapter.getData().get(1).setCheck(true);
            souziSelectRecyAdapter.getData().get(0).setCheck(false);
            canshu_5_all = "1";
        }

        tvChangeSet.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                } else if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                } else {
                    // Parameter number 5 is the manual/automatic switch, and its value is
                    // canshu_5_all: "0" for manual and "1" for automatic.
                    initUDPSubmit(peng_id_all, machine_id_all, "5", canshu_5_all);
                }
            }
        });
    }

    private void initSouZi() {
        // The second CheckBean argument is the value that gets sent. The list is shared with the
        // adapter, so checking entries here changes what it draws after notifyDataSetChanged.
        shouZiList = new ArrayList<>();
        shouZiList.add(new CheckBean("手动", "0", true));
        shouZiList.add(new CheckBean("自动", "1", false));

        // Three columns hold both entries on one row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvShouZi.addItemDecoration(new SpaceItemDecoration(0, 0));
        rvShouZi.setLayoutManager(manager);
        souziSelectRecyAdapter = new ZhuanHuanSelectRecyAdapter();
        rvShouZi.setAdapter(souziSelectRecyAdapter);

        souziSelectRecyAdapter.setNewData(shouZiList);

        souziSelectRecyAdapter.setOnItemChildClickListener((recyAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.rl_da_peng:
                    // Only the tapped entry stays checked, and its value becomes canshu_5_all;
                    // e.g. tapping position 1 checks 自动 and sets "1".
                    canshu_5_all = "";
                    for (int j = 0; j < shouZiList.size(); j++) {
                        if (j == i) {
                            shouZiList.get(j).setCheck(true);
                            canshu_5_all = shouZiList.get(j).getPeng_id();
                        } else {
                            shouZiList.get(j).setCheck(false);
                        }
                    }
                    souziSelectRecyAdapter.notifyDataSetChanged();

                    break;
            }

        });
    }

    /**
     * No thread mode is given, so the id is set on whichever thread posts the event.
     */
    @Subscribe
    public void BaseSheZhiEvent(BaseSheZhiEvent sheZhiEvent) {
        peng_id_all = sheZhiEvent.peng_id;
    }

    @Subscribe
    public void BaseSheZhiJiQiEvent(BaseSheZhiJiQiEvent sheZhiEvent) {
        machine_id_all = sheZhiEvent.machine_id;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_change_set, R.id.ll_container})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {

    }

    /**
     * Network I/O runs off the main thread. Any exception in sending, receiving or parsing,
     * including a reply without "code", posts the failure.
     */
    private void initUDPSubmit(String peng_id_all, String machine_id_all, String canshu, String canshu_value) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The request is an "&" followed by a JSON object. For automatic mode it carries
                // canshu "5" and value "1", along with the stored member id and the two selected
                // ids.
                String data = "&{\"user_id\":\"" + MyApplication.basePreferences.readMemberId() + "\",\"peng_id\":\"" + peng_id_all + "\",\"machine_id\":\"" + machine_id_all + "\",\"canshu\":\"" + canshu + "\",\"value\":\"" + canshu_value + "\",\"type\":\"pengkongset\"}";
                Log.i("dandy", data);

                UDPXutil udp = null;
                try {
                    udp = new UDPXutil();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // handler is null after onDestroy, so a result that arrives later is not
                    // posted.
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                try {
                    udp.send("203.0.113.10", 9000, data.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }

                try {
                    String result = udp.receive("203.0.113.10", 9000);
                    Log.i("dandy", result);
                    JSONObject jsonObject = JSON.parseObject(result);
                    String code = jsonObject.getString("code");
                    // Only a reply whose code is exactly "200" counts as success; any other code
                    // reports a failure.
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

    private Handler handler = new Handler();
    /**
     * Runs on the main thread through handler and reports the result of the send held in onLine.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (onLine) {
                ToastUtil.showToast("指令发送成功");
                if (MyApplication.basePreferences.readIsNotification()) {
                    initMp3();
                }
                // Its onPay callback dismisses the dialog and finishes this activity.
                new SendSuccessDialog(context) {
                    @Override
                    protected void onPay(String type) {
                        dismiss();
                        ShouDongZiDongActivity.this.finish();

                    }
                };
            } else {
                ToastUtil.showToast("当前操作失败 请梢后重试");
            }
        }
    };

    /**
     * 初始化音频
     */
    private void initMp3() {
        try {
            AssetFileDescriptor afd = getAssets().openFd("submit_order.mp3");

            // The previous player is released before a new one is made, so repeated sends hold at
            // most one player.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new SMediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has taken the file range.
            afd.close();
            mMediaPlayer.prepare();
            // The stored volume number becomes the fractional part of the volume, e.g. a stored 5
            // gives "0.5" and a volume of 0.5 on both channels.
            String volumeNum = "0." + MyApplication.basePreferences.readVolumeNum();
            mMediaPlayer.setVolume(Float.parseFloat(volumeNum), Float.parseFloat(volumeNum));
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
        // Unregistering first stops further events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        super.onDestroy();
        // Pending posts are removed and handler is set to null, which the worker thread checks
        // before each post.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
    }

    /**
     * Called on the main thread; a lost connection shows NetworkStateDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        if (!event.isNetworkState) {
            new NetworkStateDialog(ShouDongZiDongActivity.this).show();
        }
    }
}
