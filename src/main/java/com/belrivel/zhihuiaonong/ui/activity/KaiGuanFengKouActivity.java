/*
 * Screen that sends a vent control command over UDP to a chosen greenhouse and machine. The user
 * either picks one of three presets in a grid or ticks a custom height taken from a range the
 * server returns. Choosing one clears the other, through the canshu_2/3/4 flags and the checkbox.
 * Greenhouse and machine ids arrive as EventBus events, and sending is refused until both are set.
 * Each send runs on its own thread and hands its result back through the main-thread handler to
 * one shared runnable that reports success or failure.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.PengCanshuListApi;
import com.belrivel.zhihuiaonong.bean.CheckBean;
import com.belrivel.zhihuiaonong.bean.PengCanshuListResult;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.dialog.SendSuccessDialog;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiEvent;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiJiQiEvent;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.socket.UDPXutil;
import com.belrivel.zhihuiaonong.ui.adapter.ZhuanHuanSelectRecyAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity;
import com.belrivel.zhihuiaonong.utils.SingleOptionsPicker;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.belrivel.zhihuiaonong.view.SMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KaiGuanFengKouActivity extends BaseSheZhiActivity {

    @BindView(R.id.rv_shou_zi)
    RecyclerView rvShouZi;

    @BindView(R.id.cb_wendu_kai_left)
    CheckBox cbWenduKaiLeft;
    @BindView(R.id.rl_wendu_kai_left)
    RelativeLayout rlWenduKaiLeft;

    @BindView(R.id.tv_wendu_kai_right)
    TextView tvWenduKaiRight;

    @BindView(R.id.tv_fanwei)
    TextView tv_fanwei;

    @BindView(R.id.ll_wendu_kai_right)
    LinearLayout llWenduKaiRight;

    @BindView(R.id.tv_change_set)
    TextView tvChangeSet;

    /**
     * Picker entries such as "10cm" to "50cm", filled by initData from the server range; empty
     * until that request succeeds.
     */
    protected ArrayList<String> singleBeans = new ArrayList<>();




    protected ZhuanHuanSelectRecyAdapter souziSelectRecyAdapter;
    protected ArrayList<CheckBean> shouZiList;


    /**
     * Custom height sent as parameter "1"; read from the label when sending, and reset to "0" when
     * a preset is tapped.
     */
    private String canshu_1 = "0";
    /**
     * canshu_2, canshu_3 and canshu_4 are one-hot flags, where "1" marks the chosen preset.
     * canshu_2 starts at "1" to match the first preset, which initSouZi creates checked.
     */
    private String canshu_2 = "1";
    private String canshu_3 = "0";
    private String canshu_4 = "0";


    @Override
    protected int contentView() {
        return R.layout.activity_kai_guan_feng_kou;
    }

    @Override
    protected void initView() {

        // Registered here and unregistered in onDestroy; the greenhouse and machine subscribers
        // below need it to receive ids.
        EventBus.getDefault().register(this);

        initTitle("执行风口控制操作");

        initDataList();

        // 大棚配置
        initDaPeng();
        // 机器配置
        initJiQi();

        // The adapter must exist before the restore below indexes its data at positions 0 to 2.
        initSouZi();

        // Restores the last saved preset by its title. For "全关", canshu_2 keeps its default "1",
        // so only the other two branches change flags.
        if (MyApplication.basePreferences.readCanshu_3().equals("全关")) {
            souziSelectRecyAdapter.getData().get(0).setCheck(true);
            souziSelectRecyAdapter.getData().get(1).setCheck(false);
            souziSelectRecyAdapter.getData().get(2).setCheck(false);
            cbWenduKaiLeft.setChecked(false);
        } else if (MyApplication.basePreferences.readCanshu_3().equals("停止")) {
            souziSelectRecyAdapter.getData().get(0).setCheck(false);
            souziSelectRecyAdapter.getData().get(1).setCheck(true);
            souziSelectRecyAdapter.getData().get(2).setCheck(false);
            cbWenduKaiLeft.setChecked(false);
            canshu_2 = "0";
            canshu_3 = "1";
        } else if (MyApplication.basePreferences.readCanshu_3().equals("全开")) {
            souziSelectRecyAdapter.getData().get(0).setCheck(false);
            souziSelectRecyAdapter.getData().get(1).setCheck(false);
            souziSelectRecyAdapter.getData().get(2).setCheck(true);
            cbWenduKaiLeft.setChecked(false);
            canshu_2 = "0";
            canshu_4 = "1";
        }

        // A saved custom height overrides any preset restored above. All three items are
        // unchecked, every flag is cleared, and the label shows the value with a "cm" suffix, e.g.
        // "35" becomes "35cm".
        if (!MyApplication.basePreferences.readCanshu_15().equals("")) {
            souziSelectRecyAdapter.getData().get(0).setCheck(false);
            souziSelectRecyAdapter.getData().get(1).setCheck(false);
            souziSelectRecyAdapter.getData().get(2).setCheck(false);
            cbWenduKaiLeft.setChecked(true);
            tvWenduKaiRight.setText(MyApplication.basePreferences.readCanshu_15() + "cm");
            canshu_2 = "0";
            canshu_3 = "0";
            canshu_4 = "0";
        }

        // View.setOnClickListener keeps only one listener, so whichever of this listener and the
        // binding's is set last handles tv_change_set. The tv_change_set case in onClick is empty.
        tvChangeSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids start empty and are set only by the EventBus subscribers, so nothing is
                // sent before both events arrive.
                if (TextUtils.isEmpty(peng_id_all)) {
                    ToastUtil.showToast("请选择大棚配置");
                    return;
                }
                if (TextUtils.isEmpty(machine_id_all)) {
                    ToastUtil.showToast("请选择机器配置");
                    return;
                }

                if (cbWenduKaiLeft.isChecked()) {
                    canshu_1 = tvWenduKaiRight.getText().toString();
                    // Drops the two-character "cm" suffix, e.g. "35cm" becomes "35".
                    canshu_1 = canshu_1.substring(0, canshu_1.length() - 2);
                    initUDPSubmit(peng_id_all, machine_id_all, "1", canshu_1);
                }
                // At most one preset command is sent, chosen by the first flag equal to "1". Each
                // initUDPSubmit call starts its own thread and reports its own result, so sending
                // a height and a preset gives two results.
                if (canshu_2.equals("1")) {
                    initUDPSubmit(peng_id_all, machine_id_all, "2", "0");
                } else if (canshu_3.equals("1")) {
                    initUDPSubmit(peng_id_all, machine_id_all, "3", "249");
                } else if (canshu_4.equals("1")) {
                    initUDPSubmit(peng_id_all, machine_id_all, "4", "0");
                }

            }
        });

    }

    /**
     * Builds the three preset items in a three-column grid, so they sit in one row. Tapping an
     * item's rl_da_peng view checks only that item. It sets that item's flag to "1" and the other
     * two to "0", and clears the custom height by resetting canshu_1 and unticking the checkbox.
     */
    private void initSouZi() {
        shouZiList = new ArrayList<>();
        shouZiList.add(new CheckBean("全关", "0", true));
        shouZiList.add(new CheckBean("停止", "1", false));
        shouZiList.add(new CheckBean("全开", "2", false));

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvShouZi.addItemDecoration(new SpaceItemDecoration(0, 0));
        rvShouZi.setLayoutManager(layoutManager);
        souziSelectRecyAdapter = new ZhuanHuanSelectRecyAdapter();
        rvShouZi.setAdapter(souziSelectRecyAdapter);
        souziSelectRecyAdapter.setNewData(shouZiList);
        souziSelectRecyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_da_peng) {
                for (int i = 0; i < souziSelectRecyAdapter.getData().size(); i++) {
                    if (i == position) {
                        souziSelectRecyAdapter.getData().get(i).setCheck(true);

                        if (shouZiList.get(i).getTitle().equals("全关")) {
                            canshu_2 = "1";
                            canshu_3 = "0";
                            canshu_4 = "0";

                        } else if (shouZiList.get(i).getTitle().equals("停止")) {
                            canshu_3 = "1";
                            canshu_4 = "0";
                            canshu_2 = "0";

                        } else if (shouZiList.get(i).getTitle().equals("全开")) {
                            canshu_4 = "1";
                            canshu_2 = "0";
                            canshu_3 = "0";

                        }
                    } else {
                        souziSelectRecyAdapter.getData().get(i).setCheck(false);

                    }
                    souziSelectRecyAdapter.notifyDataSetChanged();

                    canshu_1 = "0";
                    cbWenduKaiLeft.setChecked(false);

                }
            }
        });

    }


    @Override
    protected void initData() {

        // Keeps the fanwei of the entry whose canshu_code is "canshu_1"; if several entries match,
        // the last one wins.
        EasyHttp.post(this).api(new PengCanshuListApi()).request(new HttpCallback<PengCanshuListResult>(this) {
            @Override
            public void onSucceed(PengCanshuListResult data) {
                if (data.code.equals("200")) {
                    for (int i = 0; i < data.data.size(); i++) {
                        if (data.data.get(i).canshu_code.equals("canshu_1")) {
                            fanwei = data.data.get(i).fanwei;
                        }
                    }
                    // The range text has the form "min-max". For "10-50", min is the part before
                    // the first "-" (10) and max is the part after the last "-" (50).
                    tv_fanwei.setText(fanwei);

                    //字符串分割
                    int min = Integer.parseInt(fanwei.substring(0, fanwei.indexOf("-")));
                    int max = Integer.parseInt(fanwei.substring(fanwei.lastIndexOf("-") + 1));

                    // Cleared first so that a repeated request does not duplicate entries. The
                    // loop includes max, so "10-50" yields 41 entries, from "10cm" to "50cm".
                    singleBeans.clear();
                    for (int i = min; i < max + 1; i++) {
                        singleBeans.add(i + "cm");
                    }

                } else
                    ToastUtil.showToast(data.msg);
            }
        });
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    private String fanwei;


    /**
     * Result of the latest send. It is written only inside lambdas posted to the handler and read
     * by runnable right after, so both the write and the read happen on the main thread.
     */
    boolean onLine = true;
    String peng_id_all = "";
    String machine_id_all = "";

    /**
     * Created while the activity is constructed on the main thread, so posted work runs there and
     * can show toasts and dialogs.
     */
    private Handler handler = new Handler();
    /**
     * Shared result handler for every send; it runs once per send, so twice when one tap sends two
     * commands.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (onLine) {
                ToastUtil.showToast("指令发送成功");

                // After a success the saved preset and height are cleared, so they are not restored
                // the next time this screen opens.
                MyApplication.basePreferences.saveCanshu_3("");
                MyApplication.basePreferences.saveCanshu_15("");

                if (MyApplication.basePreferences.readIsNotification()) {
                    initMp3();
                }

                new SendSuccessDialog(context) {
                    @Override
                    protected void onPay(String type) {
                        dismiss();
                        KaiGuanFengKouActivity.this.finish();
                    }
                };
            } else {
                // Reached when the reply's code is not "200", or when sending, receiving or
                // parsing throws.
                ToastUtil.showToast("当前操作失败 请梢后重试");
            }
        }
    };


    /**
     * Uses the default posting thread mode, so the id is written on whichever thread posted the
     * event.
     */
    @Subscribe
    public void BaseSheZhiEvent(BaseSheZhiEvent event) {
        peng_id_all = event.peng_id;
    }

    @Subscribe
    public void BaseSheZhiJiQiEvent(BaseSheZhiJiQiEvent event) {
        machine_id_all = event.machine_id;
    }

    @OnClick({R.id.rl_wendu_kai_left, R.id.ll_wendu_kai_right, R.id.tv_change_set})
    public void onClick(View view) {
        switch (view.getId()) {
            // Unchecks every preset before toggling the custom-height checkbox, so a preset and a
            // custom height are not left selected together. The three flags are cleared only when
            // some item was checked.
            case R.id.rl_wendu_kai_left:
                for (int i = 0; i < souziSelectRecyAdapter.getData().size(); i++) {
                    if (souziSelectRecyAdapter.getData().get(i).isCheck()) {
                        souziSelectRecyAdapter.getData().get(i).setCheck(false);

                        canshu_3 = "0";
                        canshu_4 = "0";
                        canshu_2 = "0";

                    }

                }
                souziSelectRecyAdapter.notifyDataSetChanged();
                cbWenduKaiLeft.setChecked(!cbWenduKaiLeft.isChecked());
                break;
            case R.id.ll_wendu_kai_right:
                // The height picker opens only while the custom height is ticked.
                if (cbWenduKaiLeft.isChecked()) {
                    showSelectWenDu(tvWenduKaiRight);
                }
                break;
            // Nothing happens here; sending is handled by the listener set in initView.
            case R.id.tv_change_set:

                break;
        }
    }

    // UDP参数提交
    private void initUDPSubmit(String peng_id_all, String machine_id_all, String canshu_type, String canshu_value) {
        // Runs off the main thread because receive waits for a reply. The payload is one
        // "&"-prefixed JSON object built by concatenation, with type "pengkongset". Every exit
        // posts a lambda that sets onLine and then calls runnable.
        new Thread(new Runnable() {
            @Override
            public void run() {

                String data = "&{\"user_id\":\"" + MyApplication.basePreferences.readMemberId() + "\",\"peng_id\":\"" + peng_id_all + "\",\"machine_id\":\"" + machine_id_all + "\",\"canshu\":\"" + canshu_type + "\",\"value\":\"" + canshu_value + "\",\"type\":\"pengkongset\"}";
                Log.i("dandy", data);

                UDPXutil xutil = null;
                try {
                    xutil = new UDPXutil();
                } catch (Exception e) {
                    e.printStackTrace();
                    // onDestroy nulls handler, so once the screen is destroyed the result is
                    // dropped instead of posted.
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                try {
                    xutil.send("203.0.113.10", 9000, data.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }

                // 等待提交参数是否成功
                String info = null;
                try {
                    // Waits for one reply from the same host and port it sent to.
                    info = xutil.receive("203.0.113.10", 9000);

                    Log.i("dandy", info);

                    JSONObject object = JSON.parseObject(info);
                    // Success needs a "code" field equal to "200"; any exception here, including
                    // one from parsing, is handled as a failure below.
                    if (object.getString("code").equals("200")) {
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
     * The picker opens at the label's current text and writes back the chosen entry, e.g. "35cm",
     * which the send button later strips to "35". It lists whatever singleBeans holds, so it is
     * empty until initData succeeds.
     */
    private void showSelectWenDu(TextView view) {
        SingleOptionsPicker<String> picker = new SingleOptionsPicker<>(this,
                "请选择温度",
                view.getText().toString(),
                singleBeans,
                (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    view.setText(singleBeans.get(options1));
                });
        picker.show();
    }

    private SMediaPlayer mMediaPlayer;

    /**
     * Releases any previous player before loading the submit_order.mp3 asset on the alarm stream.
     * Volume is built as text: a stored volume of 5 gives "0.5", i.e. 0.5f for both channels.
     * Playback starts only from the prepared listener.
     */
    private void initMp3() {
        try {
            AssetFileDescriptor fd = getAssets().openFd("submit_order.mp3");
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new SMediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mMediaPlayer.prepare();

            String num = "0." + MyApplication.basePreferences.readVolumeNum();
            mMediaPlayer.setVolume(Float.parseFloat(num), Float.parseFloat(num));

            mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
                mMediaPlayer.start();
                Log.e("Mp3Utils", "Prepared111");
            });

            mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                Log.e("Mp3Utils", "Completion111");
            });
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unregisters and releases the player first. Then pending posts are removed and handler and
     * runnable are nulled, so worker threads that finish later skip posting.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        if(mMediaPlayer != null){
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }

        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
    }

    /**
     * Delivered on the main thread, so the dialog can be shown directly; it is shown only when the
     * event reports no network.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        if(!event.isNetworkState){
            //当前网络不可用的提示
            new NetworkStateDialog(this).show();
        }
    }

}
