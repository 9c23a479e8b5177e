/*
 * Cart screen, marked @Deprecated, that binds a ShoppingCartVm to a RecyclerView with a bottom gap
 * under each item and drives a sidebar through bus posts. Focus on the checkout button shows a
 * more-arrow and posts hide_sidebar. Clicking the arrow, or any focus change on it, posts
 * show_sidebar and hides the arrow again. REFRESH_GOOD_CART posts reload the cart through the view
 * model, and both bus registrations end in onDestroy.
 */
package com.selrorel.shop.goodcart;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.shop.R;
import com.selrorel.shop.databinding.FragmentShoppingCartBinding;
import com.selrorel.shop.events.EventTag;
import com.selrorel.shop.goodcart.vm.ShoppingCartVm;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @desc 购物车界面
 */
@Deprecated
public class ShoppingCartFragment extends Fragment {
    private ShoppingCartVm shoppingCartVm;

    public static Fragment newInstance() {
        return new ShoppingCartFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        FragmentShoppingCartBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        // A new view model is made each time the view is created, and refreshGoodCart and
        // onDestroy act on whichever one was created last.
        shoppingCartVm = new ShoppingCartVm();
        binding.setShoppingCartVm(shoppingCartVm);
        EventBus.getDefault().register(shoppingCartVm);
        //添加带有间隔的列表
        int space = getResources().getDimensionPixelSize(R.dimen.dp_5);
        binding.rvShoppingCart.addItemDecoration(new SpacesItemDecoration(space));
        binding.btnJiesuan.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                LogUtils.i("hide_sidebar", "onCreateView: ");
                binding.imgMoreArrow.setVisibility(View.VISIBLE);
                // The sidebar tags are literal strings, not EventTag constants, so subscribers
                // must spell them exactly. The payload is an empty string.
                EventBus.getDefault().post("", "hide_sidebar");

            }
        });
        binding.imgMoreArrow.setOnClickListener((v) -> {
            EventBus.getDefault().post("", "show_sidebar");
            binding.imgMoreArrow.setVisibility(View.GONE);
        });
        // Runs on both gaining and losing focus, since hasFouce is not checked.
        binding.imgMoreArrow.setOnFocusChangeListener((v, hasFouce) -> {
            EventBus.getDefault().post("", "show_sidebar");
            binding.imgMoreArrow.setVisibility(View.GONE);
        });

        return binding.getRoot();
    }

    @Subscriber(tag = EventTag.REFRESH_GOOD_CART)
    public void refreshGoodCart(String str) {
        LogUtils.i("refreshGoodCart", "refreshGoodCart");
        shoppingCartVm.refreshGoodCart();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(shoppingCartVm);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom is set, so items are spaced vertically and the last item also gets
            // the gap.
            outRect.bottom = space;
        }
    }
}
