package com.belrivel.zhihuiaonong.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//实现Fragment对用户显示与隐藏时的监听，并做相应的数据操作。
public abstract class BaseLazyLoadFragment extends BaseFragment {
    //是否对用户可见
    private boolean isVisibleToUser;
    //标记视图是否创建完成
    private boolean viewCreatedFinished;
    //是否加载过数据
    private boolean hasLoadData;

    /**
     * 当Fragment对用户可见或不可见时就会回调。
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        checkStatusToLoad();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreatedFinished = true;
        checkStatusToLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreatedFinished = false;
        hasLoadData = false;
    }

    /**
     * Both callbacks call this because setUserVisibleHint can arrive before or after the view
     * exists. doLazyLoad runs only when the fragment is visible, its view is created and
     * hasLoadData is false, so it runs once per created view.
     */
    public void checkStatusToLoad() {
        if (isVisibleToUser && viewCreatedFinished && !hasLoadData) {
            doLazyLoad();
            hasLoadData = true;
        }
    }

    public abstract void doLazyLoad();
}
