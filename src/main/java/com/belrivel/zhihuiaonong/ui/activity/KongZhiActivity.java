/*
 * Menu screen in which each child of the layout container opens a control screen, chosen by the
 * child's position. It also shows a dialog when a network event reports no connection.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择控制功能
 */
public class KongZhiActivity extends BaseActivity {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @Override
    protected int contentView() {
        return R.layout.activity_kong_zhi;
    }

    @Override
    protected void initView() {
        initTitle("选择控制项");
        // Position 0 opens ShouDongZiDongActivity, 1 opens YiJianPaiShiActivity and 2 opens
        // KaiGuanFengKouActivity. Any further child gets a listener that does nothing, so
        // reordering the layout changes which screen opens.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            // A copy of i is needed because a lambda may only capture effectively final variables.
            int finalI = i;
            llContainer.getChildAt(i).setOnClickListener(v -> {
                switch (finalI) {
                    case 0:
                        startActivity(new Intent(this, ShouDongZiDongActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(this, YiJianPaiShiActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(this, KaiGuanFengKouActivity.class));
                        break;
                }
            });
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * Runs on the main thread and shows the dialog only when isNetworkState is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        if(!event.isNetworkState){
            //当前网络不可用的提示
            new NetworkStateDialog(this).show();
        }
    }
}
