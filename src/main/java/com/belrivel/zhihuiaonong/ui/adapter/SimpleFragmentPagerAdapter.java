/*
 * Pager adapter over a fixed set of fragments, with optional page titles. The two constructors
 * that take titles first call the matching titleless constructor, then store the titles.
 * FragmentStatePagerAdapter creates pages through getItem and counts them through getCount.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Arrays;
import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public SimpleFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        // Arrays.asList gives a fixed-size list backed by the array, so the page count cannot
        // change afterwards.
        mFragments = Arrays.asList(fragments);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        // The list is kept by reference, so later changes to it change getCount. The pager still
        // has to be notified of the change.
        mFragments = list;
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments,String[] titles) {
        this(fm, fragments);
        mTitles = Arrays.asList(titles);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> list,List<String> titles) {
        this(fm, list);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when the list is non-null and non-empty. They must have at least as
        // many entries as there are fragments; with 3 fragments and 2 titles, position 2 throws.
        if (mTitles != null && mTitles.size() > 0) {
            return mTitles.get(position);
        } else {
            // With no titles, the PagerAdapter default is returned, which is null.
            return super.getPageTitle(position);
        }
    }
}
