/*
 * Feeds a ViewPager from two parallel lists held by reference. The page count comes from the
 * fragment list, and each title is read at the same index, so the title list needs at least as
 * many entries.
 */
package com.solvofen.zerorentshop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页适配器：第 i 页是 fragments 的第 i 个，标题是 titles 的第 i 个
 */
public class ViewpagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public ViewpagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // The lists are stored, not copied, so later changes to them reach the pager; after such a
        // change the pager still has to be told through notifyDataSetChanged.
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @NonNull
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
        return mTitles.get(position);
    }
}
