/*
 * Serves pages to a ViewPager from a caller-supplied fragment list through
 * FragmentStatePagerAdapter.
 */
package com.midelia.government.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per fragment of the given list, in list order.
 */
public class ViewPagerStateFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;

    public ViewPagerStateFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The list is stored by reference, so later edits by the caller change the pages this
        // adapter reports.
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie between zero and size minus one.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
