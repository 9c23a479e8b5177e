/*
 * Shows a voting screen for an announcement passed in the launching intent, and picks a
 * single-choice or multiple-choice presenter from an intent flag. The activity is the MVP view:
 * onCreate binds the views and buttons, then asks the presenter for data, and the contract methods
 * below let the presenter set the load status, fill the header and swap list fragments into the
 * fl_container frame. Fragments are cached in fields and reused, and mCurrentFragment records the
 * last one committed. The activity attaches to MessageSubject in onCreate, detaches in onDestroy,
 * and forwards each ActivitesVoteEvent to the presenter.
 */
package com.midelia.government.vote;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.utils.TypeParseUtil;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.selrorel.lib.restapi.vo.oldpeople.VoteItemVo;
import com.midelia.base.widget.CommonButton;
import com.midelia.base.widget.StatusView;
import com.midelia.base.widget.TimerTextView;
import com.midelia.government.R;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.ObserverInterface;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.government.util.auth.RealNameAuthContext;
import com.midelia.government.vote.contract.VotePageActivityContract;
import com.midelia.government.vote.presenter.MultipleChoiceVotePageActivityPresenter;
import com.midelia.government.vote.presenter.SingleChoiceVotePageActivityPresenter;
import com.midelia.lib.base.mvp.AbstractMvpActivity;
import com.midelia.lib.base.utils.DisplayHelper;

import java.io.Serializable;

/**
 * 投票
 */
@Route(path = "/module_message/activity/vote_page")
public class VotePageActivity extends AbstractMvpActivity<VotePageActivityContract.AbstractPresenter> implements ObserverInterface<ActivitesVoteEvent>, VotePageActivityContract.View {

    private TextView mTvTitle;
    private TimerTextView mTvTimer;
    private TextView mTvTotalVotes;
    private TextView mTvCumulativeVotes;
    private TextView mTvVotingPeriod;
    private TextView mTvVotingInfo;
    private TextView mTvCumulativeVisits;
    private CommonButton mBtnActionCancelAll;
    private CommonButton mBtnActionEnter;

    private StatusView mStatusView;
    private LinearLayout mLlContainer;
    /**
     * Each cached fragment is created on the first call to its refresh method and reused
     * afterwards, so later refreshes push new data into the same instance.
     */
    private SingleChoiceVoteActivitiesFragment mSingleChoiceVoteActivitiesFragment;
    private MultipleChoiceVoteActivitiesFragment mMultipleChoiceVoteActivitiesFragment;
    private VoteActivitiesTabFragment mVoteActivitiesTabFragment;
    /**
     * Set only by replaceFragment; the refresh methods check it so they reload only the fragment
     * that is on screen.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* 注册观察者 */
        MessageSubject.getInstance().attach(this);

        // The activity was attached to MessageSubject just above, so update() can be called from
        // then until onDestroy detaches it.
        setContentView(R.layout.module_message_activity_vote_page);

        mTvTitle = findViewById(R.id.tv_title);
        mTvTimer = findViewById(R.id.tv_timer);
        mTvTotalVotes = findViewById(R.id.tv_total_votes);
        mTvCumulativeVotes = findViewById(R.id.tv_cumulative_votes);
        mTvVotingPeriod = findViewById(R.id.tv_voting_period);
        mTvVotingInfo = findViewById(R.id.tv_voting_info);
        mTvCumulativeVisits = findViewById(R.id.tv_cumulative_visits);
        mBtnActionCancelAll = findViewById(R.id.btn_action_cancel_all);
        mBtnActionEnter = findViewById(R.id.btn_action_enter);
        mStatusView = findViewById(R.id.view_status);
        mLlContainer = findViewById(R.id.ll__container);

        // Each button state gets a colour pair and two dp values converted to pixels, and build()
        // closes the chain after all three states are added.
        mBtnActionCancelAll.addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#666666"), DisplayHelper.dp2px(4), DisplayHelper.dp2px(1))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(4), DisplayHelper.dp2px(1))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(4), DisplayHelper.dp2px(1))
                .build();

        mBtnActionCancelAll.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#666666"));
        mBtnActionCancelAll.setText("取消全部");
        mBtnActionCancelAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is shown only in multiple-choice mode, because setup hides it when
                // voteType is "1".
                mPresenter.onCancelVoteClick();
            }
        });

        mBtnActionEnter.addStyle(CommonButton.Style.NORMAL, Color.parseColor("#00ffffff"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(4), DisplayHelper.dp2px(1))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(4), DisplayHelper.dp2px(1))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#D1000B"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(4), DisplayHelper.dp2px(1))
                .build();

        mBtnActionEnter.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#D1000B"));
        mBtnActionEnter.setText("投票");
        mBtnActionEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like cancel-all, submit is visible only in multiple-choice mode and leaves all
                // vote handling to the presenter.
                mPresenter.onSubmitVoteClick();
            }
        });

        mStatusView.setOnStatusListener(new StatusView.OnStatusListener() {
            @Override
            public void onStatusCallback(String status) {
                // Only "success" shows the content container; every other string hides it,
                // including any value not listed here.
                switch (status) {
                    case "success":
                        mLlContainer.setVisibility(View.VISIBLE);
                        break;
                    case "fails":
                    case "loading":
                    case "empty":
                    default:
                        mLlContainer.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onRequestClick() {
                // The retry tap passes false, while the first load in onCreate passes true.
                mPresenter.requestData(false);
            }
        });

        // createPresenter returns null when the intent carries no AfficheVo, and the activity is
        // then finishing, so the first request is skipped.
        if (mPresenter != null) {
            mPresenter.requestData(true);
        }
    }

    @Override
    protected VotePageActivityContract.AbstractPresenter createPresenter() {
        // A missing extra gives null, which fails the instanceof check, so both a missing extra
        // and a wrong type take the finish-and-toast branch.
        Serializable serializableExtra = getIntent().getSerializableExtra("extra_key_data");
        if (serializableExtra instanceof AfficheVo) {
            AfficheVo data = (AfficheVo) serializableExtra;

            // The flag defaults to true, so an intent without it opens the single-choice
            // presenter.
            boolean isSingleChoice = getIntent().getBooleanExtra("extra_key_sub_data", true);

            if (isSingleChoice) {
                return new SingleChoiceVotePageActivityPresenter(this, data);
            } else {
                return new MultipleChoiceVotePageActivityPresenter(this, data);
            }
        } else {
            finish();
            showToast("数据异常！！！");
        }

        return null;
    }

    @Override
    public void setStatusView(String status) {
        mStatusView.setup(status);
    }

    @Override
    public void setup(AfficheVo data, ComponentVoteVo componentVoteVo, boolean isNewDataSourceQuest, boolean updateVisibility) {
        mTvTitle.setText(data.getTitle());
        // 设置定时器
        int period = (int) Math.min(TypeParseUtil.parseLong(data.getEndTime()) - System.currentTimeMillis(), Integer.MAX_VALUE);
        mTvTimer.setup(period);

        // 投票信息
        mTvTotalVotes.setText(String.format("总投票项：%s", componentVoteVo.getVoteItemVos().size()));
        mTvCumulativeVotes.setText(String.format("累计票数：%s", componentVoteVo.getVoteTotal()));
        mTvCumulativeVisits.setText(String.format("累计访问：%s", data.getBrowseNum()));

        mTvVotingPeriod.setText(String.format("投票时段：\n%s", (componentVoteVo.getVoteStartTime() + "—" + componentVoteVo.getVoteEndTime())));

        // All three texts were built with the full-width colon, so each value after it gets the
        // darker colour.
        setSpannableString(mTvTotalVotes);
        setSpannableString(mTvCumulativeVotes);
        setSpannableString(mTvCumulativeVisits);

        StringBuilder sb = new StringBuilder();
        // voteType "1" selects the single-choice layout, which shows the overall allowance, the
        // remaining votes and the per-item limit; any other value selects the multiple-choice
        // layout.
        if ("1".equals(componentVoteVo.getVoteType())) {
            sb.append(String.format("您全程可投%s票\n", componentVoteVo.getVoteMaxAccount()))
                    .append(String.format("还剩%s票未投\n", componentVoteVo.getUserVoteRemaining()))
                    .append(String.format("每个选择可投%s票", componentVoteVo.getVoteMaxItem()));

            // The fragment is always refreshed, but it is swapped in only when updateVisibility is
            // true, so a data update can reach the cached fragment without replacing what is
            // shown.
            SingleChoiceVoteActivitiesFragment myFragment = refreshSingleChoiceVoteActivitiesFragment(componentVoteVo, isNewDataSourceQuest);

            if (updateVisibility) {
                replaceFragment(myFragment);
            }

            mBtnActionCancelAll.setVisibility(View.GONE);
            mBtnActionEnter.setVisibility(View.GONE);
        } else {
            // voteCycle "2" adds the daily-vote line; any other value, null included, adds the
            // once-only line.
            sb.append(String.format("您本次可选%s-%s名\n", componentVoteVo.getSelectMinItem(), componentVoteVo.getSelectMaxItem()))
                    .append("2".equals(componentVoteVo.getVoteCycle()) ? "每天都可以投\n" : "全程只能投1次\n");

            // An item counts as chosen when its remaining votes equal 0; for example, items with
            // 0, 1 and 0 remaining give "已选择2个作品".
            int selectedCount = 0;

            for (VoteItemVo vo : componentVoteVo.getVoteItemVos()) {
                if (vo.getVoteRemaining() == 0) {
                    selectedCount = selectedCount + 1;
                }
            }

            sb.append(String.format("已选择%s个作品", selectedCount));

            MultipleChoiceVoteActivitiesFragment myFragment = refreshMultipleChoiceVoteActivitiesFragment(componentVoteVo, isNewDataSourceQuest);

            if (updateVisibility) {
                replaceFragment(myFragment);
            }

            mBtnActionCancelAll.setVisibility(View.VISIBLE);
            mBtnActionEnter.setVisibility(View.VISIBLE);
        }

        mTvVotingInfo.setText(sb.toString());
    }

    @Override
    public void userAuth(ComponentVoteVo componentVoteVo) {
        // realNameAuth "2" becomes the boolean passed to RealNameAuthContext, together with a
        // strategy built from the same vote data.
        new RealNameAuthContext(this, "2".equals(componentVoteVo.getRealNameAuth()), new MultipleChoiceVoteRealNameAuthStrategy(componentVoteVo));
    }

    @Override
    public Fragment getCurrentFragment() {
        // This is null until replaceFragment has run once.
        return mCurrentFragment;
    }

    @Override
    public SingleChoiceVoteActivitiesFragment refreshSingleChoiceVoteActivitiesFragment(ComponentVoteVo componentVoteVo, boolean isNewDataSourceQuest) {
        // On later calls the new data is stored in the instance, and it is reloaded only when
        // isNewDataSourceQuest is true and this fragment is the one on screen.
        if (mSingleChoiceVoteActivitiesFragment == null) {
            mSingleChoiceVoteActivitiesFragment = SingleChoiceVoteActivitiesFragment.newInstance(componentVoteVo);
        } else {
            mSingleChoiceVoteActivitiesFragment.setComponentVoteVo(componentVoteVo);

            if (isNewDataSourceQuest && mCurrentFragment instanceof SingleChoiceVoteActivitiesFragment) {
                mSingleChoiceVoteActivitiesFragment.loadFirstData(true);
            }
        }

        return mSingleChoiceVoteActivitiesFragment;
    }

    @Override
    public MultipleChoiceVoteActivitiesFragment refreshMultipleChoiceVoteActivitiesFragment(ComponentVoteVo componentVoteVo, boolean isNewDataSourceQuest) {
        // This works the same way as the single-choice refresh, but for the multiple-choice
        // fragment.
        if (mMultipleChoiceVoteActivitiesFragment == null) {
            mMultipleChoiceVoteActivitiesFragment = MultipleChoiceVoteActivitiesFragment.newInstance(componentVoteVo);
        } else {
            mMultipleChoiceVoteActivitiesFragment.setComponentVoteVo(componentVoteVo);

            if (isNewDataSourceQuest && mCurrentFragment instanceof MultipleChoiceVoteActivitiesFragment) {
                mMultipleChoiceVoteActivitiesFragment.loadFirstData(true);
            }
        }

        return mMultipleChoiceVoteActivitiesFragment;
    }

    @Override
    public VoteActivitiesTabFragment refreshVoteActivitiesTabFragment(ComponentVoteVo componentVoteVo, int selTab) {
        // After creation, new data and selTab reach the fragment only through its presenter, and
        // only when that presenter exists and the fragment is on screen; otherwise the instance is
        // returned unchanged.
        if (mVoteActivitiesTabFragment == null) {
            mVoteActivitiesTabFragment = VoteActivitiesTabFragment.newInstance(componentVoteVo, selTab);
        } else {
            if (mCurrentFragment instanceof VoteActivitiesTabFragment) {
                if (mVoteActivitiesTabFragment.getPresenter() != null) {
                    mVoteActivitiesTabFragment.getPresenter().refresh(componentVoteVo, selTab);
                }
            }
        }
        return mVoteActivitiesTabFragment;
    }

    @Override
    public void requestFocusBtn() {
        mBtnActionEnter.requestFocus();
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // commit() schedules the transaction to run later, so mCurrentFragment is updated before
        // the swap has actually happened.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        mCurrentFragment = fragment;
    }

    @Override
    public void cancelLoading() {

    }

    private void setSpannableString(TextView tv) {
        String text = tv.getText().toString();
        SpannableString spannable = new SpannableString(text);
        // The span runs from the last full-width colon to the end, so "累计票数：12" colours "：12"; the
        // text must contain that colon. EXCLUSIVE_INCLUSIVE also colours text appended at the end.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), text.lastIndexOf("："), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(spannable);
    }

    @Override
    public void update(ActivitesVoteEvent data) {
        // Events arrive from MessageSubject and are passed to the presenter unchanged.
        mPresenter.update(data);
    }

    @Override
    public void onBackPressed() {
        // The presenter decides whether back closes the screen; when it returns false, the press
        // is consumed.
        if (mPresenter.isBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching here matches the attach in onCreate, so the subject stops delivering events to
        // this activity.
        MessageSubject.getInstance().detach(this);
        super.onDestroy();
    }

}
