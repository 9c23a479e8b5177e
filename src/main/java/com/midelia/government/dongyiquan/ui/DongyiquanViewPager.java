/*
 * Serves pages to a ViewPager from a fragment list supplied by the caller: getCount is the list's
 * size and getItem returns the fragment at that position.
 */
package com.midelia.government.dongyiquan.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 实时数据和历史数据两页
 */
public class DongyiquanViewPager extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public DongyiquanViewPager(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Position comes from the pager and must be below getCount.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
