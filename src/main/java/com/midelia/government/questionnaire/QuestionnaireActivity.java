package com.midelia.government.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.midelia.base.widget.BubbleTextView;
import com.midelia.government.R;
import com.midelia.government.common.MessageEvent;
import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.ViewPagerStateFragmentAdapter;
import com.midelia.government.mycommunitys.TitleTab;
import com.midelia.lib.base.utils.LogUtils;

import helper.OnResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/module_message/activity/questionnaire")
public class QuestionnaireActivity extends BaseActivity implements QusetionnaireActivityContract.View {

    private View                                   mRootView;
    private TabLayout                              mTabLayout;
    private int                                    mTabPosition;
    private ViewPager                              mViewPager;
    private TextView                               mTvTitle;

    private QusetionnaireActivityContract.Presenter presenter;
    private String                                 mQuestionnaireType = "0";

    @Override
    public void setContentView() {
        setContentView(R.layout.module_message_activity_questionnaire);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mRootView  = findViewById(R.id.rl_root);
        mTabLayout = (TabLayout) findViewById(R.id.view_tab);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        createPresenter();
        presenter.setBgImg(getIntent(), mRootView);
        mTvTitle.setVisibility(TextUtils.isEmpty(presenter.getTitle(getIntent()))?View.GONE:View.VISIBLE);
        mTvTitle.setText(presenter.getTitle(getIntent()));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                mTabPosition = tab.getPosition();
                if (tab.getCustomView() != null) {
                    LogUtils.e("p==" + ((TextView) tab.getCustomView().findViewById(R.id.view_tab_text)).getText().toString());
                    tab.getCustomView().requestFocus();
                }
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setSelected(true);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void addTab(ViewPagerStateFragmentAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            final TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.module_message_item_questionnaire_tab_title);
                View tabLayout = tab.getCustomView();
                if (tabLayout != null) {
                    TextView        mTvTitle    = (TextView) tabLayout.findViewById(R.id.view_tab_text);
                    BubbleTextView  bubbleNum   = (BubbleTextView) tabLayout.findViewById(R.id.view_bubble_text);
                    TitleTab        titleTab    = presenter.getTabList().get(i);
                    bubbleNum.setNumber(titleTab.getUnreadCount());

                    bubbleNum.setVisibility(titleTab.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                    mTvTitle.setText(titleTab.getTitle());
                    int left = i == 0 ? 20 : 10;
                    int right = i == adapter.getCount() - 1 ? 20 : 10;
                    mTvTitle.setPadding(left, 0, right, 0);
                    if (i == 0) {
                        tab.getCustomView().setSelected(true);
                    }
                    ((View) tabLayout.getParent()).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                mViewPager.setCurrentItem(tab.getPosition());
                            }
                        }
                    });
                }
            }
        }
        refreshTab();
    }


    private void refreshTab() {
        presenter.getTabUnreadList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(new Action1<ArrayList<TitleTab>>() {
                    @Override
                    public void call(ArrayList<TitleTab> titleTabs) {
                        for (int i = 0; i < titleTabs.size(); i++) {
                            LogUtils.e("title==" + titleTabs.get(i));
                        }
                        notifyTabDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e("e: " + throwable.getMessage());
                        notifyTabDataSetChanged();

                    }
                });
    }

    @Subscriber
    public void onNotifyTabItemChangedEvent(MessageEvent messageEvent) {
        notifyTabItemChanged(mTabPosition);
    }

    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo myTvBoxUserVo) {
        ArrayList<Fragment> fragments = presenter.getFragmentList();
        if (!fragments.isEmpty()) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof MessageFragment) {
                    ((MessageFragment)fragments.get(i)).loadFirstData(true);
                }
            }
        }
        refreshTab();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new OnResultCallback<Boolean>(){

            @Override
            public void onResult(Boolean result) {
                if (result) {
                    otherLogin(null);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void notifyTabItemChanged(int p) {
        try {
            int                        unreadCount = presenter.getTabList().get(p).getUnreadCount();
            TitleTab                   tab         = presenter.getTabList().get(p);
            tab.setUnreadCount(unreadCount > 0 ? unreadCount - 1 : 0);
            if (mTabLayout.getTabAt(p).getCustomView() != null) {
                BubbleTextView bubbleTv = (BubbleTextView) mTabLayout.getTabAt(p).getCustomView().findViewById(R.id.view_bubble_text);
                TitleTab titleTab = presenter.getTabList().get(p);
                bubbleTv.setNumber(titleTab.getUnreadCount());
                bubbleTv.setVisibility(titleTab.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void notifyTabDataSetChanged() {
        for (int i = 0; i < presenter.getTabList().size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab.getCustomView() != null ) {
                View tabLayout =tab.getCustomView();
                TextView mTvTitle = (TextView) tabLayout.findViewById(R.id.view_tab_text);
                BubbleTextView bubbleNum = (BubbleTextView) tabLayout.findViewById(R.id.view_bubble_text);
                TitleTab titleTab = presenter.getTabList().get(i);
                bubbleNum.setNumber(titleTab.getUnreadCount());
                bubbleNum.setVisibility(titleTab.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                mTvTitle.setText(titleTab.getTitle());
            }
        }
    }

    @Override
    public void setViewPager(List<Fragment> fragmentList) {
        ViewPagerStateFragmentAdapter adapter = new ViewPagerStateFragmentAdapter(getSupportFragmentManager(), presenter.getFragmentList());
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        addTab(adapter);
        mViewPager.setOffscreenPageLimit(presenter.getFragmentList().size());
    }

    @Override
    public QusetionnaireActivityContract.Presenter createPresenter() {
        mQuestionnaireType = getIntent().getStringExtra("questionnaireType");
        presenter = new QuestionnaireActivityPresenter(this, mQuestionnaireType);
        return presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
