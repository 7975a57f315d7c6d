/*
 * Gives every screen a common startup: onCreate sets the subclass layout, binds views with
 * ButterKnife, registers the activity with MyApplication, builds a loading dialog and makes the
 * window draw under a transparent status bar, then calls initView and initData in that order.
 * Subclasses show and hide the spinning loading dialog through startAnimation and stopAnimation.
 * Both methods share the dialog, image and animation fields that createLoadingDialog builds once.
 * onDestroy dismisses the dialog and unregisters the activity.
 */
package com.belrivel.zhihuiaonong.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;

public abstract class BaseActivity extends AppCompatActivity {
    protected abstract int contentView();

    /**
     * 是否开启权限检查
     */
    public boolean isCheckPermissions = true;

    /**
     * context and activity both hold this instance; onCreate sets them first so that the helper
     * methods below can use them.
     */
    public Context context;

    protected abstract void initView();

    protected abstract void initData();

    public Dialog loadingDialog;
    public Activity activity;
    private ImageView spaceshipImage;
    private RotateAnimation animation;
    /**
     * Chooses between the two status-bar flag sets in fullScreen; true adds the light-status-bar
     * flag.
     */
    private boolean topTextGray = true; //要求设置灰色字体

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // setContentView must run before ButterKnife.bind, because binding looks up views in the
        // layout that was just set.
        setContentView(contentView());
        ButterKnife.bind(activity);
        MyApplication.getInstance().addActivity(this);
        // The dialog is built before initView and initData so that subclasses may call
        // startAnimation from either of them.
        createLoadingDialog();
        fullScreen(activity);
        initView();
        initData();
    }

    //标题
    protected void initTitle(String name) {
        initTitle(name, false);
    }

    //标题(带叉)
    protected void initTitle(String name, boolean isX) {
        // The layout from contentView must hold ll_back, tv_title_name and iv_left; findViewById
        // returns null for an id it cannot find, and the chained calls would then throw. Tapping
        // ll_back finishes the activity.
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleName = findViewById(R.id.tv_title_name);
        titleName.setText(name);
        // isX only swaps the left icon's background to icon_x; the back action is still finish.
        if (isX) {
            findViewById(R.id.iv_left).setBackgroundResource(R.mipmap.icon_x);
        }
    }

    /**
     * 强制全屏
     *
     * @param activity
     */
    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From Lollipop on, LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content lie under the
            // status bar, and the bar is painted transparent. On KitKat only the
            // translucent-status flag is used, and below KitKat nothing changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = topTextGray ?
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE :
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take
                // effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the activity window still exists.
        stopAnimation();
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }

    //创建Dialog
    private void createLoadingDialog() {
        // The null check means the dialog and animation are built only once per instance.
        if (loadingDialog == null) {
            View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 得到加载view
            LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
            // 加载图标
            spaceshipImage = v.findViewById(R.id.img);
            // 加载动画
            animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The animation turns from 0 to 359 degrees around the image centre, taking 1000 ms
            // per turn. With infinite repeats and a linear interpolator, the icon spins at a
            // steady rate of about one turn a second.
            animation.setDuration(1000);// 设置动画持续时间
            // 设置重复次数，如果是负数表示无限循环
            animation.setRepeatCount(RotateAnimation.INFINITE);
            // 匀速旋转
            animation.setInterpolator(new LinearInterpolator());
            spaceshipImage.setAnimation(animation);// 使用ImageView显示动画
            // 创建自定义样式dialog
            loadingDialog = new Dialog(context, R.style.loading_dialog);
            // 不可以用“取消”按钮关闭Dialog
            loadingDialog.setCancelable(false);
            // 设置布局
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        // Acts only when the dialog is hidden, so a second call during loading neither reopens it
        // nor restarts the spin. The animation is reattached and started because stopAnimation
        // cancelled it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            if (animation != null && spaceshipImage != null) {
                spaceshipImage.setAnimation(animation);// 使用ImageView显示动画
                animation.startNow();
            }
        }
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        // Does nothing when the dialog is not showing, so it can be called after any request
        // whether or not startAnimation ran.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (animation != null) {
                animation.cancel();
            }
        }
    }
}
