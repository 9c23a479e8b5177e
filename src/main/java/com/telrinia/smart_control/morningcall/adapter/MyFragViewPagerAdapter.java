/*
 * Serves the fragments of the given list as pager pages, where page position equals list index.
 */
package com.telrinia.smart_control.morningcall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the morning call screen, one fragment each, in list order.
 */
public class MyFragViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MyFragViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when the fragment manager holds none for
        // that position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
