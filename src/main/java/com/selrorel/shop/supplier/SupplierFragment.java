/*
 * Loads every shop category once, turns each into a focusable tab button and hands the same list
 * to a pager that shows one page per category. The list request is asynchronous, and only its
 * completion handler builds the tabs and sets the adapter. Tabs and pager keep each other in step:
 * focusing a tab switches the page, a page change marks the matching tab selected, and the pager's
 * interceptor moves focus back to the tab at a given position. After layout, the tab row's width
 * is compared with its container to decide whether the more-tabs arrow shows.
 */
package com.selrorel.shop.supplier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.gateway.StreetCategoryVo;
import com.selrorel.shop.R;
import com.selrorel.shop.provider.ISupplierProvider;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.supplier.adapter.SupplierPageAdapter;
import com.selrorel.shop.widget.TvViewPager;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 商家
 */

public class SupplierFragment extends Fragment{

    private static final String TAG = "SupplierFragment";

    public static SupplierFragment newInstance(){
        return new SupplierFragment();
    }

    /**tablayout相关*/
    private LinearLayout llTab;
    /**
     * Source of the category list; each fragment instance creates its own provider.
     */
    private ISupplierProvider api = new SupplierProviderImpl();
    private TvViewPager mViewPager;
    /**
     * Filled in the same order as streetCategoryVoList, so index i in both lists, the button
     * tagged i and adapter page i all refer to the same category.
     */
    ArrayList<String> titleList = new ArrayList<>();
    List<StreetCategoryVo> streetCategoryVoList = new ArrayList<>();
    private ImageView ivMoreTab;
    /**
     * Kept so onDestroyView can cancel a request that is still running.
     */
    private Subscription categorySubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_supplier, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewPager = (TvViewPager) view.findViewById(R.id.viewpagerSupplier);
        ivMoreTab = (ImageView) view.findViewById(R.id.iv_more_tab);
        llTab = (LinearLayout) view.findViewById(R.id.ll_tab);
        final View containerView = view.findViewById(R.id.rl_container);
        /**
         * 获取商家分类
         */
        titleList.clear();
        streetCategoryVoList.clear();
        categorySubscription = api.listAllStreetCategory()
                .flatMap(new Func1<DataListValue<StreetCategoryVo>, Observable<StreetCategoryVo>>() {
                    @Override
                    public Observable<StreetCategoryVo> call(DataListValue<StreetCategoryVo> value) {
                        // A null or empty list yields an empty stream, so the completion handler
                        // still runs, builds no tabs and sets an adapter with zero pages.
                        if(value.getDataList() != null && !value.getDataList().isEmpty()){
                            return Observable.from(value.getDataList());
                        } else {
                            LogUtils.i(TAG,"商家分类为空！");
                        }
                        return Observable.empty();
                    }
                })
                .subscribe(new Action1<StreetCategoryVo>() {
                    @Override
                    public void call(StreetCategoryVo vo) {
                        titleList.add(vo.getStrName());
                        streetCategoryVoList.add(vo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // In RxJava, an error ends the stream without calling the completion
                        // handler, so no tabs and no adapter are created on failure.
                        LogUtils.i(TAG,"listAllStreetCategory: " + throwable.toString());
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        //处理TAB的布局
                        for (int i = 0; i < titleList.size();i++) {

                            // Passing llTab gives the button the row's layout params, while false
                            // leaves adding it to the explicit addView below.
                            Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.lay_tab_item_new, llTab, false);
                            // The tag stores the tab index, which the focus listener reads back as
                            // the page to show.
                            button.setTag(i);
                            button.setText(titleList.get(i));
                            button.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View view, boolean hasFocus) {
                                    if (hasFocus) {
                                        mViewPager.setCurrentItem((Integer) view.getTag());//切换ViewPager的同时也将TAB交给该View
                                    }
                                }
                            });

                            llTab.addView(button);
                        }

                        // Marks the first tab selected; with no categories the row is empty and
                        // nothing changes.
                        switchFocusTab(llTab,0);

                        // Posted so the width is read after the new buttons have been laid out;
                        // read directly, it would still reflect the earlier layout.
                        llTab.post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("listAllStreetCategory", "llTabWidth: " + llTab.getWidth() + ",requiredWidth: " + containerView.getMeasuredWidth());
                                // Example: if the buttons make the row 1500 px wide in a container
                                // measured at 1280 px, the arrow is shown; at 1200 px it is
                                // hidden.
                                if (llTab.getWidth() > containerView.getMeasuredWidth()) {
                                    ivMoreTab.setVisibility(View.VISIBLE);
                                } else {
                                    ivMoreTab.setVisibility(View.GONE);
                                }
                            }
                        });

                        // The adapter gets the same list instance, so page i matches tab i.
                        SupplierPageAdapter adapter = new SupplierPageAdapter(streetCategoryVoList);
                        mViewPager.setAdapter(adapter);
                    }
                });

        // Moves focus to the tab for the given position; that tab's focus listener then switches
        // the page, keeping focus and page together.
        mViewPager.setInterceptor((pager, position) -> focusTab(llTab, position));
        // Keeps one page on each side alive, and each page loads its own supplier list when it is
        // created.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the selected state on the tab for the current page, whether the page
                // changed by tab focus or by paging.
                switchFocusTab(llTab,position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs on the pager before the request's completion handler sets an adapter, unless the
        // request completes synchronously.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroyView() {
        // Stays null if the view was never set up; unsubscribing stops later callbacks from
        // touching views that are being destroyed.
        if (categorySubscription != null) {
            categorySubscription.unsubscribe();
        }
        super.onDestroyView();
    }
    /**
     * Selects only the child at position and clears the rest; an out-of-range position leaves
     * every tab unselected.
     */
    public void switchFocusTab(LinearLayout llTab, int position) {
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View childAt = llTab.getChildAt(i);
            if (i == position) {
                childAt.setSelected(true);
            } else {
                childAt.setSelected(false);
            }

        }

    }

    /**
     * Requests focus for the child at position only; an out-of-range position changes nothing.
     */
    public void focusTab(LinearLayout llTab,int position) {
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View childAt = llTab.getChildAt(i);
            if (i == position) {
                childAt.requestFocus();
            }
        }
    }
}
