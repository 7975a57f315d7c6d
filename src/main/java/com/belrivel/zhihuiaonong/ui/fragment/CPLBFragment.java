/*
 * Shows a two-column grid of product items in a RecyclerView and opens SPXQActivity when any item
 * is tapped. Instances are meant to come from newInstance, which stores the title and the scroll
 * flag in the arguments bundle. onCreate reads both back, and the grid's layout manager checks
 * isCanMore every time it is asked whether it can scroll vertically. The ButterKnife binding made
 * in onCreateView is released in onDestroyView, so those two calls come as a pair.
 */
package com.belrivel.zhihuiaonong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.activity.SPXQActivity;
import com.belrivel.zhihuiaonong.ui.adapter.CPLBAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseLazyLoadFragment;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 产品列表 fragment
 */
public class CPLBFragment extends BaseLazyLoadFragment {
    private List<String> dateList = new ArrayList<>();
    private String title;
    private boolean isCanMore;

    public static CPLBFragment newInstance(String value) {
        CPLBFragment cplbFragment = new CPLBFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", value);
        cplbFragment.setArguments(bundle);
        return cplbFragment;
    }

    /**
     * Only this overload stores canMore. With the one-argument form, getBoolean in onCreate falls
     * back to false, and the grid cannot scroll vertically.
     */
    public static CPLBFragment newInstance(String value, boolean isCanMore) {
        CPLBFragment cplbFragment = new CPLBFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", value);
        bundle.putBoolean("canMore", isCanMore);
        cplbFragment.setArguments(bundle);
        return cplbFragment;
    }


    @BindView(R.id.recy)
    RecyclerView recy;
    Unbinder unbinder;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_cplb;
    }

    @Override
    public void initBase(View rootView) {
        // Ten identical "r" entries in a two-span grid fill five rows.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("r");
        }
        CPLBAdapter adt = new CPLBAdapter();
        recy.addItemDecoration(new SpaceItemDecoration(24, 48));
        // canScrollVertically is read during layout and scrolling rather than fixed here, so it
        // follows whatever isCanMore holds at that moment. A fragment made without canMore shows
        // only the rows that fit on screen.
        recy.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return isCanMore;
            }
        });
        recy.setAdapter(adt);

        adt.setNewData(list);
        // Every position opens the same activity with no extras, so the started screen is not told
        // which item was tapped.
        adt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), SPXQActivity.class));
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment is built with the plain constructor instead of
        // newInstance, and these calls would then throw NullPointerException.
        title = getArguments().getString("title");
        isCanMore = getArguments().getBoolean("canMore");
    }

    @Override
    public void doLazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder kept here is what onDestroyView releases. onDestroyView relies on this
        // having run and set it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void setData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
