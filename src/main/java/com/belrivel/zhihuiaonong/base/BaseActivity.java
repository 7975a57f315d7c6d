/*
 * Abstract base activity that sets the layout from contentView(), binds ButterKnife views and
 * registers itself with MyApplication's activity list. It then builds a non-cancelable loading
 * dialog with a spinning image, makes the window draw under a transparent status bar, and calls
 * initView and then initData. Subclasses show and hide the dialog with startAnimation and
 * stopAnimation. onDestroy hides the dialog and removes the activity from MyApplication's list.
 */
package com.belrivel.zhihuiaonong.base;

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

    public Context context;
    public Activity activity;
    public Dialog loadingDialog;
    private ImageView spaceshipImage;
    private RotateAnimation animation;
    public boolean isCheckPermissions = true;

    protected abstract void initData();

    protected abstract void initView();

    protected abstract int contentView();

    /**
     * Works only after setContentView, because the layout must contain ll_back and tv_title_name
     * or findViewById returns null; the back area finishes the activity.
     */
    protected void initTitle(String titleName) {
        initTitle(titleName, false);
    }

    protected void initTitle(String titleName, boolean isCollection) {
        findViewById(R.id.ll_back).setOnClickListener((v) -> finish());
        TextView tvTitleName = findViewById(R.id.tv_title_name);
        tvTitleName.setText(titleName);
        // With isCollection true, the left icon's background is replaced by icon_x; otherwise the
        // layout's own icon stays.
        if (isCollection) {
            findViewById(R.id.iv_left).setBackgroundResource(R.mipmap.icon_x);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.activity = this;
        // setContentView must run before ButterKnife.bind, since binding looks up the annotated
        // views in the inflated layout.
        setContentView(contentView());
        ButterKnife.bind(activity);
        MyApplication.getInstance().addActivity(this);
        // The dialog is built before initView and initData, so both can already call
        // startAnimation.
        createLoadingDialog();
        fullScreen(activity);
        initView();
        initData();

    }

    /**
     * Always true here, so fullScreen picks the LIGHT_STATUS_BAR variant, which asks for dark
     * status bar icons over light content.
     */
    private boolean topTextGray = true;

    /**
     * 设置全屏
     */
    private void fullScreen(Activity activity) {
        // On API 21 and up, content is laid out under a transparent status bar. On API 19–20 only
        // the translucent-status flag is added. Below API 19 the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(topTextGray
                        ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(localLayoutParams);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy while its window is still attached; a
        // dialog still showing at destruction is reported by Android as a leaked window.
        stopAnimation();
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }

    /**
     * 创建一个dialog
     */
    private void createLoadingDialog() {
        // The null check makes this idempotent, so only one dialog and animation exist per
        // activity.
        if (loadingDialog == null) {
            // 首先得到整个View
            View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
            // 获取整个布局
            LinearLayout layout = view.findViewById(R.id.dialog_view);
            // 页面中的imageView
            spaceshipImage = view.findViewById(R.id.img);
            // The image rotates about its own center (0.5, 0.5 relative), from 0 to 359 degrees
            // every 1000 ms, repeating forever at constant speed because of the linear
            // interpolator.
            animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000); // 设置动画持续时间
            animation.setRepeatCount(Animation.INFINITE); // 设置重复次数
            animation.setInterpolator(new LinearInterpolator());
            spaceshipImage.setAnimation(animation);
            // 创建自定义样式dialog
            loadingDialog = new Dialog(context, R.style.loading_dialog);
            // 不可以用"返回键"取消
            loadingDialog.setCancelable(false);
            // The dialog_view layout becomes the dialog's content and fills it in both directions.
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void startAnimation() {
        // Does nothing if the dialog is already showing, so repeated calls do not restart the
        // spin. The animation is re-attached because stopAnimation cancels it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            if (animation != null && spaceshipImage != null) {
                spaceshipImage.setAnimation(animation);
                animation.startNow();
            }
        }
    }

    public void stopAnimation() {
        // Does nothing unless the dialog is showing; cancelling stops the infinite rotation
        // together with the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (animation != null) {
                animation.cancel();
            }
        }
    }

}
