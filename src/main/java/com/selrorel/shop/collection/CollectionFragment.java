/*
 * Shows a two-tab collection screen whose tab row and ViewPager stay in step. Focusing a tab
 * button turns the pager to that page, turning the pager marks the matching button selected, and
 * an up key inside the pager sends focus back to the tab for the current page. init builds the
 * title list, one button per title, and two pager pages, each bound to its own CollectionPagerVM,
 * so it must run before the listeners and the first switchFocusTab call in onCreateView. The
 * fragment registers on the default EventBus when its view is created and unregisters in
 * onDestroy, and a REFRESH_COLLECTION event or lazyLoad reloads both pages.
 */
package com.selrorel.shop.collection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selrorel.shop.R;
import com.selrorel.shop.collection.vm.CollectionPagerVM;
import com.selrorel.shop.collection.vm.CollectionVM;
import com.selrorel.shop.databinding.FragmentCollectionBinding;
import com.selrorel.shop.databinding.LayCollectionPagerBinding;
import com.selrorel.shop.gridviewpager.ViewPagerAdapter;
import com.selrorel.shop.widget.TvViewPager;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.view.OpenTabHost;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CollectionFragment extends AbstractBaseFragment {

    private static final String TAG = "CollectionFragment";

    FragmentCollectionBinding binding;
    LinearLayout llTab;
    ArrayList<View> pagerList = new ArrayList<>();

    private ViewPagerAdapter viewPagerAdapter;

    private CollectionPagerVM collectionPagerVM;
    private CollectionPagerVM collectionPagerVM2;

    /**
     * Stores the index under the "type" argument. onViewCreated acts only on "1", which opens the
     * screen on the second page instead of the first.
     */
    public static CollectionFragment newInstance(String index) {

        Bundle args = new Bundle();
        args.putString("type", index);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // This pairs with unregister in onDestroy. The subscriber refreshCollectionData reads
        // collectionPagerVM and collectionPagerVM2, which init assigns just below.
        EventBus.getDefault().register(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false);
        init(inflater);

        // TvViewPager calls this on a key up with the current page index. focusTab then moves
        // focus to the tab button at that index, and that button's focus listener sets the same
        // page again.
        binding.viewpager.setInterceptor(new TvViewPager.KeyUpInterceptor() {
        @Override
            public void onKeyUp(ViewPager ViewPager, int position) {
                focusTab(llTab, position);
            }
        });

        // Keeps one page on each side alive, so with only two pages both page views stay attached.
        binding.viewpager.setOffscreenPageLimit(1);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only the selected state changes here, not focus, so scrolling the pager
                // highlights a tab without pulling focus out of the page.
                switchFocusTab(llTab, position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Marks the first tab selected up front, because onPageSelected is not called for the
        // initial page.
        switchFocusTab(llTab, 0);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Requires the arguments set by newInstance. Without them getArguments() returns null and
        // this line throws.
        String type = arguments.getString("type");
        if (!TextUtils.isEmpty(type) && "1".equals(type)) {
            LogUtils.i(TAG, "onActivityCreated: " + type);
            // Waits for the first layout pass so the tab buttons and the pager are laid out before
            // jumping to page 1. It then removes itself so later layouts do not force the page
            // back.
            binding.llTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.viewpager.setCurrentItem(1);
                    switchFocusTab(llTab, 1);
                    binding.llTab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }
    }

    /**
     * pagerList is cleared before pages are added, so calling this again does not append duplicate
     * pages to the adapter.
     */
    private void init(LayoutInflater inflater) {

        // init title
        CollectionVM collectionVM = new CollectionVM();

        collectionVM.initTitleList();

        binding.setCollectionVm(collectionVM);

        //init TabLayout
        llTab = binding.llTab;

        for (int i = 0; i < collectionVM.titleList.size(); i++) {
            Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.lay_tab_item_new, llTab, false);
            // The tag holds the button's index so the shared focus listener can map a focused
            // button back to its page. With two titles, the buttons get tags 0 and 1.
            button.setTag(i);
            button.setText(collectionVM.titleList.get(i));
            button.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // Reacting only to gaining focus means moving focus along the row pages the
                    // pager as each button is reached.
                    if(hasFocus) {
                        binding.viewpager.setCurrentItem((Integer)v.getTag());
                    }

                }
            });
            llTab.addView(button);
        }

        // init pager
        // pager0: 商品收藏
        collectionPagerVM = new CollectionPagerVM(getContext(), "0");
        // pager1: 店铺收藏
        collectionPagerVM2 = new CollectionPagerVM(getContext(), "1");
        // The order in which pages are added to pagerList makes page 0 the type "0" VM and page 1
        // the type "1" VM, matching the tab indices. Both VMs already began loading in their
        // constructors, so each page fetches once here and again on lazyLoad.
        LayCollectionPagerBinding binding1 = LayCollectionPagerBinding.inflate(inflater);
        binding1.setList(collectionPagerVM);
        LayCollectionPagerBinding binding2 = LayCollectionPagerBinding.inflate(inflater);
        binding2.setList(collectionPagerVM2);

        pagerList.clear();
        pagerList.add(binding1.getRoot());
        pagerList.add(binding2.getRoot());

        viewPagerAdapter = new ViewPagerAdapter(pagerList);
        binding.viewpager.setAdapter(viewPagerAdapter);
    }

    /**
     * Handles REFRESH_COLLECTION posts, such as those sent by ColletionItemVM after a delete. The
     * posted string is not read: both pages reload, then the pager adapter is notified.
     */
    @Subscriber(tag = "REFRESH_COLLECTION")
    private void refreshCollectionData(String from) {
        collectionPagerVM.refreshCollectionData("0");
        collectionPagerVM2.refreshCollectionData("1");
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void lazyLoad() {
        // Reuses the event handler to reload both pages when the base fragment calls lazyLoad.
        refreshCollectionData("");
    }

    /**
     * for view pager
     * @param tabHost
     * @param current
     */
    public void switchFocusTab(LinearLayout tabHost, int current) {

        // Selects exactly the child at current and clears every other child. An index outside
        // 0..childCount-1 leaves all tabs unselected.
        for (int i = 0; i < tabHost.getChildCount(); i++) {
            View view = tabHost.getChildAt(i);
            if (i == current) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }

    }

    /**
     * for view pager
     * @param tabHost
     * @param current
     */
    public void focusTab(LinearLayout tabHost, int current) {

        // Only requests focus. Selection follows through the button's focus listener, which sets
        // the pager page, and then onPageSelected, which calls switchFocusTab.
        for (int i = 0; i < tabHost.getChildCount(); i++) {
            View view = tabHost.getChildAt(i);
            if (i == current) {
                view.requestFocus();
            }
        }

    }

    /**
     * Applies the same selection rule to an OpenTabHost's title views. A null or empty list
     * changes nothing.
     */
    public void switchFocusTab(OpenTabHost tabHost, int current) {

        List<View> viewList = tabHost.getAllTitleView();

        if (viewList != null && viewList.size() > 0) {
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                if (i == current) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
