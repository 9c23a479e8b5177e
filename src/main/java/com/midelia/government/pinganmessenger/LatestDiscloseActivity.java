/*
 * Shows event reports as a ViewPager of pages, each page a grid RecyclerView, with a row of dots
 * marking the current page. onCreate looks up the views, then loadData fetches up to 1000 reports
 * for the cached family's project on an IO thread and handles the result on the main thread. A
 * non-empty result is stored in dataList, and initViewPager builds the pages and dots from it. An
 * error, an unsuccessful response or an empty list shows emptyView instead. EventBus SHOW_LOADING
 * and CANCEL_LOADING posts toggle the loading indicator.
 */
package com.midelia.government.pinganmessenger;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.elderfinger.EventReportVo;
import com.midelia.government.R;
import com.midelia.government.pinganmessenger.adapter.LatestDiscloseRecyclerAdapter;
import com.midelia.government.pinganmessenger.adapter.ViewPagerAdapter;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import ixrera.adapter.selrorel.util.BaseSubscriber;
import ixrera.adapter.selrorel.util.ExceptionHandle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LatestDiscloseActivity extends BaseActivity {
    private TextView tvTitle;
    private List<EventReportVo> dataList;
    private ViewPager viewpager;
    /**
     * Also used as the grid's span count on every page.
     */
    private int pageSize = 3;//每页多少个
    /**
     * Set in initViewPager. It is both the number of pages and the number of dots.
     */
    private int pageCount;
    private List<RecyclerView> mPagerList;
    private LinearLayout emptyView;
    private LinearLayout mLlDot;
    /**
     * Index of the dot currently highlighted. onPageScrolled resets this dot before highlighting
     * the new one.
     */
    private int curIndex = 0;
    private static final String TAG = "LatestDiscloseActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        loadData();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.layout_ping_an_messenger);
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        emptyView = (LinearLayout) findViewById(R.id.ll_status);
        mLlDot = (LinearLayout) findViewById(R.id.ll_dot);

        // A "title" intent extra overrides the default heading. A missing or empty extra keeps the
        // default.
        String title = TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "最新报料" : getIntent().getStringExtra("title");
        tvTitle.setText(title);
    }

    private void loadData() {
        // Both the error and the result handlers below post CANCEL_LOADING to pair with this.
        EventBus.getDefault().post("", "SHOW_LOADING");
        String projectId = AppCacheSettings.getFamilyInfo().getProjectId();
        // Requests page 1 with size 1000, so all pages shown come from this single response. The
        // two middle string arguments are passed empty.
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .getReportListTVFromEventFinger(projectId, "2", "", "", 1, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DataPageValue<EventReportVo>>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        LogUtils.e(TAG, "onError: " + e.message + ", code:" + e.code);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(DataPageValue<EventReportVo> reportValue) {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        // dataList is only assigned after this size check, so initViewPager always
                        // sees at least one report and builds at least one page.
                        if (!reportValue.isSuccess() || reportValue.getDataList() == null || reportValue.getDataList().size() <= 0) {
                            LogUtils.i(TAG, "data is null!");
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            dataList = reportValue.getDataList();
                            initViewPager();
                        }
                    }
                });
    }

    private void initViewPager() {
        // Rounds up so a partial last page still gets its own page: 7 reports with pageSize 3 give
        // ceil(2.33) = 3 pages.
        pageCount = (int) Math.ceil(dataList.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<>();
        RecyclerView recyclerView;
        LatestDiscloseRecyclerAdapter mAdapter;
        // 每个页面都是inflate出一个新实例
        for (int i = 0; i < pageCount; i++) {
            // Inflated with viewpager as parent but not attached, so the ViewPager's layout params
            // apply without adding the view here.
            recyclerView = (RecyclerView) LayoutInflater.from(LatestDiscloseActivity.this).inflate(R.layout.main_recycler, viewpager, false);
            recyclerView.setLayoutManager(new GridLayoutManager(LatestDiscloseActivity.this, pageSize));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // 每一页创建一个Adapter
            mAdapter = new LatestDiscloseRecyclerAdapter(
                    LatestDiscloseActivity.this, dataList, i, pageSize);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setmOnItemClickListener(new LatestDiscloseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, String reportId) {
                    // An empty report id shows a toast and stops instead of opening the detail
                    // screen.
                    if (TextUtils.isEmpty(reportId)) {
                        ToastUtil.show("获取报料详情失败，请稍后再试！");
                        LogUtils.e(TAG, "reportId为空");
                        return;
                    }
                    LatestDiscloseDetailActivity.enter(itemView.getContext(), reportId);
                }
            });
            mPagerList.add(recyclerView);
        }

        viewpager.setAdapter(new ViewPagerAdapter<>(mPagerList));
        setOvalLayout();
        // Focus starts on the first page. Index 0 exists because pageCount is at least one here.
        mPagerList.get(0).requestFocus();
    }

    /**
     * 设置圆点
     */
    private void setOvalLayout() {
        // Cleared first so the number of dots matches pageCount.
        mLlDot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            mLlDot.addView(LayoutInflater.from(LatestDiscloseActivity.this).inflate(R.layout.dot, null));
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Resets the previously highlighted dot, then highlights the dot at position and
                // records it, so one dot stays selected as paging proceeds.
                mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                mLlDot.getChildAt(position).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With no dots there is nothing to preselect. Otherwise the first dot starts selected to
        // match page 0.
        if (mLlDot.getChildAt(0) == null) {
            return;
        }
        mLlDot.getChildAt(0).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected);
    }
}
