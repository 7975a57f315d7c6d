/*
 * Shows a tabbed shop page with four CPLBFragment pages in a ViewPager driven by a TabLayout. It
 * also has three sort buttons, of which only the last one tapped is disabled. The tabs take their
 * labels from the pager adapter's page titles, so the titles list passed in must line up index by
 * index with the fragment list.
 */
package com.belrivel.zhihuiaonong.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.adapter.SimpleFragmentPagerAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.tv_shengxu)
    TextView tvShengxu;
    @BindView(R.id.tv_jiangxu)
    TextView tvJiangxu;
    @BindView(R.id.rl_xuan)
    RelativeLayout rlXuan;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initBase(View rootView) {
        initTabAndVp(rootView);
    }

    private void initTabAndVp(View view) {
        List<Fragment> fs = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("体验区/铁");
        titles.add("热卖区/铜");
        titles.add("优选区/银");
        titles.add("品牌区/金");
        for (int i = 0; i < titles.size(); i++) {
            // Each page gets canMore set to true, so its product grid can scroll vertically,
            // unlike the default of the one-argument newInstance.
            fs.add(CPLBFragment.newInstance(titles.get(i),true));
        }
        viewPager.setOffscreenPageLimit(0);
        // getChildFragmentManager ties the pages to this fragment rather than to the activity.
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(), fs, titles));
        tab.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.tv_xiaoliang, R.id.tv_shengxu, R.id.tv_jiangxu})
    public void onClick(View view) {
        // The values 0, 1 and 2 are child positions in rlXuan, not view ids, so the layout order
        // of its children must match this mapping.
        switch (view.getId()) {
            case R.id.tv_xiaoliang:
                setAllTure(0);
                break;
            case R.id.tv_shengxu:
                setAllTure(1);
                break;
            case R.id.tv_jiangxu:
                setAllTure(2);
                break;
        }
    }

    /**
     * Enables every child of rlXuan, then disables the one at position. For example, tapping
     * tv_shengxu passes 1, which leaves children 0 and 2 enabled. A position past the last child
     * makes getChildAt return null, and the call below then throws.
     */
    private void setAllTure(int position) {
        for (int i = 0; i < rlXuan.getChildCount(); i++) {
            View child = rlXuan.getChildAt(i);
            child.setEnabled(true);
        }
        View child = rlXuan.getChildAt(position);
        child.setEnabled(false);
    }
}
