/*
 * Shows one of four health-knowledge sections, chosen by the "param1" argument ("1" to "4"), as a
 * tab strip of category titles above a pager bound to a HealthFragmentVM. onViewCreated builds the
 * four category lists and picks the titles, list and background color for the section. It then
 * wires the tab host and the pager to drive each other: a tab selection sets the pager item, and a
 * page change or a pager interceptor call restyles the tabs through switchFocusTab. The fragment
 * is registered with EventBus from onCreate to onDestroy, so article content posted under
 * "Health_WebContent" opens in a WebDialogFragment.
 */
package com.midelia.government.healthknowledge.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavex.widget.WebDialogFragment;
import com.midelia.government.R;
import com.midelia.government.adapter.HealthTabTitleAdapter;
import com.midelia.government.categorybean.HealthCategoryBean;
import com.midelia.government.categorybean.WebContentBean;
import com.midelia.government.databinding.FragmentHealthKnowledgeBinding;
import com.midelia.government.healthknowledge.vm.HealthFragmentVM;
import com.midelia.government.view.HealViewPager;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.view.OpenTabHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HealthKnowledgeFragment extends Fragment implements OpenTabHost.OnTabSelectListener {

    private FragmentHealthKnowledgeBinding binding;
    private OpenTabHost mOpenTabHost;
    private HealViewPager viewPager;
    private HealthTabTitleAdapter mOpenTabTitleAdapter;
    /**
     * Raw pixel text sizes for the selected (big) and unselected (small) tab labels, read in
     * onViewCreated from dp_21 and dp_19 and applied with COMPLEX_UNIT_PX.
     */
    private int big;
    private int small;
    private HealthFragmentVM healthFragmentVM;
    /**
     * The titleN array holds the tab labels of section N; a label's position in the array becomes
     * the 1-based suffix of its category id.
     */
    private String[] title1 = new String[]{"养生食谱", "养生运动", "四季养生", "节气养生", "中医养生", "养生美容"};
    private String[] title2 = new String[]{"健康成长", "职场攻略", "婚恋心理", "人际交往", "心灵休闲", "心理疾病"};
    private String[] title3 = new String[]{"男性常见病", "女性常见病", "老人常见病", "儿童常见病", "婴儿常见病"};
    private String[] title4 = new String[]{"习惯养成", "生活急救", "生活卫生", "疾病预防", "小窍门"};
    /**
     * initCategory refills these lists on every onViewCreated; only the chosen section's list is
     * handed to the view model.
     */
    private List<HealthCategoryBean> tList1 = new ArrayList<>();
    private List<HealthCategoryBean> tList2 = new ArrayList<>();
    private List<HealthCategoryBean> tList3 = new ArrayList<>();
    private List<HealthCategoryBean> tList4 = new ArrayList<>();

    /**
     * Stores the section id under "param1"; onViewCreated reads it back from getArguments(), so
     * the fragment must be created through this factory.
     */
    public static HealthKnowledgeFragment getInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("param1", param1);
        HealthKnowledgeFragment fragment = new HealthKnowledgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be registered before any row posts "Health_WebContent"; unregistering in onDestroy
        // stops the bus from delivering to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated later sets the view model and the
        // tab bar background through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_knowledge, container, false);
        mOpenTabHost = binding.healthTabhost;
        viewPager = binding.healthViewpager;
        return binding.getRoot();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        big = getResources().getDimensionPixelSize(R.dimen.dp_21);
        small = getResources().getDimensionPixelOffset(R.dimen.dp_19);

        // All four lists are built even though only one is used; each list is cleared before it is
        // filled, so a recreated view does not duplicate entries.
        initCategory();
        String typeParam = getArguments().getString("param1");
        // Any param other than "1" to "4" leaves title null and healthFragmentVM unset, so no tabs
        // are built and the binding receives a null view model.
        List<String> title = null;
        if ("1".equals(typeParam)) {
            //养生
            title = Arrays.asList(title1);
            // Constructing the view model creates one HealthRecycleVM per category, and each of
            // them starts its own network load.
            healthFragmentVM = new HealthFragmentVM(tList1);
            binding.conTabHost.setBackgroundColor(getResources().getColor(R.color.blue_34));
        } else if ("2".equals(typeParam)) {
            //心理
            title = Arrays.asList(title2);
            healthFragmentVM = new HealthFragmentVM(tList2);
            binding.conTabHost.setBackgroundColor(getResources().getColor(R.color.green_67));
        } else if ("3".equals(typeParam)) {
            //常见病
            title = Arrays.asList(title3);
            healthFragmentVM = new HealthFragmentVM(tList3);
            binding.conTabHost.setBackgroundColor(getResources().getColor(R.color.pink_ff));
        } else if ("4".equals(typeParam)) {
            //生活小窍门
            title = Arrays.asList(title4);
            healthFragmentVM = new HealthFragmentVM(tList4);
            binding.conTabHost.setBackgroundColor(getResources().getColor(R.color.green_cd));
        }
        // Asks listeners to show a loading indicator; "CANCEL_LOADING" follows either 800 ms after
        // the first tab's first page completes or on any load error.
        EventBus.getDefault().post("", "SHOW_LOADING");
        binding.setHealthFragmentVM(healthFragmentVM);
        if (title != null) {
            initTitle(title);
        }

        // Keeps up to two pages on each side of the current page attached.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the pager to the tabs; onTabSelect handles the other direction, from tabs
                // to pager.
                switchFocusTab(mOpenTabHost, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager's interceptor callback also restyles the tabs, using the position it reports.
        viewPager.setInterceptor((v, position) -> switchFocusTab(mOpenTabHost, position));
    }

    private void initCategory() {
        //养生
        initList1(title1, "1", tList1);
        initList1(title2, "2", tList2);
        initList1(title3, "3", tList3);
        initList1(title4, "4", tList4);
    }

    /**
     * The category id is order plus the 1-based index, e.g. order "3" and the third title give
     * "3_3". The given list is cleared first, then the entries are appended to it.
     */
    private void initList1(String[] title4, String order, List<HealthCategoryBean> tList4) {
        tList4.clear();
        for (int i = 0; i < title4.length; i++) {
            HealthCategoryBean healthCategoryBean = new HealthCategoryBean();
            healthCategoryBean.setTitle(title4[i]);
            healthCategoryBean.setOrder(order);
            healthCategoryBean.setCategory(order + "_" + (i + 1));
            tList4.add(healthCategoryBean);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Marks only the title view at position as selected with the big text size, and every other
     * view as unselected with the small size. For example, position 2 of six tabs enlarges tab 2
     * and shrinks tabs 0, 1, 3, 4 and 5. A position out of range leaves every tab unselected.
     * Returns early while the host has no title views yet.
     */
    private void switchFocusTab(OpenTabHost mTabHost, int position) {
        List<View> titleList = mTabHost.getAllTitleView();
        if (titleList == null || titleList.size() <= 0) return;
        for (int i = 0; i < titleList.size(); i++) {
            View view = titleList.get(i);
            TextView tv = (TextView) view.findViewById(R.id.tv_tabText);
            if (i == position) {
                view.setSelected(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, big);
                LogUtils.i("HealthKnowledgeActivity", "switchFocusTab");
            } else {
                view.setSelected(false);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, small);
            }
        }
    }

    /**
     * The listener is set before the adapter, then tab 0 is selected and styled to match the
     * pager's starting item 0.
     */
    private void initTitle(List<String> title1) {
        mOpenTabTitleAdapter = new HealthTabTitleAdapter(title1);
        mOpenTabHost.setOnTabSelectListener(this);
        mOpenTabHost.setAdapter(mOpenTabTitleAdapter);
        mOpenTabHost.setCurrentTab(0);
        switchFocusTab(mOpenTabHost, 0);
    }

    @Override
    public void onTabSelect(OpenTabHost parent, View itemView, int position) {
        // viewPager is null only before onCreateView has assigned it.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Receives the WebContentBean posted by RVHealthVM.itemClick and shows its HTML content in a
     * dialog titled with the article title. Uses getActivity(), so it needs the fragment to be
     * attached.
     */
    @Subscriber(tag = "Health_WebContent")
    public void showWebContent(WebContentBean webContentBean) {
        android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        WebDialogFragment dialogFragment = WebDialogFragment.newInstance(webContentBean.getTitle(), webContentBean.getContent(), "0");
        dialogFragment.show(fragmentManager, "dialogFragment");
    }


}
