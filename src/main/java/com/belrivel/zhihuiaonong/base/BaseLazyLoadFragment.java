/*
 * Lazy-loading fragment that calls doLazyLoad once per view, only after the fragment is visible to
 * the user and its view has been created. Both setUserVisibleHint and onViewCreated record their
 * part and then run the same check, so whichever happens last triggers the load. onDestroyView
 * resets the flags so a recreated view loads again.
 */
package com.belrivel.zhihuiaonong.base;

import android.os.Bundle;
import android.view.View;

//懒加载fragment
public abstract class BaseLazyLoadFragment extends com.belrivel.zhihuiaonong.ui.base.BaseFragment {
    private boolean isVisibleToUser;
    private boolean hasLoadData;
    private boolean viewCreatedFinished;//view是否加载完成

    public abstract void doLazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        checkStatusToLoad();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreatedFinished = true;
        checkStatusToLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreatedFinished = false;
        // Clearing hasLoadData here makes a new view load its data again instead of keeping the
        // old state.
        hasLoadData = false;
    }

    /**
     * check状态，是否可以加载数据
     */
    public void checkStatusToLoad() {
        // All three conditions must hold. For example, visible but view not created returns here,
        // and the later onViewCreated call triggers the load.
        if (!isVisibleToUser) //当前fragment是否显示中
            return;
        if (!viewCreatedFinished) //fragment的View是否已经加载完成
            return;
        if (hasLoadData) //是否已经加载过数据
            return;
        doLazyLoad();//加载数据
        // The flag is set only after doLazyLoad returns, so an exception leaves it false and the
        // next check tries again.
        hasLoadData = true;
    }

}
