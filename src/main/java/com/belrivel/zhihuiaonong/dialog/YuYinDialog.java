/*
 * Turns a press-and-hold button into a voice-command panel. Holding the button starts the speech
 * recognizer and releasing it stops the recognizer. Each recognized text that comes back through
 * the handler is matched by handleMsg against fixed Chinese phrases. A match writes a setting or
 * command into MyApplication.basePreferences, copies it into a field, and opens ShezhiActivity or
 * KongZhiActivity, usually dismissing the dialog. The constructor wires everything and calls
 * show() itself, so creating an instance is enough to display it. The recognizer is created once
 * per dialog, is released on dismiss, and start() fetches fresh parameters and credentials on
 * every press.
 */
package com.belrivel.zhihuiaonong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener;
import com.baidu.aip.asrwakeup3.core.util.AuthUtil;
import com.baidu.aip.asrwakeup3.uiasr.params.OfflineRecogParams;
import com.baidu.aip.asrwakeup3.uiasr.params.OnlineRecogParams;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.activity.KongZhiActivity;
import com.belrivel.zhihuiaonong.ui.activity.ShezhiActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract dialog that subclasses complete with initCommit and onTouch, though the constructor
 * alone already runs the whole recognition flow because it ends by calling show(). Construct it on
 * a thread with a Looper, because the no-argument Handler made in the constructor binds to the
 * calling thread's Looper.
 */
public abstract class YuYinDialog extends Dialog {

    private static final int ERROR_NONE = 0;

    /**
     * Owned by this dialog: created in the constructor, driven by start() and stop(), and released
     * by the dismiss listener.
     */
    protected MyRecognizer myRecognizer;
    /**
     * Shows the latest recognized text, and is reset to the hold-to-speak prompt after a command
     * is handled.
     */
    private final TextView tv_zili;
    /**
     * Read in the constructor after field initializers have run, so it is true there, and a
     * subclass cannot change it before the offline engine loads. start() also passes it to
     * AutoCheck.
     */
    protected  boolean enableOffline=true;
    /**
     * Receives messages through MessageStatusRecogListener and hands each one to handleMsg on the
     * thread that built the dialog.
     */
    protected Handler handler;
    /**
     * Counts the messages shown; once it passes 100 it resets and the view is cleared.
     */
    protected int textViewLines = 0;



    /**
     * Source of the online recognition parameters that fetchParams reads from default
     * SharedPreferences.
     */
    private final OnlineRecogParams apiParams;

    /**
     * The hold-to-speak button; its touch listener drives start(), stop() and the pulse animation.
     */
    private final ImageView rl_sure;

    String peng_id_all="";
    String machine_id_all="";

    /**
     * Set to "1" by handleMsg together with saveCanshu_3("全关").
     */
    private String canshu_2="";//关闭所有
    /**
     * Set to "1" by handleMsg together with saveCanshu_3("全开").
     */
    private String canshu_3="";//全开所有
    /**
     * Set to "1" by handleMsg together with saveCanshu_3("停止").
     */
    private String canshu_4="";//停止所有
    /**
     * Digits from the last open-temperature command, the same value passed to saveCanshu_1.
     */
    private String canshu_26="";
    /**
     * Digits from the last close-temperature command, the same value passed to saveCanshu_2.
     */
    private String canshu_27="";
    /**
     * Mirrors the value passed to saveCanshu_9.
     */
    private String canshu_7="";//排湿宽度
    /**
     * Mirrors the value passed to saveCanshu_11.
     */
    private String canshu_8="";//排湿温度
    /**
     * Written by the 通风温度 commands, which save through saveCanshu_13, and also by 风口控制宽度.
     */
    private String canshu_11="";//通风温度
    /**
     * Mirrors the value passed to saveCanshu_12.
     */
    private String canshu_10="";//通风宽度
    /**
     * Mirrors the value passed to saveCanshu_10.
     */
    private String canshu_9="";//排湿时长

    /**
     * True when str holds at least one ASCII digit anywhere, because find() searches for a run
     * instead of matching the whole string: "高温30" gives true and "高温" gives false. The pattern is
     * compiled again on each call.
     */
    public static boolean testIsNumMethodTwo(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        return isNum.find();
    }
    /**
     * True only when every character passes Character.isDigit, which also accepts non-ASCII digits
     * such as full-width ones. An empty string returns true because the loop never runs, so
     * callers must reject empty input first, as handleMsg does. A null str throws.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Treats every handler message with a non-null obj as recognized text and sends it down one of
     * three paths: an all-digit text becomes an id, text containing digits becomes a numeric
     * setting, and any other text is matched as a command. The last two characters are dropped
     * before testing for an id or extracting digits, but phrase matching runs on the full text. In
     * each if/else chain the first phrase found wins, so the order of the checks matters.
     */
    public void handleMsg(Message msg) {

        if (tv_zili != null && msg.obj != null) {
            // Counts up to 101; on the 101st message the counter resets to 0 and the view is
            // cleared, and the new text is then shown.
            textViewLines++;
            if (textViewLines > 100) {
                textViewLines = 0;
                tv_zili.setText("");
            }
            tv_zili.setText(msg.obj.toString());

            Log.e("handleMsg", msg.obj.toString());
            // 去掉末尾两个字符后，纯数字视为棚号或机器号
            String trimmed=msg.obj.toString().substring(0, Math.max(0, msg.obj.toString().length() - 2));
            // Text that is one or more digits and nothing else once its last two characters are
            // dropped is stored as an id.
            // The first such result goes to savePendid when no Pendid is saved yet; every later
            // one goes to saveMachineid. For "12ab" the saved value is "12".
            if (!trimmed.isEmpty() && isNumeric(trimmed)) {
                if(TextUtils.isEmpty(MyApplication.basePreferences.readPendid())){
                    MyApplication.basePreferences.savePendid(msg.obj.toString().substring(0, msg.obj.toString().length() - 2));
                }else{
                    MyApplication.basePreferences.saveMachineid(msg.obj.toString().substring(0, msg.obj.toString().length() - 2));
                }

                Log.e("handleMsg", msg.obj.toString().substring(0, msg.obj.toString().length() - 2));

                // This branch opens ShezhiActivity without dismissing, so the dialog stays open
                // behind it.
                getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                tv_zili.setText("长按说出指令");
            } else {
                // Reached for text that is not all digits, and for text of two characters or
                // fewer. hasDigit checks the whole text, including the two characters that are
                // dropped elsewhere.
                boolean hasDigit = YuYinDialog.testIsNumMethodTwo(msg.obj.toString());
                Log.e("handleMsg==",hasDigit+"");
                // 指令中带数字时，提取数字作为参数值
                if (hasDigit){

                    // Same trimming as above. Every non-digit is removed, so all the digits are
                    // joined: "排湿宽度5到8XY" trims to "排湿宽度5到8" and yields "58". If the only digits
                    // sit in the last two characters, digits is empty.
                    String m = msg.obj.toString().substring(0, Math.max(0, msg.obj.toString().length() - 2));
                    Pattern pattern = Pattern.compile("[^0-9]");
                    Matcher matcher = pattern.matcher(m);
                    Log.e("handleMsg","数字"+ matcher.replaceAll("").trim());
                    String digits = matcher.replaceAll("").trim();
                    // Phrases are looked up in the full text, not the trimmed text. 开启温度, 开封温度 and
                    // 高温 all store through saveCanshu_1 and canshu_26, and each later group of
                    // alternatives likewise shares one storage target.
                    if (msg.obj.toString().indexOf("开启温度") != -1) {
                        Log.e("handleMsg","开风温度");
                        MyApplication.basePreferences.saveCanshu_1(digits);
                        canshu_26=digits;


                        tv_zili.setText("长按说出指令");


                    }else
                    if (msg.obj.toString().indexOf("开封温度") != -1) {
                        Log.e("handleMsg","开风温度");
                        MyApplication.basePreferences.saveCanshu_1(digits);
                        canshu_26=digits;
                        tv_zili.setText("长按说出指令");


                    }else
                    if (msg.obj.toString().indexOf("高温") != -1) {
                        Log.e("handleMsg","开风温度");
                        MyApplication.basePreferences.saveCanshu_1(digits);
                        canshu_26=digits;
                        tv_zili.setText("长按说出指令");

                    } else
                    if (msg.obj.toString().indexOf("关闭温度") != -1) {
                        Log.e("handleMsg","关闭温度");
                        MyApplication.basePreferences.saveCanshu_2(digits);
                        tv_zili.setText("长按说出指令");

                        canshu_27=digits;
                    } else
                    if (msg.obj.toString().indexOf("官方温度") != -1) {
                        Log.e("handleMsg","关闭温度");
                        MyApplication.basePreferences.saveCanshu_2(digits);
                        tv_zili.setText("长按说出指令");

                        canshu_27=digits;
                    } else
                    if (msg.obj.toString().indexOf("低温") != -1) {
                        Log.e("handleMsg","关闭温度");
                        MyApplication.basePreferences.saveCanshu_2(digits);
                        tv_zili.setText("长按说出指令");

                        canshu_27=digits;
                    }else
                    if (msg.obj.toString().indexOf("排湿宽度") != -1) {
                        Log.e("handleMsg","排湿宽度");
                        tv_zili.setText("长按说出指令");

                        canshu_7=digits;
                        MyApplication.basePreferences.saveCanshu_9(digits);

                    }else
                    if (msg.obj.toString().indexOf("排湿温度") != -1) {
                        Log.e("handleMsg","排湿温度");
                        canshu_8=digits;
                        MyApplication.basePreferences.saveCanshu_11(digits);
                        tv_zili.setText("长按说出指令");

                    }else
                    if (msg.obj.toString().indexOf("排湿时长") != -1) {
                        Log.e("handleMsg","排湿时长");
                        canshu_9=digits;
                        MyApplication.basePreferences.saveCanshu_10(digits);
                        tv_zili.setText("长按说出指令");

                    } else   if (msg.obj.toString().indexOf("排湿时间") != -1) {
                        Log.e("handleMsg","排湿时长");
                        canshu_9=digits;
                        MyApplication.basePreferences.saveCanshu_10(digits);
                        tv_zili.setText("长按说出指令");

                    }else if (msg.obj.toString().indexOf("通风宽度") != -1) {
                        Log.e("handleMsg","通风宽度");
                        canshu_10=digits;
                        MyApplication.basePreferences.saveCanshu_12(digits);

                        tv_zili.setText("长按说出指令");

                    }else if (msg.obj.toString().indexOf("通风口宽度") != -1) {
                        Log.e("handleMsg","通风宽度");
                        canshu_10=digits;
                        MyApplication.basePreferences.saveCanshu_12(digits);

                        tv_zili.setText("长按说出指令");

                    }else if (msg.obj.toString().indexOf("通风温度") != -1) {
                        Log.e("handleMsg","通风温度");
                        canshu_11=digits;

                        MyApplication.basePreferences.saveCanshu_13(digits);

                        tv_zili.setText("长按说出指令");

                    }else if (msg.obj.toString().indexOf("通风口温度") != -1) {
                        Log.e("handleMsg","通风温度");
                        canshu_11=digits;

                        MyApplication.basePreferences.saveCanshu_13(digits);

                        tv_zili.setText("长按说出指令");

                    }else if (msg.obj.toString().indexOf("风口控制宽度") != -1) {
                        Log.e("handleMsg","风口控制宽度");
                        canshu_11=digits;

                        MyApplication.basePreferences.saveCanshu_15(digits);
                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                        tv_zili.setText("长按说出指令");
                        return;

                    }else {
                        // Text with digits but no known phrase is ignored: nothing is stored, the
                        // dialog stays open and the recognized text stays on screen.
                        return;
                    }
                    // Shared ending for every numeric command above except the early return: open
                    // ShezhiActivity, then dismiss. Dismissing also releases the recognizer
                    // through the dismiss listener.
                    getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    dismiss();
                }else {

                    // Text without digits is matched as a command. The close, open and stop
                    // phrases store 全关, 全开 or 停止 through saveCanshu_3 and open KongZhiActivity.
                    // The longer phrases are tested before the short 全关, 全开 and 停止, which store
                    // the same values.
                    if (msg.obj.toString().indexOf("关闭所有机器风口") != -1){
                        Log.e("handleMsg","关闭所有机器风口");
                        MyApplication.basePreferences.saveCanshu_3("全关");
                        canshu_2="1";
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }else   if (msg.obj.toString().indexOf("关闭风口") != -1){
                        Log.e("handleMsg","关闭风口");
                        canshu_2="1";
                        MyApplication.basePreferences.saveCanshu_3("全关");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }else     if (msg.obj.toString().indexOf("开启所有机器风口") != -1){
                        Log.e("handleMsg","开启所有机器风口");
                        canshu_3="1";
                        MyApplication.basePreferences.saveCanshu_3("全开");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }else   if (msg.obj.toString().indexOf("风口打开") != -1){
                        Log.e("handleMsg","风口打开");
                        canshu_3="1";
                        tv_zili.setText("长按说出指令");

                        MyApplication.basePreferences.saveCanshu_3("全开");
                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }else if (msg.obj.toString().indexOf("打开风口") != -1){
                        Log.e("handleMsg","打开风口");
                        canshu_3="1";
                        tv_zili.setText("长按说出指令");

                        MyApplication.basePreferences.saveCanshu_3("全开");
                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }  else if (msg.obj.toString().indexOf("停止所有机器风口") != -1){
                        Log.e("handleMsg","停止所有机器风口");
                        canshu_4="1";
                        tv_zili.setText("长按说出指令");

                        MyApplication.basePreferences.saveCanshu_3("停止");
                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }

                        else if (msg.obj.toString().indexOf("全关") != -1){
                        Log.e("handleMsg","全关");
                        MyApplication.basePreferences.saveCanshu_3("全关");
                        canshu_2="1";
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }else if (msg.obj.toString().indexOf("全开") != -1){
                        Log.e("handleMsg","全开");
                        canshu_3="1";
                        tv_zili.setText("长按说出指令");

                        MyApplication.basePreferences.saveCanshu_3("全开");
                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }  else if (msg.obj.toString().indexOf("停止") != -1){
                        Log.e("handleMsg","停止");
                        tv_zili.setText("长按说出指令");

                        canshu_4="1";
                        MyApplication.basePreferences.saveCanshu_3("停止");
                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }
                    else if(msg.obj.toString().indexOf("手动") != -1){
                        Log.e("handleMsg","手动");
                        tv_zili.setText("长按说出指令");

                        MyApplication.basePreferences.saveCanshu_6("手动");
                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }
                    else if(msg.obj.toString().indexOf("自动档") != -1){
                        Log.e("handleMsg","自动");
                        tv_zili.setText("长按说出指令");

                        MyApplication.basePreferences.saveCanshu_6("自动");
                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }  else if(msg.obj.toString().indexOf("自动挡") != -1){
                        Log.e("handleMsg","自动");
                        tv_zili.setText("长按说出指令");

                        MyApplication.basePreferences.saveCanshu_6("自动");
                        getContext().startActivity(new Intent(getContext(),KongZhiActivity.class));
                    }else if(msg.obj.toString().indexOf("自动校准风口宽度") != -1){
                        Log.e("handleMsg","自动校准风口宽度");
                        MyApplication.basePreferences.saveCanshu_14("自动校准风口宽度");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }else if(msg.obj.toString().indexOf("自动校准封口宽度") != -1){
                        Log.e("handleMsg","自动校准风口宽度");
                        MyApplication.basePreferences.saveCanshu_14("自动校准风口宽度");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }
                    else if(msg.obj.toString().indexOf("自动调节通风宽度") != -1) {
                        Log.e("handleMsg", "自动调节通风宽度");
                        MyApplication.basePreferences.saveCanshu_14("自动调节通风宽度");

                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }else   if (msg.obj.toString().indexOf("打开通风口自动校准") != -1){
                        Log.e("handleMsg","打开通风口自动校准");
                        MyApplication.basePreferences.saveCanshu_14("打开通风口自动校准");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }else   if (msg.obj.toString().indexOf("打开通风口，自动校准") != -1){
                        Log.e("handleMsg","打开通风口自动校准");
                        MyApplication.basePreferences.saveCanshu_14("打开通风口自动校准");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }

                    else if (msg.obj.toString().indexOf("关闭通风口自动校准") != -1){
                        Log.e("handleMsg","关闭通风口自动校准");
                        MyApplication.basePreferences.saveCanshu_14("关闭通风口自动校准");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }else if (msg.obj.toString().indexOf("打开通风口自动调节") != -1){
                        Log.e("handleMsg","打开通风口自动调节");
                        MyApplication.basePreferences.saveCanshu_14("打开通风口自动调节");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    } else if (msg.obj.toString().indexOf("打开通风口，自动调节") != -1){
                        Log.e("handleMsg","打开通风口自动调节");
                        MyApplication.basePreferences.saveCanshu_14("打开通风口自动调节");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }
                    else if (msg.obj.toString().indexOf("打开通风，自动调节") != -1){
                        Log.e("handleMsg","打开通风口自动调节");
                        MyApplication.basePreferences.saveCanshu_14("打开通风口自动调节");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }
                    else if (msg.obj.toString().indexOf("关闭通风口自动调节") != -1){
                        Log.e("handleMsg","关闭通风口自动调节");
                        MyApplication.basePreferences.saveCanshu_14("关闭通风口自动调节");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }
                    else if (msg.obj.toString().indexOf("执行开") != -1){
                        Log.e("handleMsg","执行开");
                        MyApplication.basePreferences.saveCanshu_16("开");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }else if (msg.obj.toString().indexOf("打开排湿") != -1){
                        Log.e("handleMsg","执行开");
                        MyApplication.basePreferences.saveCanshu_16("打开排湿");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }
                    else if (msg.obj.toString().indexOf("执行关") != -1){
                        Log.e("handleMsg","执行关");
                        MyApplication.basePreferences.saveCanshu_16("关");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }
                    else if (msg.obj.toString().indexOf("关闭排湿") != -1){
                        Log.e("handleMsg","执行关");
                        MyApplication.basePreferences.saveCanshu_16("关闭排湿");
                        tv_zili.setText("长按说出指令");

                        getContext().startActivity(new Intent(getContext(),ShezhiActivity.class));
                    }
                    else {
                        // No phrase matched: nothing is stored and the dialog stays open.
                        return;
                    }
                    // Every matched command without digits ends here, which closes the dialog and
                    // releases the recognizer.
                    dismiss();
                }
            }
        }

    }
    /**
     * Returns true only when str is exactly one ASCII digit, because matches() must cover the
     * whole string and ^[0-9] matches a single character: "7" gives true, while "12" and "a7" give
     * false. For input the regex accepts, the loop's Character.isDigit check is always true.
     */
    public static boolean isLetterDigit(String str) {
        boolean flag = false;
        boolean  is=false;
        for(int i=0;i<str.length();i++){
            if(Character.isDigit(str.charAt(i))){
                is=true;
            }
        }
        if(is&&str.matches("^[0-9]")){
            flag=true;
        }
        return flag;
    }
    /**
     * Order matters here: the content view is set before findViewById, the handler and listener
     * exist before the recognizer, and show() comes last, after the button's touch listener is
     * attached.
     */
    public  YuYinDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_yu_yin);
         tv_zili = findViewById(R.id.tv_zili);
        // The no-argument Handler binds to the Looper of the constructing thread, so handleMsg
        // runs on that thread and can update views.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }

        };
        // handler is given to this listener, and handler is the only route into handleMsg.
        MessageStatusRecogListener listener = new MessageStatusRecogListener(handler);
        myRecognizer = new MyRecognizer(getContext(), listener);
        // However the dialog closes (a command or back), the recognizer is released.
        setOnDismissListener(dialog -> myRecognizer.release());


        // Loads the offline engine once per dialog, using the parameters from OfflineRecogParams.
        if (enableOffline) {
            Map<String, Object> offlineParams = OfflineRecogParams.fetchOfflineParams();
            myRecognizer.loadOfflineEngine(offlineParams);
        }
        View.OnClickListener listene=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId()==R.id.rl_sure){

                    myRecognizer.release();
                    dismiss();
                }
            }
        };
        // fetchParams reads this object on every start().
        apiParams = new OnlineRecogParams();

        rl_sure = findViewById(R.id.rl_sure);


        // 按下开始识别，抬起停止识别
        rl_sure.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The pulsing animation runs while the button is held and is cleared on
                        // release or cancel.
                        rl_sure.startAnimation(scaleAnimation());
                        // Each press fetches parameters, runs AutoCheck and starts the recognizer.
                        start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        rl_sure.clearAnimation();
                        // Only stops recognition. The dialog stays open until handleMsg dismisses
                        // it or the user closes it.
                        stop();
                        break;
                    default:
                        return false;
                }

                // Returning true for ACTION_DOWN keeps the following ACTION_UP or ACTION_CANCEL
                // coming to this listener, so stop() runs on release. Other actions return false.
                return true;
            }
        });

        // Shows the dialog from inside its own constructor, which also triggers onCreate on the
        // first show.
        show();
    }


    protected abstract void initCommit(String kongzhi_canshu_3, String kongzhi_canshu_11, String kongzhi_canshu_9, String kongzhi_canshu_10, String canshu_13, String canshu_14, String canshu_15, String canshu_16, String canshu_17, String canshu_18);

    protected abstract void onTouch();

    /**
     * Fetches fresh parameters on each call, logs a copy without key and secret, runs AutoCheck on
     * the same parameters, then starts the recognizer. The copy is a new HashMap, so removing the
     * credentials from it leaves params unchanged for checkAsr and start.
     */
    protected void start() {
        Map<String, Object> params = fetchParams();

        Map<String, Object> logParams = new HashMap<>(params);
        logParams.remove("key");
        logParams.remove("secret");
        Log.e("start", "设置的start输入参数：" + logParams);
        new AutoCheck(getContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A message with what 100 carries the AutoCheck itself as obj. obtainErrorMessage
                // is called while holding that object's lock.
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        autoCheck.obtainErrorMessage();

                    }
                }
            }

        }, enableOffline).checkAsr(params);
        myRecognizer.start(params);
    }

    /**
     * Reads the online parameters from default SharedPreferences, then puts appid, key and secret
     * from AuthUtil, replacing any entries with those names.
     */
    protected Map<String, Object> fetchParams() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        Map<String, Object> params = apiParams.fetch(sp);
        params.put("appid", AuthUtil.getAppId());
        params.put("key", AuthUtil.getAk());
        params.put("secret", AuthUtil.getSk());
        return params;
    }
    /**
     * Calls only stop(); release happens later, in the dismiss listener.
     */
    protected void stop()
    {
        myRecognizer.stop();

    }
    /**
     * Scales from full size to half size about the view's centre in 500 ms, then reverses. It
     * repeats until clearAnimation, so one full pulse takes one second. Each call returns a new
     * instance.
     */
    public static ScaleAnimation scaleAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }



    /**
     * Runs on the first show(), which happens inside the constructor, so these window settings
     * take effect before the dialog is seen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
        p.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕的1
        getWindow().setAttributes(p); // 设置生效
        getWindow().setGravity(Gravity.CENTER); // 设置居中
    }
}
