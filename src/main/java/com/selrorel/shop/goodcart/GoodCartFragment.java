/*
 * Hosts the cart screen. It inflates frament_goodcart2, binds a fresh GoodCartVM and keeps both
 * itself and that view model registered on the EventBus. Cart reloads reach the view model either
 * through lazyLoad or through a REFRESH_GOOD_CART post. Both bus registrations are dropped in
 * onDestroy.
 */
package com.selrorel.shop.goodcart;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.shop.R;
import com.selrorel.shop.databinding.FramentGoodcart2Binding;
import com.selrorel.shop.events.EventTag;
import com.selrorel.shop.goodcart.vm.GoodCartVM;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodCartFragment extends AbstractBaseFragment {
    private GoodCartVM goodCartVM;

    public static Fragment newInstance() {
        return new GoodCartFragment();
    }

    @Override
    public void lazyLoad() {
        refreshGoodCart("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in onCreateView, so the fragment subscribes once per
        // instance while its view may be recreated.
        EventBus.getDefault().register(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FramentGoodcart2Binding binding = DataBindingUtil.inflate(inflater, R.layout.frament_goodcart2, container, false);
        // A recreated view builds a new view model. The previous one is unregistered first, so
        // only the bound instance handles bus events.
        if (goodCartVM != null) {
            EventBus.getDefault().unregister(goodCartVM);
        }
        goodCartVM = new GoodCartVM();
        // The view model subscribes to bus events on its own and is unregistered when replaced or in onDestroy.
        EventBus.getDefault().register(goodCartVM);
        binding.setGoodCartViewModel(goodCartVM);
        // Lets views inside each list row take focus, rather than only the row itself.
        binding.GoodCartList.setItemsCanFocus(true);

        LogUtils.i("refreshGoodCart", "onCreateView");


        return binding.getRoot();
    }

    @Subscriber(tag = EventTag.REFRESH_GOOD_CART)
    public void refreshGoodCart(String str) {
        LogUtils.i("refreshGoodCart", "refreshGoodCart");
        goodCartVM.refreshGoodCart();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(goodCartVM);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
