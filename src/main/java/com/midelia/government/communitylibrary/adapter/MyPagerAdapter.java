package com.midelia.government.communitylibrary.adapter;

import com.midelia.government.communitylibrary.vm.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * 图书馆各页的ViewPager适配器
 */
public class MyPagerAdapter extends BindingViewPagerAdapter<BaseViewModel> {
}
