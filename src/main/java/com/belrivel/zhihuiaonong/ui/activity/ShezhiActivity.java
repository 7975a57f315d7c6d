/*
 * Shows a list of settings entries and opens the matching settings screen when one is tapped.
 * initView attaches a click listener to each child of the ll_container layout, and the child's
 * position decides the target. Positions 1 to 3 all open DiErWenDuActivity and differ only by the
 * "title" extra, while positions 0, 4 and 5 each open their own screen. A NetWorkEvent whose
 * isNetworkState is false shows a NetworkStateDialog.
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

public class ShezhiActivity extends BaseActivity {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @Override
    protected int contentView() {
        return R.layout.activity_shezhi;
    }

    @Override
    protected void initView() {
        initTitle("选择设置项");

        for (int i = 0; i < llContainer.getChildCount(); i++) {
            // The loop counter is copied because the lambda may only capture an effectively final
            // value. Each listener keeps the position of its own child, e.g. the third child (i =
            // 2) sends title 3.
            int index = i;
            View childAt = llContainer.getChildAt(i);

            childAt.setOnClickListener((view) -> {
                // Children at position 6 or later match no case, so tapping them does nothing.
                switch (index) {
                    case 0:
                        startActivity(new Intent(this, ChangYongWenDuActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(this, DiErWenDuActivity.class).putExtra("title",2));
                        break;
                    case 2:
                        startActivity(new Intent(this, DiErWenDuActivity.class).putExtra("title",3));
                        break;
                    case 3:
                        startActivity(new Intent(this, DiErWenDuActivity.class).putExtra("title",4));
                        break;
                    case 4:
                        startActivity(new Intent(this, PaiShiCanShuActivity.class));
                        break;

                    case 5:
                        startActivity(new Intent(this, TongFengkouActivity.class));
                        break;

                }
            });
        }
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        if (!event.isNetworkState) {
            new NetworkStateDialog(ShezhiActivity.this).show();
        }
    }
}
