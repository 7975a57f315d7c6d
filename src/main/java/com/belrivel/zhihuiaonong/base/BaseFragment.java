/*
 * Abstract base fragment that inflates setLayoutId(), binds ButterKnife views, takes the activity
 * as context, builds a non-cancelable spinning loading dialog and then calls initBase with the
 * view. startAnimation and stopAnimation show and hide the dialog. stopAnimation also calls the
 * finishRefresh hook, which subclasses override to end a refresh. onDestroy cancels the shared
 * toast and dismisses the dialog.
 */
package com.belrivel.zhihuiaonong.base;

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

    private View view;
    public Dialog loadingDialog;
    private ImageView spaceshipImage;
    private RotateAnimation animation;
    public Context context;

    Toast toast;

    /**
     * The host activity saved in onAttach; startToActivity and showToast use it and fail with a
     * null pointer before attach.
     */
    public Activity mAct;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mAct = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // The order matters: views are bound before initBase uses them, and context must be set
        // before createLoadingDialog inflates with it.
        view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        createLoadingDialog();
        initBase(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called once per onCreateView with the inflated root, after binding and dialog creation, so
     * subclasses can start loading here.
     */
    abstract protected void initBase(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * 设置布局id
     */
    protected abstract int setLayoutId();


    /**
     * Launches through mAct, so it must be called while the fragment is attached.
     */
    protected void startToActivity(Class<?> clz) {
        Intent intent = new Intent(mAct, clz);
        mAct.startActivity(intent);
    }

    /**
     * One Toast is reused: the first call creates it, and later calls replace its text, so quick
     * messages replace each other instead of queuing.
     */
    public void showToast(String string) {
        if (toast == null) {
            toast = Toast.makeText(mAct, string, Toast.LENGTH_SHORT);
        } else {
            toast.setText(string);
        }
        toast.show();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed but the animation is not cancelled here; the dismissal keeps a
        // showing dialog from outliving the fragment.
        if (toast != null)
            toast.cancel();
        if (loadingDialog != null)
            loadingDialog.dismiss();
        super.onDestroy();
    }


    /**
     * 创建一个dialog
     */
    private void createLoadingDialog() {
        // The null check keeps one dialog per fragment instance, even if onCreateView runs again
        // after the view is destroyed.
        if (loadingDialog == null) {
            // 首先得到整个View
            View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
            // 获取整个布局
            LinearLayout layout = view.findViewById(R.id.dialog_view);
            // 页面中的imageView
            spaceshipImage = view.findViewById(R.id.img);
            // The image rotates about its center, from 0 to 359 degrees every 1000 ms, repeating
            // without end at steady speed.
            animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000); // 设置动画持续时间
            animation.setRepeatCount(Animation.INFINITE); // 设置重复次数
            animation.setInterpolator(new LinearInterpolator());
            spaceshipImage.setAnimation(animation);
            // 创建自定义样式dialog
            loadingDialog = new Dialog(context, R.style.loading_dialog);
            // 不可以用"返回键"取消
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void startAnimation() {
        // A call while the dialog is already showing does nothing. The animation is re-attached
        // because stopAnimation cancels it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            if (animation != null && spaceshipImage != null) {
                spaceshipImage.setAnimation(animation);
                animation.startNow();
            }
        }
    }

    public void stopAnimation() {
        // Only hides the dialog when it is showing, but finishRefresh below runs in every case, so
        // a refresh ends even if no dialog was shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (animation != null) {
                animation.cancel();
            }
        }
        finishRefresh();
    }

    /**
     * Empty by default; subclasses override it to stop their pull-to-refresh indicator.
     */
    protected void finishRefresh(){}


}
