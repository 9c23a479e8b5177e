/*
 * Pairs a title, exposed for data binding, with the fragment that getFragment hands back, so a
 * navigation row can show its label and tell which fragment to display.
 */
package com.midelia.government.feequery.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

/** 左侧导航栏的Item ViewModel：标题和点击后显示的Fragment
 */

public class NavigationItemVM extends BaseObservable {
    @Bindable
    public ObservableField<String> Title = new ObservableField<>();

    private Fragment fragment;

    public NavigationItemVM(String title, Fragment fragment) {
        Title.set(title);
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
