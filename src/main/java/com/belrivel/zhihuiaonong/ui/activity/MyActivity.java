/*
 * Profile and settings screen that shows the user's data and a horizontal list of their items,
 * plus a push-notification switch, a volume counter from 1 to 8, a change-password action and
 * logout actions. initView wires the list, restores the switch and volume from
 * MyApplication.basePreferences, and registers with EventBus. initData posts the stored peng id
 * and fills the views from the reply. Each logout path runs through clearData, which resets the
 * stored session values and starts LoginActivity in a fresh task.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.MyInfoListApi;
import com.belrivel.zhihuiaonong.api.MyInfoPost;
import com.belrivel.zhihuiaonong.bean.MyInfoResult;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.dialog.OutDialog;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.ui.adapter.MyDaPengRecyAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.utils.DataUtils;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.zcx.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyActivity extends BaseActivity implements OnHttpListener {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_peng_num)
    TextView tv_peng_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.rv_shou_zi)
    RecyclerView rvShouZi;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.open_check)
    CheckBox open_check;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    /**
     * Created in initSouZi. Both response handlers call setNewData on it, so it must exist before
     * any reply arrives.
     */
    private MyDaPengRecyAdapter myDaPengRecyAdapter;
    /**
     * Current volume step, which the minus and plus buttons keep between 1 and 8. The value 1 is
     * also used when no volume has been saved.
     */
    private int value = 1;
    /**
     * Request object whose callback fills the same views as initData's handler when the code is
     * "200", but leaves the item count text unchanged. Any other code only shows the message.
     */
    private MyInfoPost myInfoPost = new MyInfoPost(new AsyCallBack<MyInfoResult>() {
        @Override
        public void onSuccess(String toast, int type, MyInfoResult bean) throws Exception {
            if (bean.code.equals("200")) {
                // 名字
                tv_name.setText(bean.data.user.username);
                // 电话号码
                tv_phone.setText(bean.data.user.phone);
                // 地址
                tv_address.setText(bean.data.user.cun_address);
                // 时间
                long time = bean.data.user.end_time;
                // end_time arrives in seconds and Date expects milliseconds, hence the factor
                // 1000. For example, 86400 becomes 86,400,000 ms, one day after the epoch, printed
                // as yyyy-MM-dd in the device's time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time_str = format.format(new Date(time * 1000));
                tv_time.setText(time_str);
                // 性别
                if (bean.data.user.sex == 1) {
                    iv_sex.setImageResource(R.mipmap.icon_small_men);
                } else {
                    // Any sex value other than 1, including 0, shows this icon.
                    iv_sex.setImageResource(R.mipmap.icon_small_nv);
                }
                // 头像
                Glide.with(getBaseContext())
                        .load(R.drawable.image1)
                        .load(DataUtils.getPicture(bean.data.user.avatar_image))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.drawable.my_icon3)
                        .into(ivHead);
                // 手子
                myDaPengRecyAdapter.setNewData(bean.data.peng);
            } else {
                ToastUtil.showToast(bean.msg);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);

        }
    });

    @Override
    protected int contentView() {
        return R.layout.activity_my;
    }

    @Override
    protected void initView() {
        initTitle("我的");

        // Paired with the unregister in onDestroy. Without it, the bus would keep a reference to
        // the destroyed activity and keep delivering NetWorkEvent to it.
        EventBus.getDefault().register(this);

        initSouZi();

        Log.e("isChecked====", "" + MyApplication.basePreferences.readIsNotification());
        // 是否开启推送消息
        if (MyApplication.basePreferences.readIsNotification() == true) {
            open_check.setChecked(true);
        } else {
            open_check.setChecked(false);
        }

        // 音量调节
        if (MyApplication.basePreferences.readVolumeNum() != 0) {
            // A stored 0 is read as nothing saved, so value keeps its default of 1. A stored 5
            // sets value to 5 and shows "5".
            value = MyApplication.basePreferences.readVolumeNum();
            tvVolume.setText(MyApplication.basePreferences.readVolumeNum() + "");
        } else {
            tvVolume.setText(value + "");
        }

        // 开启推送消息点击事件
        open_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The listener is attached only after the stored state has been restored above, so
            // restoring it does not write the preference back. From here on, each toggle saves the
            // new state.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("isChecked====", isChecked + "");

                if (isChecked) {
                    MyApplication.basePreferences.saveIsNotification(true);
                } else {
                    MyApplication.basePreferences.saveIsNotification(false);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Posts the peng id saved in preferences. The callback receives this activity as its
        // OnHttpListener.
        EasyHttp.post(this)
                .api(new MyInfoListApi().setPend_id(MyApplication.basePreferences.readPeng_id()))
                .request(new HttpCallback<MyInfoResult>(this) {
                    @Override
                    public void onSucceed(MyInfoResult result) {
                        // Code "200" fills the profile and the item count. Code "301" shows the
                        // message and logs out through clearData. Any other code only shows the
                        // message.
                        if (result.code.equals("200")) {
                            // 名字
                            tv_name.setText(result.data.user.username);
                            // 电话号码
                            tv_phone.setText(result.data.user.phone);
                            // 地址
                            tv_address.setText(result.data.user.cun_address);
                            // 时间
                            long time = result.data.user.end_time;
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            String time_str = format.format(new Date(time * 1000));
                            tv_time.setText(time_str);
                            // 性别
                            if (result.data.user.sex == 1) {
                                iv_sex.setImageResource(R.mipmap.icon_small_men);
                            } else {
                                iv_sex.setImageResource(R.mipmap.icon_small_nv);
                            }
                            // 头像
                            Glide.with(getBaseContext())
                                    .load(R.drawable.image1)
                                    .load(DataUtils.getPicture(result.data.user.avatar_image))
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .placeholder(R.drawable.my_icon3)
                                    .into(ivHead);
                            // 手子数量
                            tv_peng_num.setText("数量：" + result.data.peng.size());

                            // 手子
                            myDaPengRecyAdapter.setNewData(result.data.peng);
                        } else if (result.code.equals("301")) {
                            ToastUtil.showToast(result.msg);
                            clearData();
                        } else {
                            ToastUtil.showToast(result.msg);
                        }
                    }
                });
    }


    private void initSouZi() {

        // One span with horizontal orientation gives a single row that scrolls sideways, one cell
        // per item.
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvShouZi.addItemDecoration(new SpaceItemDecoration(18, 0));
        rvShouZi.setLayoutManager(manager);
        myDaPengRecyAdapter = new MyDaPengRecyAdapter();
        rvShouZi.setAdapter(myDaPengRecyAdapter);
    }

    @OnClick({R.id.tv_change_password, R.id.clear_text_pass, R.id.rl_minus, R.id.rl_add, R.id.tv_tui_chu})
    public void onClick(View v) {
        // The ids listed in @OnClick decide which case runs; any other id falls to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.tv_change_password:
                startActivity(new Intent(this, ModifyPassWordActivity.class));
                break;
            case R.id.clear_text_pass:
                // The dialog's onPay override clears the saved phone password first and then logs
                // out through clearData.
                new OutDialog(MyActivity.this) {
                    @Override
                    protected void onPay(String type) {
                        MyApplication.basePreferences.savePhonePass("");
                        clearData();
                    }
                };
                break;
            case R.id.rl_minus:
                // Lower bound: at 1, a minus press changes nothing and saves nothing.
                if (value > 1) {
                    value--;

                    tvVolume.setText(value + "");
                    // The text was set from value on the line before, so parsing it back saves the
                    // same number; for example, value 3 saves 3.
                    MyApplication.basePreferences.saveVolumeNum(Integer.parseInt(tvVolume.getText().toString()));
                }
                break;
            case R.id.rl_add:
                // Upper bound: a plus press at 8 leaves value at 8, while from 7 it goes to 8 and
                // is saved.
                if (value < 8) {
                    value++;
                    tvVolume.setText(value + "");
                    MyApplication.basePreferences.saveVolumeNum(Integer.parseInt(tvVolume.getText().toString()));
                }
                break;
            case R.id.tv_tui_chu:
                clearData();

                break;
            default:
                break;

        }
    }


    /**
     * Resets the volume to 1 and clears the login and notification flags, the ids, the token and
     * every listed Canshu value, then opens LoginActivity. This activity does not finish itself
     * here; the intent flags below remove it.
     */
    private void clearData() {
        MyApplication.basePreferences.saveVolumeNum(1);
        MyApplication.basePreferences.saveIsLogin(false);
        MyApplication.basePreferences.saveMemberId("");
        MyApplication.basePreferences.saveNickname("");
        MyApplication.basePreferences.saveAvatar("");
        MyApplication.basePreferences.saveToken("");
        MyApplication.basePreferences.saveIsNotification(false);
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

        Intent intent = new Intent(MyActivity.this, LoginActivity.class);
        // 清空意图栈
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK. With
        // both set, every activity in the current task is removed and LoginActivity starts a new
        // task, so Back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, which showing a dialog needs. Only an isNetworkState of false
     * opens NetworkStateDialog, and a true value is ignored. Each false event opens another
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        if (!event.isNetworkState) {
            // 网络连接断开
            new NetworkStateDialog(MyActivity.this).show();
        }
    }

    @Override
    public void onSucceed(Object bean) {

    }

    @Override
    public void onFail(Exception e) {

    }
}
