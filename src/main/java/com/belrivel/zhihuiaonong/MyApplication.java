/*
 * Sets up app-wide state when the process starts: onCreate stores the instance and context in
 * static fields, creates the shared preferences, registers a receiver for Wi-Fi and connectivity
 * broadcasts, and configures the zcx Http helper, the default refresh header and footer, and
 * EasyConfig networking. sInstance, mAppContext and basePreferences are null until onCreate sets
 * them, and loadingDialog stays null until the first dialog is shown. A lifecycle callback waits
 * one second after each activity resumes, then hands it to ClipBoardUtil unless its class name
 * matches the welcome or main activity. Activities passed to addActivity and removeActivity are
 * tracked in listActivity.
 */
package com.belrivel.zhihuiaonong;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyConfig;
import com.belrivel.zhihuiaonong.dialog.LoadingDialog;
import com.belrivel.zhihuiaonong.http.RequestHandler;
import com.belrivel.zhihuiaonong.http.RequestServer;
import com.belrivel.zhihuiaonong.receiver.NetworkStateReceiver;
import com.belrivel.zhihuiaonong.ui.activity.MainActivity;
import com.belrivel.zhihuiaonong.ui.activity.WelcomeActivity;
import com.belrivel.zhihuiaonong.utils.ClipBoardUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;
import com.zcx.helper.http.Http;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

@AppInit(crash = true, log = true, name = "zhihuiaonong")
public class MyApplication extends AppApplication {
    /**
     * Set in onCreate, so getInstance returns null if called before that.
     */
    public static MyApplication sInstance;//app实例
    /**
     * Holds each activity at most once, because addActivity checks contains before adding.
     */
    public List<Activity> listActivity = new ArrayList<Activity>();
    /**
     * Assigned first inside the try block in onCreate, so it stays null only if the
     * BasePreferences constructor throws.
     */
    public static BasePreferences basePreferences;//偏好设置类
    //网络状态广播
    public NetworkStateReceiver networkReceiver;
    //加载框
    public static LoadingDialog loadingDialog;
    public static Context mAppContext;

    public NetworkStateReceiver getNetworkReceiver() {
        return networkReceiver;
    }

    /**
     * Only reads the static field, so it returns null before onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return sInstance;
    }


    public void addActivity(Activity activity) {
        // The contains check means adding the same activity twice leaves a single entry.
        if (!listActivity.contains(activity)) {
            listActivity.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // A null activity is ignored; remove takes out the first matching entry.
        if (listActivity != null && null != activity) {
            listActivity.remove(activity);
        }
    }


    @Override
    public void onCreate() {
        MultiDex.install(getApplicationContext());
        super.onCreate();

        // Both statics point at this object; mAppContext is what getContext returns.
        sInstance = this;
        mAppContext = this;

        ButterKnife.setDebug(true);
        ZXingLibrary.initDisplayOpinion(this);
        // An exception anywhere in this block ends it early and is caught with no handling; the
        // EasyConfig setup and callback registration after the catch run either way.
        try {
            //偏好设置
            basePreferences = new BasePreferences(this);
            //全局广播
            networkReceiver = new NetworkStateReceiver();
            // Listens for Wi-Fi state, Wi-Fi network state and connectivity changes, all delivered
            // to the one networkReceiver.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            intentFilter.addAction("android.net.wifi.STATE_CHANGE");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            this.registerReceiver(networkReceiver, intentFilter);


            //请求超时时间
            com.zcx.helper.http.Http.getInstance().allTimeout(60);
            //加载框
            com.zcx.helper.http.Http.getInstance().setOnStartEndCreateDialog(new com.zcx.helper.http.Http.OnStartEndCreateDialog<LoadingDialog>() {
                @Override
                public void show(LoadingDialog zcxDialog) {
                    // The dialog is kept in the static field before showing, so other code can
                    // reach the one currently on screen.
                    loadingDialog = zcxDialog;
                    loadingDialog.show();
                }

                @Override
                public void dismiss(LoadingDialog zcxDialog) {
                    zcxDialog.dismiss();
                }

                @Override
                public LoadingDialog create(Context context) throws Exception {
                    // The Http helper calls create with a context to build the dialog, then passes
                    // it to show and dismiss around a request.
                    return new LoadingDialog(context);
                }
            });

            //适配（alpha）矢量图
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            //刷新控件
            //全局设置（优先级最低）
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @Override
                public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                    // The Material header cycles through the three colours taken from the
                    // main_color, text_green and tag_yellow resources.
                    MaterialHeader header =new  MaterialHeader(context);
                    header.setColorSchemeColors(context.getResources().getColor(R.color.main_color),
                            context.getResources().getColor(R.color.text_green),
                            context.getResources().getColor(R.color.tag_yellow));
                    return header;
                }
            });
            // Every SmartRefreshLayout without its own footer gets a ClassicsFooter.
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @Override
                public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                    return new ClassicsFooter(context);
                }
            });
        } catch (Exception e) {
        }
        // Runs outside the try block with a default OkHttpClient, logging on, RequestServer and
        // RequestHandler, and one retry for a failed request.
        EasyConfig.with(new OkHttpClient.Builder()
                .build())
                .setLogEnabled(true)
                .setServer(new RequestServer())
                .setHandler(new RequestHandler(this))
                .setRetryCount(1)
                .into();
        //注册Activity生命周期的监听
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Nullable
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            // TextUtils.isEmpty is true for null, so a null from readLine at end of file is
            // returned unchanged without calling trim.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 解决方法数超过65535问题
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Installs MultiDex with the base context as soon as the context is attached, before
        // onCreate runs.
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    //获取项目context
    public static Context getContext() {
        return mAppContext;
    }

    // 检查网络是否可用
    public boolean isNetworkAvailable() {
        final NetworkInfo network = getActiveNetworkInfo();
        // False when there is no active network or the active one reports it is not available.
        return (network != null && network.isAvailable());
    }

    // 获取当前激活网络连接信息
    public NetworkInfo getActiveNetworkInfo() {
        final ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which isNetworkAvailable
        // checks.
        return connectivity.getActiveNetworkInfo();
    }

    //Glide设置回收内存级别
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // On TRIM_MEMORY_UI_HIDDEN the whole Glide memory cache is cleared; every level, including
        // that one, is then passed to Glide.trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    //注销Activity生命周期的监听
    @Override
    public void onTerminate() {
        // Unregisters the same callback object that onCreate registered.
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        super.onTerminate();
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(final Activity activity) {

            // A Handler made with no argument uses the current thread's looper; lifecycle
            // callbacks run on the main thread, so the Runnable runs there too.
            Handler handler = new Handler();

            // The Runnable runs 1000 ms after the resume, whatever the activity does in the
            // meantime.
            handler.postDelayed(new Runnable() {

                @Override

                public void run() {

                    // Compares Class.toString() text with contains: "class
                    // com.belrivel.zhihuiaonong.ui.activity.MainActivity" matches itself, and a
                    // class named MainActivity2 in the same package also contains that text, so it
                    // is skipped as well.
                    if (!activity.getClass().toString().contains(WelcomeActivity.class.toString())
                            && !activity.getClass().toString().contains(MainActivity.class.toString())) {

                        // Only activities that are neither the welcome nor the main activity reach
                        // ClipBoardUtil.
                        ClipBoardUtil.ClipBoardIntent(activity);

                    }

                }

            }, 1000);

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
}
