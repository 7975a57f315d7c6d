/*
 * Edits one of three temperature control rules for a greenhouse machine: an on temperature, an off
 * temperature, a start time, an end time and a run switch. The int extra "title" (2, 3 or 4) picks
 * the group of parameter codes: 28–31 with run flag 40, 32–35 with 41, or 36–39 with 42. initData
 * loads the allowed ranges over HTTP and turns them into the picker option lists. Greenhouse and
 * machine ids arrive through EventBus and must be set before any row can be chosen or sent.
 * initSubmit sends each chosen value as its own UDP message on a worker thread, and every reply or
 * failure is posted to the main-thread handler, which runs runnable.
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
import com.belrivel.zhihuiaonong.bean.picker.PickerType;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.dialog.SendSuccessDialog;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiEvent;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiJiQiEvent;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.interfaces.OnItemViewClickCallBack;
import com.belrivel.zhihuiaonong.socket.UDPXutil;
import com.belrivel.zhihuiaonong.ui.base.BaseSheZhiActivity;
import com.belrivel.zhihuiaonong.utils.AnimatorUtil;
import com.belrivel.zhihuiaonong.utils.PickerViewTool;
import com.belrivel.zhihuiaonong.utils.SingleOptionsPicker;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.belrivel.zhihuiaonong.view.SMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiErWenDuActivity extends BaseSheZhiActivity {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_wendu_kai_right)
    TextView tvWenduKaiRight;
    @BindView(R.id.tv_wendu_guan_right)
    TextView tvWenduGuanRight;
    @BindView(R.id.tv_wendu_qishi_right)
    TextView tvWenduQishiRight;
    @BindView(R.id.tv_wendu_jieshu_right)
    TextView tvWenduJieshuRight;
    /**
     * The four left checkboxes mark which rows initSubmit sends; row taps in onClick go through
     * setCb, which leaves only the tapped row checked.
     */
    @BindView(R.id.cb_wendu_kai_left)
    CheckBox cbWenduKaiLeft;
    @BindView(R.id.cb_wendu_guan_left)
    CheckBox cbWenduGuanLeft;
    @BindView(R.id.cb_qishi_left)
    CheckBox cbQishiLeft;
    @BindView(R.id.cb_jieshu_left)
    CheckBox cbJieshuLeft;
    /**
     * Run switch: toggling it clears the four row checkboxes, and checking it sends the run flag
     * on its own.
     */
    @BindView(R.id.cb_yunxu)
    CheckBox cbYunxu;
    //提示范围
    @BindView(R.id.tv_wendu_kai_fanwei)
    TextView tv_wendu_kai_fanwei;
    @BindView(R.id.tv_wendu_guan_fanwei)
    TextView tv_wendu_guan_fanwei;

    @BindView(R.id.rl_wendu_kai_left)
    RelativeLayout rlWenduKaiLeft;
    @BindView(R.id.rl_wendu_guan_left)
    RelativeLayout rlWenduGuanLeft;
    @BindView(R.id.rl_qishi_left)
    RelativeLayout rlQishiLeft;
    @BindView(R.id.rl_jieshu_left)
    RelativeLayout rlJieshuLeft;
    /**
     * Tapping a right-side area opens its picker only while the matching left checkbox is checked.
     */
    @BindView(R.id.ll_wendu_kai_right)
    LinearLayout llWenduKaiRight;
    @BindView(R.id.ll_wendu_guan_right)
    LinearLayout llWenduGuanRight;
    @BindView(R.id.tv_change_set)
    TextView tvChangeSet;

    /**
     * Hold the last picked time text, which is also written to the labels; initSubmit reads the
     * labels, not these fields.
     */
    private String startTime;
    private String endTime;

    //各参数的可选范围
    private String canshu_28_fanwei;/*开启温度 - 范围*/
    private String canshu_29_fanwei;/*关闭温度 - 范围*/
    private String canshu_30_fanwei;/*起始时间 - 范围*/
    private String canshu_31_fanwei;/*结束时间 - 范围*/

    /**
     * Defaults to 2 when the extra is missing; any value other than 2, 3 or 4 sets no subtitle and
     * makes initData and initSubmit skip every group.
     */
    private int  title; //区分小标题类型(第二温度、第三温度、第四温度)
    /**
     * Both ids stay empty until their events arrive, and every submit path and row tap stops with
     * a toast while either one is empty.
     */
    String peng_id_all="";
    String machine_id_all="";
    /**
     * Each value field keeps the last text sent for its code; only the group matching title is
     * ever written.
     */
    String canshu_28="";/*开启温度*/
    String canshu_29="";/*关闭温度*/
    String canshu_30="";/*起始时间*/
    String canshu_31="";/*结束时间*/
    /**
     * Run flags are "1" or "0", taken from cbYunxu when sent.
     */
    String canshu_40="0";/*是否运行 */
    String canshu_32="";/*开启温度*/
    String canshu_33="";/*关闭温度*/
    String canshu_34="";/*起始时间*/
    String canshu_35="";/*结束时间*/
    String canshu_41="0";/*是否运行 */
    String canshu_36="";/*开启温度*/
    String canshu_37="";/*关闭温度*/
    String canshu_38="";/*起始时间*/
    String canshu_39="";/*结束时间*/
    String canshu_42="0";/*是否运行 */
    /**
     * While true, initSubmit leaves the run flag out; the run switch listener and the change
     * button set it to false, and no shown code sets it back to true.
     */
    boolean canshu40=true;
    //记录通信是否成功
    boolean onLine=true;

    @Override
    protected int contentView() {
        return R.layout.activity_di_er_wen_du;
    }


    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; the two untargeted subscribers below fill the
        // greenhouse and machine ids.
        EventBus.getDefault().register(this);
        // Missing extra falls back to 2, the second temperature group.
        title = getIntent().getIntExtra("title",2);
        switch (title){
            case 2:
                //赋值小标题
                initTitle("设置第二温度参数");
                break;
            case 3:
                //赋值小标题
                initTitle("设置第三温度参数");
                break;
            case 4:
                //赋值小标题
                initTitle("设置第四温度参数");
                break;
        }
        //初始化数据
        initDataList();
        //大棚编号、自定义大棚名称
        initDaPeng();
        //机器编号
        initJiQi();

        // The stored run state is restored before the listener is attached, so opening the screen
        // neither sends it nor unchecks it.
        if(MyApplication.basePreferences.readCanshu_16().equals("开")){
            // A stored value other than 开 or 关, including empty, leaves the switch as the layout
            // set it.
            cbYunxu.setChecked(true);
        }else if(MyApplication.basePreferences.readCanshu_16().equals("关")){
            cbYunxu.setChecked(false);
        }

        // Fires only when the checked state really changes, whether from a user tap or from a
        // setChecked call elsewhere, such as the row taps in onClick that switch it off.
        cbYunxu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(TextUtils.isEmpty(peng_id_all)){
                    ToastUtil.showToast("请选择大棚配置");

                    // Unchecking here fires this listener again with false; it stops at the same
                    // check, and unchecking an already unchecked box fires nothing, so the chain
                    // ends after one repeat.
                    cbYunxu.setChecked(false);
                    return;
                }
                if(TextUtils.isEmpty(machine_id_all)){
                    ToastUtil.showToast("请选择机器配置");

                    cbYunxu.setChecked(false);
                    return;
                }


                //1、允许温度之外的选项全部勾选为不需要调用 2、调用设置操作方法
                cbWenduKaiLeft.setChecked(false);
                cbWenduGuanLeft.setChecked(false);
                cbQishiLeft.setChecked(false);
                cbJieshuLeft.setChecked(false);

                // Also reached when switching off; that sends nothing now, and flag "0" goes out
                // only with a later submit.
                canshu40 = false;
                // Only checking sends; because all four rows were just cleared, initSubmit then
                // sends only the run flag "1".
                if(isChecked){
                    //判断当前选中的名称类型 调用设置接口
                    initSubmit();
                }
            }
        });
        //温度开数据初始化
        if(!MyApplication.basePreferences.readCanshu_1().equals("")){
            tvWenduKaiRight.setText(MyApplication.basePreferences.readCanshu_1()+"℃");

            cbWenduKaiLeft.setChecked(true);
            cbWenduGuanLeft.setChecked(false);
        }
        if(!MyApplication.basePreferences.readCanshu_2().equals("")){
            tvWenduGuanRight.setText(MyApplication.basePreferences.readCanshu_2()+"℃");

            cbWenduKaiLeft.setChecked(false);
            cbWenduGuanLeft.setChecked(true);
        }
    }

    /**
     * udp 传值
     * */
    private void initUDPSubmit(final String peng_id_all,final String machine_id_all,final String canshu_type, final String canshu_value){
        new Thread(new Runnable() {
            public void run() {
                UDPXutil util = null;
                // The leading ampersand and the fields are joined as text; e.g. canshu "28" with
                // value "25" ends in "canshu":"28","value":"25","type":"pengkongset"}.
                String content = "&{\"user_id\":\""+ MyApplication.basePreferences.readMemberId()+"\",\"peng_id\":\""+peng_id_all+"\",\"machine_id\":\""+machine_id_all+"\",\"canshu\":\""+canshu_type+"\",\"value\":\""+canshu_value+"\",\"type\":\"pengkongset\"}";
                Log.i("dandy",content);
                try {
                    util = new UDPXutil();
                } catch (Exception e) {
                    e.printStackTrace();
                    // handler is read on this worker thread; after onDestroy it is null, so a send
                    // that ends later posts nothing.
                    if (handler != null) {
                        // onLine is set inside the posted lambda rather than on this thread, so
                        // results from parallel sends cannot overwrite each other between the set
                        // and the read in runnable.
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                try {
                    util.send("203.0.113.10", 9000, content.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                    return;
                }
                // Any exception while receiving or parsing the reply posts a failure, so the user
                // sees the failure message.
                try {
                    // receive blocks this worker thread only, never the UI thread.
                    String jieshouxinxi = util.receive("203.0.113.10", 9000);
                    Log.i("dandy",jieshouxinxi);
                    JSONObject jsonObject = JSON.parseObject(jieshouxinxi);
                    String code = jsonObject.getString("code");
                    // Only code "200" counts as success; a reply without a code gives null here,
                    // its equals call throws, and the catch below posts a failure.
                    if (code.equals("200")) {/*发送成功*/
                        if (handler != null) {
                            handler.post(() -> { onLine = true; runnable.run(); });
                        }
                    }else {
                        if (handler != null) {
                            handler.post(() -> { onLine = false; runnable.run(); });
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    if (handler != null) {
                        handler.post(() -> { onLine = false; runnable.run(); });
                    }
                }
            }
        }).start();
    }

    @Override
    protected void initData() {
        // The callback is bound to this activity; nothing handles a failed request in this method,
        // so the lists then stay empty.
        EasyHttp.post(this)
                .api(new PengCanshuListApi())
                .request(new HttpCallback<PengCanshuListResult>(this) {
                    @Override
                    public void onSucceed(PengCanshuListResult data) {
                        //数据获取成功
                        if(data.code.equals("200")){
                            // Copies the four ranges for the current group into the shared range
                            // fields, so the parsing below is the same for every group; e.g. for
                            // title 3 the canshu_32 range lands in canshu_28_fanwei.
                            for(int i=0;i<data.data.size();i++){
                                if(title==2){
                                    if(data.data.get(i).canshu_code.equals("canshu_28")){
                                        canshu_28_fanwei=data.data.get(i).fanwei;
                                    }
                                    if(data.data.get(i).canshu_code.equals("canshu_29")){
                                        canshu_29_fanwei=data.data.get(i).fanwei;
                                    }
                                    if(data.data.get(i).canshu_code.equals("canshu_30")){
                                        canshu_30_fanwei=data.data.get(i).fanwei;
                                    }
                                    if(data.data.get(i).canshu_code.equals("canshu_31")){
                                        canshu_31_fanwei=data.data.get(i).fanwei;
                                    }
                                }else if(title==3){
                                    if(data.data.get(i).canshu_code.equals("canshu_32")){
                                        canshu_28_fanwei=data.data.get(i).fanwei;
                                    }
                                    if(data.data.get(i).canshu_code.equals("canshu_33")){
                                        canshu_29_fanwei=data.data.get(i).fanwei;
                                    }
                                    if(data.data.get(i).canshu_code.equals("canshu_34")){
                                        canshu_30_fanwei=data.data.get(i).fanwei;
                                    }
                                    if(data.data.get(i).canshu_code.equals("canshu_35")){
                                        canshu_31_fanwei=data.data.get(i).fanwei;
                                    }
                                }else if(title==4){
                                    if(data.data.get(i).canshu_code.equals("canshu_36")){
                                        canshu_28_fanwei=data.data.get(i).fanwei;
                                    }
                                    if(data.data.get(i).canshu_code.equals("canshu_37")){
                                        canshu_29_fanwei=data.data.get(i).fanwei;
                                    }
                                    if(data.data.get(i).canshu_code.equals("canshu_38")){
                                        canshu_30_fanwei=data.data.get(i).fanwei;
                                    }
                                    if(data.data.get(i).canshu_code.equals("canshu_39")){
                                        canshu_31_fanwei=data.data.get(i).fanwei;
                                    }
                                }
                            }
                            tv_wendu_kai_fanwei.setText(canshu_28_fanwei);
                            tv_wendu_guan_fanwei.setText(canshu_29_fanwei);
                            //处理开启温度范围
                            int start_num=Integer.parseInt(canshu_28_fanwei.substring(0,canshu_28_fanwei.indexOf("-")));
                            int end_num=Integer.parseInt(canshu_28_fanwei.substring(canshu_28_fanwei.lastIndexOf("-")+1));
                            kai_singleBeans.clear();
                            for(int i=start_num;i<end_num+1;i++){
                                kai_singleBeans.add(i+"℃");
                            }
                            //处理关闭温度范围
                            int start_num2=Integer.parseInt(canshu_29_fanwei.substring(0,canshu_29_fanwei.indexOf("-")));
                            int end_num2=Integer.parseInt(canshu_29_fanwei.substring(canshu_29_fanwei.lastIndexOf("-")+1));
                            guan_singleBeans.clear();
                            for(int i=start_num2;i<end_num2+1;i++){
                                guan_singleBeans.add(i+"℃");
                            }
                            //截取起始时间范围
                            String time_name=canshu_30_fanwei.substring(0,canshu_30_fanwei.indexOf("-"));
                            String time_name_end=canshu_30_fanwei.substring(canshu_30_fanwei.lastIndexOf("-")+1);
                            tvWenduQishiRight.setText(time_name);
                            int hour_time_num=Integer.parseInt(time_name.substring(0,time_name.indexOf(":")));
                            // The minute parts are only logged; the hour lists ignore minutes.
                            String status_hour_time=time_name.substring(time_name.lastIndexOf(":")+1);
                            int hour_time_num2=Integer.parseInt(time_name_end.substring(0,time_name_end.indexOf(":")));
                            String end_hour_time=time_name_end.substring(time_name_end.lastIndexOf(":")+1);

                            status_hour_singleBeans.clear();
                            //设置小时
                            for(int i=hour_time_num;i<hour_time_num2+1;i++){
                                status_hour_singleBeans.add(i+"时");
                            }

                            //截取结束时间范围
                            String end_name=canshu_31_fanwei.substring(0,canshu_31_fanwei.indexOf("-"));
                            String end_name_end=canshu_31_fanwei.substring(canshu_31_fanwei.lastIndexOf("-")+1);
                            // The end label likewise starts with the low end of its own range.
                            tvWenduJieshuRight.setText(end_name);
                            int end_hour_num=Integer.parseInt(end_name.substring(0,end_name.indexOf(":")));
                            int end_hour_num2=Integer.parseInt(end_name_end.substring(0,end_name_end.indexOf(":")));

                            end_hour_singleBeans.clear();
                            //设置小时
                            for(int i=end_hour_num;i<end_hour_num2+1;i++){
                                end_hour_singleBeans.add(i+"时");
                            }

                            Log.e("hour_time_num====",hour_time_num+"-----"+status_hour_time+"---"+hour_time_num2+"---"+end_hour_time);

                        }else{
                            // On a non-200 code the lists keep their previous contents, which are
                            // empty on first load.
                            ToastUtil.showToast(data.msg);
                        }
                    }
                });
    }

    @OnClick({R.id.ll_wendu_kai_right, R.id.tv_wendu_qishi_right, R.id.ll_wendu_guan_right, R.id.tv_wendu_jieshu_right, R.id.tv_change_set, R.id.rl_wendu_kai_left, R.id.rl_wendu_guan_left, R.id.rl_qishi_left, R.id.rl_jieshu_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wendu_kai_right:
                //温度开
                if(cbWenduKaiLeft.isChecked()){
                    //算法选取对应值
                    showSelectWenDu(tvWenduKaiRight,"1");
                }else{
                    AnimatorUtil.cycleTran(cbWenduKaiLeft);
                }
                break;
            case R.id.tv_wendu_qishi_right:
                //起始时间
                if(cbQishiLeft.isChecked()){
                    //时间选择器
                    setTime(1);
                }else{
                    AnimatorUtil.cycleTran(cbQishiLeft);
                }
                break;
            case R.id.ll_wendu_guan_right:
                //温度关
                if(cbWenduGuanLeft.isChecked()){
                    //算法选取对应值
                    showSelectWenDu(tvWenduGuanRight,"0");
                }else{
                    AnimatorUtil.cycleTran(cbWenduGuanLeft);
                }
                break;
            case R.id.rl_wendu_kai_left:
                if(TextUtils.isEmpty(peng_id_all)){
                    ToastUtil.showToast("请选择大棚配置");

                    return;
                }
                if(TextUtils.isEmpty(machine_id_all)){
                    ToastUtil.showToast("请选择机器配置");

                    return;
                }

                // If the switch was on, its listener clears all rows and sets canshu40 to false,
                // and setCb then checks this row.
                cbYunxu.setChecked(false);
                //温度开
                setCb(cbWenduKaiLeft);
                break;
            case R.id.rl_wendu_guan_left:
                if(TextUtils.isEmpty(peng_id_all)){
                    ToastUtil.showToast("请选择大棚配置");

                    return;
                }
                if(TextUtils.isEmpty(machine_id_all)){
                    ToastUtil.showToast("请选择机器配置");

                    return;
                }

                cbYunxu.setChecked(false);
                //温度关
                setCb(cbWenduGuanLeft);
                break;
            case R.id.rl_qishi_left:
                if(TextUtils.isEmpty(peng_id_all)){
                    ToastUtil.showToast("请选择大棚配置");

                    return;
                }
                if(TextUtils.isEmpty(machine_id_all)){
                    ToastUtil.showToast("请选择机器配置");

                    return;
                }

                cbYunxu.setChecked(false);
                //起始时间
                setCb(cbQishiLeft);
                break;
            case R.id.rl_jieshu_left:
                if(TextUtils.isEmpty(peng_id_all)){
                    ToastUtil.showToast("请选择大棚配置");

                    return;
                }
                if(TextUtils.isEmpty(machine_id_all)){
                    ToastUtil.showToast("请选择机器配置");

                    return;
                }

                cbYunxu.setChecked(false);
                //结束时间
                setCb(cbJieshuLeft);
                break;
            case R.id.tv_wendu_jieshu_right:
                if(cbJieshuLeft.isChecked()){
                    //时间选择器
                    setTime(2);
                }else{
                    AnimatorUtil.cycleTran(cbJieshuLeft);
                }
                break;
            case R.id.tv_change_set:
                // Unlike the run switch, this path sends the run flag, as 1 or 0 from the switch,
                // together with every checked row.
                canshu40 = false;
                //提交已勾选的参数及运行状态
                initSubmit();
                break;
        }
    }

    /**
     * Sends one UDP message per checked row of the current group, then the run flag if canshu40 is
     * false. Each message later runs runnable once, so a submit of two rows can show the success
     * toast and dialog twice.
     */
    private void initSubmit() {

        if(TextUtils.isEmpty(peng_id_all)){
            ToastUtil.showToast("请选择大棚配置");

            return;
        }
        if(TextUtils.isEmpty(machine_id_all)){
            ToastUtil.showToast("请选择机器配置");

            return;
        }

        if(title==2){
            //第二温度
            //每个勾选框选择设置参数
            if(cbWenduKaiLeft.isChecked()){
                //开启温度
                canshu_28=tvWenduKaiRight.getText().toString();
                // Drops the last character, the ℃ sign: "25℃" becomes "25". Empty label text would
                // make this substring throw, so the label must already hold a value.
                canshu_28=canshu_28.substring(0,canshu_28.length()-1);
                initUDPSubmit(peng_id_all,machine_id_all,"28",canshu_28);

            }
            if(cbWenduGuanLeft.isChecked()){
                //关闭温度
                canshu_29=tvWenduGuanRight.getText().toString();
                canshu_29=canshu_29.substring(0,canshu_29.length()-1);
                initUDPSubmit(peng_id_all,machine_id_all,"29",canshu_29);

            }
            if(cbQishiLeft.isChecked()){
                //起始时间
                canshu_30=tvWenduQishiRight.getText().toString();
                // Time labels are sent exactly as displayed, e.g. "06:00".
                initUDPSubmit(peng_id_all,machine_id_all,"30",canshu_30);

            }
            if(cbJieshuLeft.isChecked()){
                canshu_31=tvWenduJieshuRight.getText().toString();
                initUDPSubmit(peng_id_all,machine_id_all,"31",canshu_31);

            }
            //是否运行设置
            if(!canshu40){
                // The switch state at send time decides the flag: checked gives "1", unchecked
                // gives "0".
                if(cbYunxu.isChecked()){
                    canshu_40 = "1";
                }else{
                    canshu_40 = "0";
                }
                initUDPSubmit(peng_id_all,machine_id_all,"40",canshu_40);
            }
        }else if(title==3){
            //第三温度
            //每个勾选框选择设置参数
            if(cbWenduKaiLeft.isChecked()){
                //开启温度
                canshu_32=tvWenduKaiRight.getText().toString();
                canshu_32=canshu_32.substring(0,canshu_32.length()-1);
                initUDPSubmit(peng_id_all,machine_id_all,"32",canshu_32);

            }
            if(cbWenduGuanLeft.isChecked()){
                //关闭温度
                canshu_33=tvWenduGuanRight.getText().toString();
                canshu_33=canshu_33.substring(0,canshu_33.length()-1);
                initUDPSubmit(peng_id_all,machine_id_all,"33",canshu_33);

            }
            if(cbQishiLeft.isChecked()){
                //起始时间
                canshu_34=tvWenduQishiRight.getText().toString();
                initUDPSubmit(peng_id_all,machine_id_all,"34",canshu_34);

            }
            if(cbJieshuLeft.isChecked()){
                canshu_35=tvWenduJieshuRight.getText().toString();
                initUDPSubmit(peng_id_all,machine_id_all,"35",canshu_35);

            }
            //是否运行设置
            if(!canshu40){
                if(cbYunxu.isChecked()){
                    canshu_41 = "1";
                }else{
                    canshu_41 = "0";
                }
                initUDPSubmit(peng_id_all,machine_id_all,"41",canshu_41);
            }
        }else if(title==4){
            //第四温度
            //每个勾选框选择设置参数
            if(cbWenduKaiLeft.isChecked()){
                //开启温度
                canshu_36=tvWenduKaiRight.getText().toString();
                canshu_36=canshu_36.substring(0,canshu_36.length()-1);
                initUDPSubmit(peng_id_all,machine_id_all,"36",canshu_36);

            }
            if(cbWenduGuanLeft.isChecked()){
                //关闭温度
                canshu_37=tvWenduGuanRight.getText().toString();
                canshu_37=canshu_37.substring(0,canshu_37.length()-1);
                initUDPSubmit(peng_id_all,machine_id_all,"37",canshu_37);

            }
            if(cbQishiLeft.isChecked()){
                //起始时间
                canshu_38=tvWenduQishiRight.getText().toString();
                initUDPSubmit(peng_id_all,machine_id_all,"38",canshu_38);

            }
            if(cbJieshuLeft.isChecked()){
                canshu_39=tvWenduJieshuRight.getText().toString();
                initUDPSubmit(peng_id_all,machine_id_all,"39",canshu_39);

            }
            //是否运行设置
            if(!canshu40){
                if(cbYunxu.isChecked()){
                    canshu_42 = "1";
                }else{
                    canshu_42 = "0";
                }
                initUDPSubmit(peng_id_all,machine_id_all,"42",canshu_42);
            }
        }

    }

    @Subscribe
    public void BaseSheZhiEvent(BaseSheZhiEvent event){
        //获取当前选择的大棚参数
        peng_id_all = event.peng_id;
    }
    @Subscribe
    public void BaseSheZhiJiQiEvent(BaseSheZhiJiQiEvent event){
        //机器参数
        machine_id_all = event.machine_id;
    }

    /**
     * type 1 sets the start time from the start-hour list; any other value sets the end time from
     * the end-hour list. The local title shadows the group field.
     */
    private void setTime(int type) {

        ArrayList<String> shijian_data;
        String title = "";
        if(type==1){
            shijian_data=status_hour_singleBeans;
            title = "开始时间";
        }else{
            shijian_data=end_hour_singleBeans;
            title = "结束时间";
        }

        // Both callbacks write the same label and field, chosen by type.
        PickerViewTool.showPickerView(this, shijian_data, PickerType.HOUR, title, "", new OnItemViewClickCallBack() {
            @Override
            public void onItemViewClickCallBack(int position, String extra, Object value) {
                if(type==1){
                    startTime = value.toString();
                    tvWenduQishiRight.setText(startTime);
                }else{
                    endTime = value.toString();
                    tvWenduJieshuRight.setText(endTime);
                }
            }

            @Override
            public void onItemViewTimeClickCallBack(int position, String extra, Object value, Object value2) {

                // Each value loses its last character, the unit, and is zero-padded to two digits;
                // e.g. "6时" becomes "06", so two values giving "6" and "5" show "06:05".
                String value_one = value.toString().substring(0,value.toString().length()-1);
                String value_two = value2.toString().substring(0,value2.toString().length()-1);

                if(value_one.length()==1){
                    value_one = "0"+value_one;
                }
                if(value_two.length()==1){
                    value_two = "0"+value_two;
                }

                if(type==1){
                    startTime = value_one+":"+value_two;
                    tvWenduQishiRight.setText(startTime);
                }else{
                    endTime = value_one+":"+value_two;
                    tvWenduJieshuRight.setText(endTime);
                }
            }
        });
    }

    /**
     * Tapping an already checked row keeps it checked; rows are cleared only by choosing another
     * row or by toggling the run switch.
     */
    private void setCb(CheckBox checkBox) {
        if(!checkBox.isChecked()){
            //重置
            allClose();
            checkBox.setChecked(true);
        }
    }

    private void allClose() {
        cbWenduKaiLeft.setChecked(false);
        cbWenduGuanLeft.setChecked(false);
        cbQishiLeft.setChecked(false);
        cbJieshuLeft.setChecked(false);
    }

    /**
     * Filled by initData and empty until it succeeds, so a picker opened earlier has no options.
     */
    protected ArrayList<String> kai_singleBeans = new ArrayList<>();
    protected ArrayList<String> guan_singleBeans = new ArrayList<>();
    protected ArrayList<String> status_hour_singleBeans = new ArrayList<>();
    protected ArrayList<String> end_hour_singleBeans = new ArrayList<>();
    /**
     * The label's current text goes to the picker as its starting choice; the chosen index comes
     * back through concatContent.
     */
    private void showSelectWenDu(TextView textView,String type) {
        if(type.equals("1")){
            SingleOptionsPicker<String> picker = new SingleOptionsPicker<>(this,
                    "请选择温度",
                    textView.getText().toString(),
                    kai_singleBeans,
                    (options1, option2, option3, v) -> concatContent(type,textView,options1));
            picker.show();
        }else{
            SingleOptionsPicker<String> picker = new SingleOptionsPicker<>(this,
                    "请选择温度",
                    textView.getText().toString(),
                    guan_singleBeans,
                    (options1, option2, option3, v) -> concatContent(type,textView,options1));
            picker.show();
        }

    }

    /**
     * options1 indexes the same list the picker was built from, so type must match the one passed
     * to showSelectWenDu.
     */
    private void concatContent(String type, TextView textView, int options1) {
        if(type.equals("1")){
            textView.setText(kai_singleBeans.get(options1));
        }else{
            textView.setText(guan_singleBeans.get(options1));
        }
    }


    /**
     * Created while the activity is built on the main thread, so posted work runs there; onDestroy
     * nulls it.
     */
    private Handler handler = new Handler();
    /**
     * Runs on the main thread once per send, for its reply or its failure, so a submit with
     * several parameters can run it several times.
     */
    private Runnable runnable =new Runnable() {
        public void run() {
            // On success the stored temperatures and run state are cleared, so the next opening of
            // this screen restores nothing; the sound plays only when notifications are enabled,
            // and the dialog's button closes this screen.
            if(onLine){
                //收到数据
                ToastUtil.showToast("指令发送成功");
                //清除保存的参数
                MyApplication.basePreferences.saveCanshu_1("");
                MyApplication.basePreferences.saveCanshu_2("");
                MyApplication.basePreferences.saveCanshu_16("");
                if(MyApplication.basePreferences.readIsNotification()){
                    initMp3();
                }
                new SendSuccessDialog(context) {
                    @Override
                    protected void onPay(String type) {
                        dismiss();
                        finish();
                    }
                };
            }else{
                ToastUtil.showToast("当前操作失败 请梢后重试");
            }

        }
    };

    /*提示音*/
    private SMediaPlayer mMediaPlayer;
    /**
     * Releases any earlier player before making a new one, so only one player is held even after
     * repeated successes.
     */
    private void initMp3(){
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

            // Volume is "0." followed by the stored number: 7 gives 0.7 and 75 gives 0.75.
            String num = "0."+MyApplication.basePreferences.readVolumeNum();
            mMediaPlayer.setVolume(Float.parseFloat(num),Float.parseFloat(num));
            mMediaPlayer.setOnPreparedListener(mp ->{
                mMediaPlayer.start();
                Log.e("Mp3Utils","Prepared111");
            });
            mMediaPlayer.setOnCompletionListener(mp ->{
                Log.e("Mp3Utils","Completion111");
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops id and network events from reaching a screen that is closing.
        EventBus.getDefault().unregister(this);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
        super.onDestroy();
        // Removing the queued posts drops results that are still waiting. Nulling the handler
        // stops later posts from worker threads, which check it for null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    /*当网络断开 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        if(!event.isNetworkState){
            //没有网络连接 -> 断开网络
            new NetworkStateDialog(this).show();
        }
    }
}
