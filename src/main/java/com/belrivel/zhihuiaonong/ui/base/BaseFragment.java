/*
 * Shared base for fragments. onCreateView inflates the layout from setLayoutId without attaching
 * it, binds views and takes the host activity as context. It then builds the same non-cancelable
 * spinning loading dialog as BaseActivity and hands the root view to initBase. The host activity
 * saved in onAttach backs startToActivity and showToast, and onDestroy cancels the toast and
 * dismisses the dialog. stopAnimation always ends with finishRefresh, an empty hook that
 * subclasses may override.
 */
package com.belrivel.zhihuiaonong.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.belrivel.zhihuiaonong.R;

public abstract class BaseFragment extends Fragment {

    //根布局
    private View view;
    /**
     * Set only in onAttach(Activity). startToActivity and showToast read it, so they need the
     * fragment to be attached.
     */
    public Activity mAct;
    public Context context;
    public Dialog loadingDialog;
    private RotateAnimation animation;
    private ImageView spaceshipImage;
    /**
     * One Toast per fragment, created on first use and then reused by showToast.
     */
    Toast toast;

    /**
     * 保存宿主Activity
     *
     * @param activity
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // AndroidX Fragment calls this overload from onAttach(Context) when the host is an
        // activity, which is how mAct gets filled.
        mAct = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // context must be set before createLoadingDialog, which inflates the dialog layout and
        // builds the dialog with it.
        context = getActivity();
        createLoadingDialog();
        initBase(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Calling super keeps the forwarding to onAttach(Activity) that sets mAct.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected abstract void initBase(View view);

    protected abstract int setLayoutId();

    protected void startToActivity(Class<?> cls) {
        Intent intent = new Intent(mAct, cls);
        mAct.startActivity(intent);
    }

    public void showToast(String msg) {
        // Reusing the one Toast means a new message replaces the text of the current toast instead
        // of queueing behind it.
        if (toast == null) {
            toast = Toast.makeText(mAct, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    @Override
    public void onDestroy() {
        if (toast != null) {
            toast.cancel();
        }
        // Dismissed here so that the dialog does not outlive the fragment.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    protected void finishRefresh() {

    }

    //创建Dialog
    private void createLoadingDialog() {
        if (loadingDialog == null) {
            View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 得到加载view
            LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
            // 加载图标
            spaceshipImage = v.findViewById(R.id.img);
            // 加载动画
            animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
        // Unlike the activity version, finishRefresh runs even when no dialog was showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (animation != null) {
                animation.cancel();
            }
        }
        finishRefresh();
    }
}
