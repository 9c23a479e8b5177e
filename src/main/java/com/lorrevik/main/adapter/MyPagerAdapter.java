package com.lorrevik.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.auto.adapter.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * The launcher's page adapter; it remembers the page view the pager shows, for focus handling.
 */
public class MyPagerAdapter extends BindingViewPagerAdapter<BaseViewModel> {

    private View mCurrentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentView = (View) object;
    }

    public View getCurrentView() {
        return mCurrentView;
    }
}
