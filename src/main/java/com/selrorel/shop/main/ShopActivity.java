/*
 * Hosts the shop's five tab pages inside layout_frame and switches between them by hiding and
 * showing fragments instead of replacing them. Each page keeps its state once added. MainTabView
 * tabs switch pages on focus or click through gotoFragment. Startup and event-driven jumps go
 * through switchFragment or call replaceFragment directly. All paths share mFrag, the page
 * currently shown, and currentView, the highlighted tab. replaceFragment does nothing while the
 * network is off. Methods marked @Subscriber handle tagged EventBus events for the sidebar,
 * retrying after a network loss, refreshing orders or favorites, and switching pages. The view
 * model is registered with EventBus in onCreate and unregistered in onDestroy.
 */
package com.selrorel.shop.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.shop.R;
import com.selrorel.shop.collection.CollectionFragment;
import com.selrorel.shop.databinding.LayMainPageNewBinding;
import com.selrorel.shop.goodcart.GoodCartFragment;
import com.selrorel.shop.homepage.HomePageFragment;
import com.selrorel.shop.order.OrderFragment;
import com.selrorel.shop.supplier.SupplierFragment;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/module_shop/activity/shop")
public class ShopActivity extends BaseActivity implements ViewTreeObserver.OnGlobalFocusChangeListener {
    private static final String TAG = "ShopActivity";
    private LayMainPageNewBinding binding;
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction;
    private Fragment mFrag;
    MainTabView currentView;
    /**
     * Indexed by the HOME..COLLECTION constants, so the add order in onCreate must match their
     * values.
     */
    private List<Fragment> frags = new ArrayList<>();

    @Subscriber(tag = "hide_sidebar")
    public void hideSidebar(String s) {
        LogUtils.i("hide_sidebar", "hideSidebar: ");
        binding.layoutSideBar.setVisibility(View.GONE);
    }

    @Subscriber(tag = "show_sidebar")
    public void showSidebar(String s) {
        LogUtils.i("show_sidebar", "show_sidebar: ");
        binding.layoutSideBar.setVisibility(View.VISIBLE);
    }

    MainPageVM mainPageVM;

    @Override
    public void setContentView() {
        // Fills binding, which onCreate and every handler below depend on.
        binding = DataBindingUtil.setContentView(this, R.layout.lay_main_page_new);
    }

    private static final int HOME = 0;
    private static final int ORDER = 1;
    private static final int GOODCART = 2;
    private static final int SUPPLIER = 3;
    private static final int COLLECTION = 4;

    /**
     * initView only attaches listeners, so it can run before frags is filled. setDefaultFragment
     * must come after the five pages are added, because it indexes frags. The title fallback runs
     * last, so it only applies when no "title" extra was set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainPageVM = new MainPageVM(this);
        EventBus.getDefault().register(mainPageVM);
        binding.setViewModule(mainPageVM);

        if (getIntent() != null) {
            String title = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                binding.tvShopOnline.setText(title);
            }

        }
        initView();
        frags.add(HomePageFragment.newInstance());//HOME
        frags.add(OrderFragment.newInstance());//ORDER
        frags.add(GoodCartFragment.newInstance());//GOODCART
        frags.add(SupplierFragment.newInstance());//SUPPLIER
        frags.add(CollectionFragment.newInstance("0"));//COLLECTION
        LogUtils.i(TAG, "onCreate: ");
        setDefaultFragment(getIntent());

        // The flavor's shop name only stands in for a missing title extra.
        if (TextUtils.isEmpty(binding.tvShopOnline.getText())) {
            if ("guangSheng".equals(TVActivityHelper2.FLAVOR2)) {
                binding.tvShopOnline.setText(getString(R.string.guangsheng_shop_name));
            } else {
                binding.tvShopOnline.setText(getString(R.string.fawfadee));
            }
        }
        if (ModuleFactory.getInstance().getLocationModule() != null) {
            ModuleFactory.getInstance().getLocationModule().startToLocation();//开始定位
        }
    }

    /**
     * A missing extra becomes "" and falls to the default case, which opens the home page. Value
     * "3" opens favorites, not the supplier page. With a null intent, no page or tab is selected
     * here.
     */
    private void setDefaultFragment(Intent intent) {
        if (intent != null) {
            String string = intent.getStringExtra("extra_key_sub_data");
            switch (string == null ? "" : string) {
                case "0"://跳转主页面
                    switchFragment(binding.reflectMainPage, HOME);
                    break;
                case "1"://跳转订单
                    switchFragment(binding.reflectOrders, ORDER);
                    break;
                case "2"://跳转购物车
                    switchFragment(binding.reflectShopCart, GOODCART);
                    break;
                case "3"://跳转收藏
                    switchFragment(binding.reflectCollection, COLLECTION);
                    break;
                default:
                    switchFragment(binding.reflectMainPage, HOME);
                    break;
            }
        }
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(MainTabView currentView, int position) {
        replaceFragment(position);
        if (this.currentView != null) {
            this.currentView.setTabNameColor(false);
            this.currentView.setIndicatorVisible(View.INVISIBLE);
        }
        currentView.setTabNameColor(true);
        currentView.setIndicatorVisible(View.VISIBLE);

        this.currentView = currentView;
        currentView.postDelayed(() -> currentView.requestTabFocus(), 300);

    }


    /**
     * Focus and click on each tab do the same thing. The message and idle tabs have no page and
     * only show an "under construction" toast.
     */
    private void initView() {
        binding.reflectMainPage.setOnTabFocusListener((v, hasFocus) -> gotoFragment(binding.reflectMainPage, HOME));


        binding.reflectShops.setOnTabFocusListener((v, hasFocus) -> gotoFragment(binding.reflectShops, SUPPLIER));
        binding.reflectMessage.setOnTabFocusListener((v, hasFocus) -> ToastUtil.show("功能建设中，敬请期待!"));
        binding.reflectShopCart.setOnTabFocusListener((v, hasFocus) -> gotoFragment(binding.reflectShopCart, GOODCART));
        binding.reflectOrders.setOnTabFocusListener((v, hasFocus) -> gotoFragment(binding.reflectOrders, ORDER));
        binding.reflectIdle.setOnTabFocusListener((v, hasFocus) -> ToastUtil.show("功能建设中，敬请期待!"));
        binding.reflectCollection.setOnTabFocusListener((v, hasFocus) -> gotoFragment(binding.reflectCollection, COLLECTION));


        binding.reflectMainPage.setOnTabClickListener(v -> gotoFragment(binding.reflectMainPage, HOME));
        binding.reflectShops.setOnTabClickListener(v -> gotoFragment(binding.reflectShops, SUPPLIER));
        binding.reflectMessage.setOnTabClickListener(v -> ToastUtil.show("功能建设中，敬请期待!"));
        binding.reflectShopCart.setOnTabClickListener(v -> gotoFragment(binding.reflectShopCart, GOODCART));
        binding.reflectOrders.setOnTabClickListener(v -> gotoFragment(binding.reflectOrders, ORDER));
        binding.reflectIdle.setOnTabClickListener(v -> ToastUtil.show("功能建设中，敬请期待!"));
        binding.reflectCollection.setOnTabClickListener(v -> gotoFragment(binding.reflectCollection, COLLECTION));


        binding.mainView.getViewTreeObserver().addOnGlobalFocusChangeListener(this);

    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (newFocus != null) {
            LogUtils.e(TAG, "onGlobalFocusChanged: " + newFocus.toString() + "\ntag: " + newFocus.getTag());
            if (!"tv_name".equals(newFocus.getTag())){
            if (currentView != null) {
                currentView.setTabNameColor(true);
            }}
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.i(TAG, "onDestroy: ");
        EventBus.getDefault().unregister(mainPageVM);
        super.onDestroy();
    }

    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    public void tryLoadData(String string) {
        if (NetworkUtil.isOpenNetwork()) {
            EventBus.getDefault().unregister(mainPageVM);
            mainPageVM = new MainPageVM(this);

            EventBus.getDefault().register(mainPageVM);
            showLoading("");
            binding.setViewModule(mainPageVM);

            mainPageVM.isInternetWrok.set(true);
            replaceFragment(HOME);

            binding.reflectMainPage.postDelayed(() -> binding.reflectMainPage.requestTabFocus(), 300);
        } else {
            showToast("网络不给力，请检查后重试");
            mainPageVM.isInternetWrok.set(false);
        }
    }

    /**
     * 刷新订单页
     */
    @Subscriber(tag = "REFRESH_ORDER")
    public void refreshOrder(String string) {
        //切换焦点到订单页
        LogUtils.i("refreshOrder", "from: " + string);

        replaceFragment(ORDER);

        binding.reflectOrders.postDelayed(() -> binding.reflectOrders.requestTabFocus(), 300);
    }

    /**
     * 刷新收藏页
     */
    @Subscriber(tag = "REFRESH_COLLECTION")
    public void refreshCollection(String string) {
        LogUtils.i(TAG, "refreshCollection: " + string);

        replaceFragment(COLLECTION);
        binding.reflectCollection.postDelayed(() -> binding.reflectCollection.requestTabFocus(), 300);
    }

    @Subscriber(tag = "SWITCH_FRAGMENT")
    public void switchFragment(String position) {
        LogUtils.i("AddToCartFragment", "string: " + position);
        switch (position) {
            case "0":
                gotoFragment(binding.reflectMainPage, HOME);
                break;
            case "1":
                gotoFragment(binding.reflectOrders, ORDER);
                break;
            case "2":
                gotoFragment(binding.reflectShopCart, GOODCART);
                // The cart tab takes the focus, so hiding the old page drops none onto the 首页
                // tab (whose focus listener would switch back).
                binding.reflectShopCart.requestTabFocus();
                break;
            default:
                switchFragment(binding.reflectMainPage, HOME);
                break;
        }
    }

    /**
     * Choosing the tab that is already current only resets its name color. If replaceFragment
     * failed to change mFrag, for example while offline, the tab highlight is left untouched so it
     * still matches the visible page.
     */
    private void gotoFragment(MainTabView currentView, int position) {
        if (this.currentView == currentView) {
            this.currentView.setTabNameColor(false);
            return;
        }
        replaceFragment(position);
        if (mFrag != frags.get(position)) {
            return;
        }

        this.currentView.setTabNameColor(false);
        this.currentView.setIndicatorVisible(View.INVISIBLE);
        currentView.setIndicatorVisible(View.VISIBLE);
        currentView.setTabNameColor(true);

        this.currentView = currentView;
    }


    /***
     * 使用fragment替换布局文件中的fragment
     */
    private void replaceFragment(int position) {
        if (NetworkUtil.isOpenNetwork()) {
            Fragment baseFragment = frags.get(position);

            fragmentTransaction = fragmentManager.beginTransaction();
            if (mFrag != null) {
                fragmentTransaction.hide(mFrag);
            } else {
                LogUtils.i("AddToCartFragment", "mFrag is null!");
            }
            if (!baseFragment.isAdded()) {
                fragmentTransaction.add(R.id.layout_frame, baseFragment);
            } else {
                fragmentTransaction.show(baseFragment);
            }
            mFrag = baseFragment;

            fragmentTransaction.commitAllowingStateLoss();
        } else {
            LogUtils.i(TAG, "无网络连接");
            showToast("网络不给力，请检查后重试");
        }
    }
}
