/*
 * Shows orders as a row of tab buttons over a TV view pager, each tab label carrying an order
 * count fetched from the order provider. Counts load on view creation, on lazy load and on event
 * bus tags, and each reply rewrites the labels and may select a tab. Focus and selection are kept
 * in step both ways: a tab gaining focus moves the pager, and a page change marks its tab
 * selected. The fragment and a fresh OrderViewModel stay registered on the default event bus until
 * onDestroy.
 */
package com.selrorel.shop.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.OrderCountVo;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.FragmentOrderBinding;
import com.selrorel.shop.order.vm.OrderViewModel;
import com.selrorel.shop.provider.IOrderProvider;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.ro.StatOrderCountRo;
import com.selrorel.shop.widget.TvViewPager;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderFragment extends AbstractBaseFragment {
    private static final String TAG = "OrderFragment";
    FragmentOrderBinding binding;
    OrderViewModel orderViewModel;
    LinearLayout llTab;
    IOrderProvider api = new OrderProviderImpl();
    List<String> titleList = new ArrayList<>();

    
    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is recreated, the previous view model is unregistered before a new one
        // replaces it, so only one of them receives bus events.
        if (orderViewModel != null) {
            EventBus.getDefault().unregister(orderViewModel);
        }
        orderViewModel = new OrderViewModel();
        EventBus.getDefault().register(orderViewModel);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        binding.setVm(orderViewModel);
        llTab = binding.llTab;

        // Passing "0" makes the count reply select the first tab.
        loadOrderStat("0");

        binding.viewpager.setInterceptor(new TvViewPager.KeyUpInterceptor() {
            @Override
            public void onKeyUp(ViewPager viewPager, int i) {
                // On key up, focus goes back to the tab of the page the pager reports.
                focusTab(llTab, i);
            }
        });
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selection follows the page without moving focus, so any page change, including
                // setCurrentItem, keeps the highlighted tab correct.
                switchFocusTab(llTab, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        return binding.getRoot();
    }

    @Subscriber(tag = "REFRESH_ORDER")
    public void refreshOrder(String from){
        LogUtils.i("refreshOrder", "from: " + from);
        refreshOrderData(from);
    }
    
    /**
     * Reloads the tab counts, then asks the view model to reload its orders; from decides which
     * tab the count reply selects.
     */
    public void refreshOrderData(String from) {
        loadOrderStat(from);
        orderViewModel.refreshOrderData();
    }

    
    @Subscriber(tag = "REMOVE_ORDER")
    private void focusTabOfRemovedOrder(Long orderId) {
        focusTab(llTab, binding.viewpager.getCurrentItem());
    }

    @Subscriber(tag = "UPDATE_ORDER_NUM")
    private void loadOrderStat(String from) {
        
        String globalId = AppCacheSettings.getIhomeUser().getCustGlobalId();
        LogUtils.i(TAG, "IhomeUser globalId:" + globalId);

        StatOrderCountRo ro = new StatOrderCountRo();
         ro.setCustGlobalId(globalId);
        // SHOW_LOADING is matched by CANCEL_LOADING on both the success and the error path, so the
        // indicator is dismissed once the request ends.
        EventBus.getDefault().post("", "SHOW_LOADING");
        api.statOrderCount(ro)
                .subscribe(new Action1<DataValue<OrderCountVo>>() {
                               @Override
                                public void call(final DataValue<OrderCountVo> value) {
                                EventBus.getDefault().post("", "CANCEL_LOADING");
                               // An unsuccessful reply only hides the loading indicator; labels
                               // and selection stay as they were.
                               if (value.isSuccess()) {
                                   final OrderCountVo data = value.getData();
                                   // Cleared on the reply; tabs already there only take their new
                                   // counts, so a tab that holds the focus keeps it.
                                   titleList.clear();

                                   // Each label joins a fixed text with a count, e.g. a pending
                                   // count of 3 gives "待付款(3)"; the last tab carries no count.
                                   titleList.add("待付款" + "(" + data.getPendingNum() + ")");

                                   titleList.add("待发货" + "(" + data.getToBeShippedNum() + ")");

                                   titleList.add("待收货" + "(" + data.getShippedNum() + ")");

                                   titleList.add("待评价" + "(" + data.getNotEvaluatedNum() + ")");

                                   titleList.add("全部");


                                   for (int i = 0; i < titleList.size(); i++) {
                                       // Existing buttons are reused by index, so new buttons are
                                       // inflated only while llTab has fewer than five children.
                                       if (i < llTab.getChildCount()) {
                                           ((Button) llTab.getChildAt(i)).setText(titleList.get(i));
                                           continue;
                                       }
                                       Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.lay_tab_item_new, llTab, false);
                                       // The tag stores the tab index that the focus listener
                                       // turns into a pager position.
                                       button.setTag(i);
                                       button.setText(titleList.get(i));
                                       button.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                           @Override
                                           public void onFocusChange(View view, boolean hasFocus) {
                                               if (hasFocus) {
                                                   // Focusing a tab, e.g. the third with tag 2, moves
                                                   // the pager to page 2, which in turn marks that tab
                                                   // selected.
                                                   binding.viewpager.setCurrentItem((int) view.getTag());
                                               }

                                           }
                                       });

                                       llTab.addView(button);

                                   }

                                   //set current Fragment after status been changed
                                   if("1".equals(from)){
                                       // A from of "1" selects the second tab and page and "0" the
                                       // first; any other value leaves the current page unchanged.
                                       switchFocusTab(llTab,1);
                                       binding.viewpager.setCurrentItem(1);
                                   } else if("0".equals(from)){
                                       switchFocusTab(llTab,0);
                                       binding.viewpager.setCurrentItem(0);
                                   }

                               }
                           }
                       },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LogUtils.i(TAG, "statOrderCount failed: " + throwable);
                                EventBus.getDefault().post("", "CANCEL_LOADING");
                            }
                        });
    }
    /**
     * Sets the selected state on the tab at tabPosition and clears it on every other tab; focus is
     * not touched.
     */
    public void switchFocusTab(LinearLayout tab, int tabPosition) {
        for (int i = 0; i < tab.getChildCount(); i++) {
            View button = tab.getChildAt(i);
            if (i == tabPosition) {
                button.setSelected(true);
            } else {
                button.setSelected(false);
            }
        }
    }

    /**
     * Requests focus only for the child at tabPosition; an index outside the children does
     * nothing.
     */
    public void focusTab(LinearLayout tab, int tabPosition) {
        for (int i = 0; i < tab.getChildCount(); i++) {

            View button = tab.getChildAt(i);
            if (i == tabPosition) {
                button.requestFocus();
            }
        }
    }

    @Override
    public void lazyLoad() {
        // Lazy load refreshes both counts and orders and selects the first tab.
        refreshOrderData("0");
    }

    @Override
    public void onDestroy() {
        // Both registrations made in onCreateView are removed here, so the bus stops calling this
        // fragment and its view model.
        EventBus.getDefault().unregister(orderViewModel);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
