/*
 * Turns connectivity-change broadcasts into EventBus NetWorkEvent posts. For CONNECTIVITY_ACTION
 * intents it asks ConnectivityManager for the active network and posts true when one exists and is
 * available, false otherwise; intents with any other action post nothing.
 */
package com.belrivel.zhihuiaonong.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver {

    private ConnectivityManager connectivityManager;
    private NetworkInfo info;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Log.d("mark", "网络状态已经改变");
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = connectivityManager.getActiveNetworkInfo();
            // A null result means there is no active network, so this check both avoids a null
            // dereference and sends that case to the false event.
            if (info != null && info.isAvailable()) {
                String name = info.getTypeName();
                Log.d("mark", "当前网络名称：" + name);
                EventBus.getDefault().post(new NetWorkEvent(true));
            } else {
                Log.d("mark", "没有可用网络");
                EventBus.getDefault().post(new NetWorkEvent(false));
            }
        }
    }
}
