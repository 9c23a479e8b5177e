/*
 * Shows a horizontally paged list of notices fetched from the server, four per page, with a row of
 * dots marking the current page. loadData requests the list using the type and sub-type from the
 * fragment arguments. initViewPager then splits the shared dataList into one grid RecyclerView per
 * page, and setOvalLayout builds the dots and keeps them in step with paging. Clicking an item
 * fetches its details into a web dialog and also records a browse on the server. A USER_CHANGE
 * event triggers a fresh load with the current user's id.
 */
package com.midelia.government.pinganmessenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.WebDialogFragment;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.R;
import com.midelia.government.partybuild.AfficheUtil;
import com.midelia.government.pinganmessenger.adapter.PingAnMessengerRecyclerAdapter;
import com.midelia.government.pinganmessenger.adapter.ViewPagerAdapter;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import ixrera.adapter.selrorel.util.BaseSubscriber;
import ixrera.adapter.selrorel.util.ExceptionHandle;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessengerFragment extends AbstractBaseFragment {
    private static final String KEY_TYPE    = "key_type";
    private static final String KEY_SUB_TYPE    = "key_sub_type";
    private List<RecyclerView> mPagerList;
    private ViewPager viewpager;
    private LinearLayout mLlDot;
    /**
     * Page whose dot is currently highlighted; setOvalLayout resets it to 0 whenever the dots are
     * rebuilt.
     */
    private int curIndex = 0;
    private static final String TAG = "MessengerFragment";
    private String type;
    private String subType;
    private LinearLayout emptyView;
    private List<AfficheVo> dataList;
    /**
     * Items per page and also the grid column count, so each page is a single row; the page
     * adapters use the same value to slice dataList.
     */
    private int pageSize = 4;
    /**
     * Number of pages, set in initViewPager and read by setOvalLayout as the dot count.
     */
    private int pageCount;

    /**
     * Type and sub-type go into the arguments bundle, which loadData reads on every load and which
     * survives fragment recreation.
     */
    public static MessengerFragment newInstance(String type, String subType) {
        MessengerFragment fragment = new MessengerFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        args.putString(KEY_SUB_TYPE, subType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messenger, container, false);
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lets otherLogin receive USER_CHANGE events, and it stays active until
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadData, initViewPager and setOvalLayout all use these view references, so they must
        // run after this method.
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        emptyView = (LinearLayout) view.findViewById(R.id.ll_status);
        mLlDot = (LinearLayout) view.findViewById(R.id.ll_dot);
    }

    private void initViewPager() {
        emptyView.setVisibility(View.GONE);
        // The 1.0 factor forces floating-point division so a partial last page is counted: 10
        // notices with pageSize 4 give ceil(2.5) = 3 pages holding 4, 4 and 2 items.
        pageCount = (int) Math.ceil(dataList.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<>();
        //分页
        for (int i = 0; i < pageCount; i++) {
            //创建视图
            RecyclerView gv = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.main_recycler, viewpager, false);
            // pageSize columns in one grid, so a page's items sit side by side in a single row.
            gv.setLayoutManager(new GridLayoutManager(getContext(), pageSize));
            // 关闭 item 的变更动画
            ((SimpleItemAnimator) gv.getItemAnimator()).setSupportsChangeAnimations(false);
            // Each page adapter gets the whole dataList plus its page index i, and picks its own
            // slice of up to pageSize items from it.
            PingAnMessengerRecyclerAdapter mAdapter = new PingAnMessengerRecyclerAdapter(getContext(), dataList, i, pageSize);
            gv.setAdapter(mAdapter);
            //添加item点击事件
            mAdapter.setmOnItemClickListener((view,id)->{

                //详情
                AfficheUtil.getDataDetails(getActivity(), id, (data) -> {
                    // Runs in the details callback, after the request finishes; the fetched title
                    // and content fill the dialog.
                    AfficheVo detailsBean = data.getData();
                    WebDialogFragment.newInstance(detailsBean.getTitle(), detailsBean.getContent(),"0")
                            .show(getActivity().getSupportFragmentManager(), "dialogFragment");
                });

                //保存阅读记录
                SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(
                        AppCacheSettings.getUser().getCustGlobalId(),
                        id, "3", "0", "1", AppCacheSettings.getFamilyInfo().getProjectCode(),
                        "", "", "", "", "", "", "")
                        .subscribe(new Action1<ReturnValue>() {
                            @Override
                            public void call(ReturnValue returnValue) {
                                // The browse record's response is only logged; nothing on screen
                                // waits for it.
                                LogUtils.e(returnValue);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LogUtils.e(TAG, "createBrowse onError: " + throwable);
                            }
                        });
            });
            mPagerList.add(gv);
        }
        // Each page RecyclerView becomes one ViewPager page, in page order.
        viewpager.setAdapter(new ViewPagerAdapter<RecyclerView>(mPagerList));
        // Must run after pageCount is set above, since it creates one dot per page.
        setOvalLayout();
        //获取第一个视图焦点
        mPagerList.get(0).requestFocus();
    }

    private void setOvalLayout() {
        // Old dots are removed first, so a reload with fewer pages leaves no extra dots.
        mLlDot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            mLlDot.addView(LayoutInflater.from(getContext()).
                    inflate(R.layout.dot, null));
        }
        curIndex = 0;
        // Clearing first stops listeners from piling up each time the data is reloaded.
        viewpager.clearOnPageChangeListeners();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // onPageScrolled reports the leftmost visible page. The previous dot is reset
                // before the new one is marked, so exactly one dot stays selected while swiping.
                mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                mLlDot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {

            }
        });
        // With zero pages there are no dots, so there is nothing to highlight.
        if (mLlDot.getChildAt(0) == null) {
            return;
        }
        mLlDot.getChildAt(0)
                .findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected);
    }


    /**
     * Reloads the list whenever a USER_CHANGE event arrives, so the request is repeated with the
     * current user's id.
     */
    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo userVo) {
        loadData();
    }


    private void loadData() {
        // Posts an empty string tagged SHOW_LOADING; onNext and onError each post CANCEL_LOADING
        // to undo it.
        EventBus.getDefault().post("", "SHOW_LOADING");
        // The status view stays visible until a non-empty result reaches initViewPager, which
        // hides it.
        emptyView.setVisibility(View.VISIBLE);
        if (dataList != null) {
            dataList = new ArrayList<>();
        }
        type = getArguments().getString(KEY_TYPE);
        subType = getArguments().getString(KEY_SUB_TYPE);

        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String projectId = familyModel.getProjectId();
        LogUtils.e("custGlobalId="+custGlobalId+"  projectId="+projectId);
        // Requests page 1 with a page size of 1000, so the list normally arrives in one response
        // and the grouping into fours is done locally.
        SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox("",
                type,
                subType, "",
                "", familyModel.getProjectCode(),
                "",
                custGlobalId,
                "",
                "", "", "", "", "", "", "", "4", projectId, "", "", "", 1, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DataPageValue<AfficheVo>>(getContext()) {
                    // observeOn(mainThread) makes these callbacks run on the UI thread, so views
                    // can be touched directly.
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        LogUtils.e(TAG, "onError: " + e.message + ", code:" + e.code);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(DataPageValue<AfficheVo> v) {
                        EventBus.getDefault().post("", "CANCEL_LOADING");

                        // Only a successful, non-empty list replaces dataList and rebuilds the
                        // pager. Otherwise the previous pages are not cleared and the status view
                        // is shown.
                        if (v.isSuccess() && v.getDataList() != null && v.getDataList().size() > 0) {
                            dataList = v.getDataList();
                            initViewPager();
                        } else {
                            LogUtils.i(TAG, "data is null!");
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


}
