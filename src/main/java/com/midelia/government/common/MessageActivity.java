/*
 * Tabbed message screen whose tabs, pages and behaviour all come from one presenter chosen by the
 * extra_key_model code. onCreate builds the presenter, applies its background and title, and fills
 * a ViewPager with the presenter's fragments. Each TabLayout tab gets a custom view with a title
 * and an unread bubble. Unread counts live in the presenter's TitleTab list: refreshTab reloads
 * them off the main thread, a MessageEvent lowers the current tab's count by one, and a user
 * change or a positive detail result reloads every list. The activity registers on EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.midelia.government.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.midelia.base.widget.BubbleTextView;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.government.common.presenter.CivilAffairsPresenter;
import com.midelia.government.common.presenter.MessageActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsActivitiesActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsAllIssueTheProcessActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsAllMessageImageTextActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsAllMessageTextActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsAppointmentActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsAppointmentImageTextActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsBallotBoxActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsChamberActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsIssueTheProcessActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsMapMessageImageTextActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsMapMessageTextActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsMessageImageTextActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsMessageTextActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsMessageVideoActivityPresenter;
import com.midelia.government.common.presenter.TabDynamicSettingsNoticeBoardActivityPresenter;
import com.midelia.government.mycommunitys.TitleTab;
import com.midelia.lib.base.utils.LogUtils;

import helper.OnResultCallback;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Message centre with tabs: one list fragment per tab, the tabs and fragments given by the
 * presenter that extra_key_model picks.
 */
@Route(path = "/module_message/activity/message")
public class MessageActivity extends BaseActivity implements MessageActivityContract.View {

    private View mRootView;
    private TabLayout mTabLayout;
    /**
     * Index of the last selected tab; a MessageEvent lowers the unread count of this tab.
     */
    private int mTabPosition;
    private ViewPager mViewPager;
    private TextView mTvTitle;
    /**
     * The effective/expired toggle; setStatusVisibility shows or hides its parent row.
     */
    private Switch mSwitchEffective;
    private TextView mTvSwitchText;

    /**
     * Built once by createPresenter; every later step reads tabs, fragments and unread data from
     * it.
     */
    private MessageActivityContract.Presenter presenter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The model picks the
     * presenter in createPresenter.
     */
    public static void open(Context context, String model) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("extra_key_model", model);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.module_message_activity_message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so no event is missed; it must be paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        mRootView = findViewById(R.id.rl_root);
        mTabLayout = (TabLayout) findViewById(R.id.view_tab);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSwitchEffective = (Switch) findViewById(R.id.switch_effective);
        mTvSwitchText = (TextView) findViewById(R.id.tv_switch_text);
        // This must run before any presenter call below, because the field is null until then.
        createPresenter();
        presenter.setBgImg(getIntent(), mRootView);
        String title = presenter.getTitle(getIntent());
        // A null or empty title hides the title view completely.
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTvTitle.setText(title);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index is kept for later unread updates, and focus moves onto the tab's
                // custom view so key navigation continues from the selected tab.
                mTabPosition = tab.getPosition();
                if (tab.getCustomView() != null) {
                    tab.getCustomView().requestFocus();
                    tab.getCustomView().setSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The selected state is cleared so that only one tab looks selected.
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mSwitchEffective.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The presenter hears the change first; then the label shows the effective text
                // when checked and the expired text when not.
                presenter.onCheckedChanged(isChecked);
                mTvSwitchText.setText(isChecked ? "生效中" : "已失效");
            }
        });
        ((View) mSwitchEffective.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere on the row flips the switch, which runs the checked listener
                // above.
                mSwitchEffective.setChecked(!mSwitchEffective.isChecked());
            }
        });
        // The effective/expired row starts hidden; presenters that support it show it.
        setStatusVisibility(false);

        // The same fragment list serves as the pages and as the reload list on a user change, so
        // its order is the tab order.
        ViewPagerStateFragmentAdapter adapter = new ViewPagerStateFragmentAdapter(getSupportFragmentManager(), presenter.getFragmentList());
        mViewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so custom views can only be
        // attached after it.
        mTabLayout.setupWithViewPager(mViewPager);
        addTab(adapter);
        // Every page is kept alive, so switching tabs does not rebuild the lists; an empty list
        // still gets the minimum of 1.
        mViewPager.setOffscreenPageLimit(Math.max(1, presenter.getFragmentList().size()));
    }

    private void addTab(ViewPagerStateFragmentAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // The presenter's tab list must have an entry for each adapter page, matched by index.
            final TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.module_message_item_message_tab_title);
                View tabLayout = tab.getCustomView();
                if (tabLayout != null) {
                    TextView tvTitle = (TextView) tabLayout.findViewById(R.id.view_tab_text);
                    BubbleTextView bubbleNum = (BubbleTextView) tabLayout.findViewById(R.id.view_bubble_text);
                    TitleTab titleTab = presenter.getTabList().get(i);
                    bubbleNum.setNumber(titleTab.getUnreadCount());
                    // The bubble is visible only for a positive count; zero hides it.
                    bubbleNum.setVisibility(titleTab.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                    tvTitle.setText(titleTab.getTitle());
                    // The first tab is drawn as selected before any selection event arrives.
                    if (i == 0) {
                        tab.getCustomView().setSelected(true);
                    }
                    ((View) tabLayout.getParent()).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // When focus reaches a tab's view, the pager switches to that tab, so
                            // moving across tabs with keys changes the page without a click.
                            if (hasFocus) {
                                mViewPager.setCurrentItem(tab.getPosition());
                            }
                        }
                    });
                }
            }
        }
        // The real unread counts are loaded once the tab views exist.
        refreshTab();
    }

    private void refreshTab() {
        // Fetched on an io thread and handled on the main thread; bindLifecycle from the base
        // activity ties the subscription to this screen.
        presenter.getTabUnreadList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(new Action1<ArrayList<TitleTab>>() {
                    @Override
                    public void call(ArrayList<TitleTab> titleTabs) {
                        // The emitted list is not read. The redraw reads presenter.getTabList(),
                        // so counts only change if the presenter updated that list.
                        notifyTabDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e("e: " + throwable.getMessage());
                        // On failure the tabs are still redrawn from whatever counts the presenter
                        // holds.
                        notifyTabDataSetChanged();
                    }
                });
    }

    /**
     * An unread message of the current tab was opened.
     */
    @Subscriber
    public void onNotifyTabItemChangedEvent(MessageEvent messageEvent) {
        // The event's payload is not read; one unread is taken off the current tab.
        notifyTabItemChanged(mTabPosition);
    }

    /**
     * Reloads every list when the user changes; the payload is not read.
     */
    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo myTvBoxUserVo) {
        for (Fragment fragment : presenter.getFragmentList()) {
            // Only lists of this type are reloaded, each from its first page; any other fragment
            // is left as it is.
            if (fragment instanceof AbstractLoadMoreListFragment) {
                ((AbstractLoadMoreListFragment) fragment).loadFirstData(true);
            }
        }
        // Unread counts are refreshed as well, since they depend on the user.
        refreshTab();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A true result from the detail screen reloads every list and count, as a user change
        // does; a false result does nothing.
        OnResultCallback<Boolean> onResultCallback = new OnResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean) {
                    otherLogin(null);
                }
            }
        };
        // The detail screen that the presenter's lists open decides which result reader applies.
        if (presenter instanceof TabDynamicSettingsAppointmentActivityPresenter
                || presenter instanceof TabDynamicSettingsAppointmentImageTextActivityPresenter
                || presenter instanceof TabDynamicSettingsActivitiesActivityPresenter) {
            // Appointment and activity presenters use the appointment detail screen's result
            // reader.
            AppointmentTypeDetailsActivity.handleChooseOnResult(requestCode, resultCode, data, onResultCallback);
        } else if (presenter instanceof TabDynamicSettingsIssueTheProcessActivityPresenter
                || presenter instanceof TabDynamicSettingsAllIssueTheProcessActivityPresenter) {
            // Both issue-process presenters use the issue process screen's result reader.
            IssuesTheProcessActivity.handleChooseOnResult(requestCode, resultCode, data, onResultCallback);
        } else {
            // Every other presenter, the default one included, uses the message detail screen's
            // result reader.
            MessageDetailsActivity.handleChooseOnResult(requestCode, resultCode, data, onResultCallback);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super means no event reaches the activity while it is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setStatusVisibility(boolean isVisibility) {
        ((View) mSwitchEffective.getParent()).setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyTabItemChanged(int p) {
        try {
            TitleTab tab = presenter.getTabList().get(p);
            int unreadCount = tab.getUnreadCount();
            // The count never goes below zero: 3 becomes 2, and 0 stays 0.
            tab.setUnreadCount(unreadCount > 0 ? unreadCount - 1 : 0);
            if (mTabLayout.getTabAt(p).getCustomView() != null) {
                BubbleTextView bubbleTv = (BubbleTextView) mTabLayout.getTabAt(p).getCustomView().findViewById(R.id.view_bubble_text);
                bubbleTv.setNumber(tab.getUnreadCount());
                bubbleTv.setVisibility(tab.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            // Any exception, such as an index without a tab, is logged and the rest of the update
            // is skipped.
            LogUtils.e(e);
        }
    }

    @Override
    public void notifyTabDataSetChanged() {
        // Rewrites the title and bubble of each tab in the presenter's list; tabs without a custom
        // view are skipped.
        for (int i = 0; i < presenter.getTabList().size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View tabLayout = tab.getCustomView();
                TextView tvTitle = (TextView) tabLayout.findViewById(R.id.view_tab_text);
                BubbleTextView bubbleNum = (BubbleTextView) tabLayout.findViewById(R.id.view_bubble_text);
                TitleTab titleTab = presenter.getTabList().get(i);
                bubbleNum.setNumber(titleTab.getUnreadCount());
                bubbleNum.setVisibility(titleTab.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                tvTitle.setText(titleTab.getTitle());
            }
        }
    }

    @Override
    public MessageActivityContract.Presenter createPresenter() {
        // Repeated calls return the same presenter, so it is built from the intent only once.
        if (presenter != null) {
            return presenter;
        }
        Intent intent = getIntent();
        // messageType and messageSubType go to the content presenters, and questionnaireType goes
        // to the appointment and activity ones; extras that were not passed stay null.
        String model = intent.getStringExtra("extra_key_model");
        String messageType = intent.getStringExtra("messageType");
        String messageSubType = intent.getStringExtra("messageSubType");
        String questionnaireType = intent.getStringExtra("questionnaireType");
        // A missing model, like one that matches no case, gets the fixed public-information tabs.
        switch (model == null ? "" : model) {
            case Mode.CIVIL_AFFAIRS:
                presenter = new CivilAffairsPresenter(this);
                break;
            case Mode.TAB_TEXT:
                presenter = new TabDynamicSettingsMessageTextActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_ALL_TEXT:
                presenter = new TabDynamicSettingsAllMessageTextActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_IMAGE_TEXT:
                presenter = new TabDynamicSettingsMessageImageTextActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_ALL_IMAGE_TEXT:
                presenter = new TabDynamicSettingsAllMessageImageTextActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_VIDEO:
                presenter = new TabDynamicSettingsMessageVideoActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_MAP_TEXT:
                presenter = new TabDynamicSettingsMapMessageTextActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_MAP_IMAGE_TEXT:
                presenter = new TabDynamicSettingsMapMessageImageTextActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_APPOINTMENT:
                presenter = new TabDynamicSettingsAppointmentActivityPresenter(this, questionnaireType);
                break;
            case Mode.TAB_APPOINTMENT_IMAGE_TEXT:
                presenter = new TabDynamicSettingsAppointmentImageTextActivityPresenter(this, questionnaireType);
                break;
            case Mode.TAB_ACTIVITIES:
                presenter = new TabDynamicSettingsActivitiesActivityPresenter(this, questionnaireType);
                break;
            case Mode.TAB_BALLOT_BOX:
                presenter = new TabDynamicSettingsBallotBoxActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_CHAMBER:
                presenter = new TabDynamicSettingsChamberActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_NOTICE_BOARD:
                presenter = new TabDynamicSettingsNoticeBoardActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_ALL_ISSUES_THE_PROCESS:
                presenter = new TabDynamicSettingsAllIssueTheProcessActivityPresenter(this, messageType, messageSubType);
                break;
            case Mode.TAB_ISSUES_THE_PROCESS:
                presenter = new TabDynamicSettingsIssueTheProcessActivityPresenter(this, messageType, messageSubType);
                break;
            default:
                // This fallback presenter takes none of the extras read above.
                presenter = new MessageActivityPresenter(this);
                break;
        }
        return presenter;
    }

    @Override
    public Context getContext() {
        // The activity itself is the context handed to callers of this view interface.
        return this;
    }

    /**
     * The codes carried in extra_key_model.
     */
    interface Mode {
        /**
         * Each code selects one case in createPresenter; callers pass these strings to open.
         */
        String CIVIL_AFFAIRS = "6";
        String TAB_TEXT = "126";
        String TAB_IMAGE_TEXT = "127";
        String TAB_VIDEO = "128";
        String TAB_MAP_TEXT = "129";
        String TAB_MAP_IMAGE_TEXT = "132";
        String TAB_APPOINTMENT = "135";
        String TAB_ACTIVITIES = "136";
        String TAB_BALLOT_BOX = "138";
        String TAB_CHAMBER = "140";
        String TAB_NOTICE_BOARD = "142";
        String TAB_ALL_TEXT = "144";
        String TAB_ALL_IMAGE_TEXT = "145";
        String TAB_ISSUES_THE_PROCESS = "147";
        String TAB_ALL_ISSUES_THE_PROCESS = "148";
        String TAB_APPOINTMENT_IMAGE_TEXT = "150";
    }
}
