/*
 * Shows a paged two-column grid of questionnaires and lets the user open one they have not yet
 * taken part in. The base list fragment calls requestData for each page; the response is
 * optionally filtered and also sets mMaxPage, which setFooter prints as "current/total" whenever
 * the pager layout manager reports a selected page. Item holders bind each questionnaire card.
 * Focusing a card starts a timer that scrolls its preface text, and losing focus stops it;
 * mPendingAutoScroll and mSubscriptionAutoScroll hold that shared scroll state.
 */
package com.midelia.government.questionnaire;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.VerticalNestedScrollView;
import com.sylavex.widget.pager.PagerGridLayoutManager;
import com.sylavex.widget.pager.PagerGridSnapHelper;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.Questionnaire4AppVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 问卷调查列表
 */
public class QuestionnaireFragment extends AbstractLoadMoreListFragment {

    private static final String KEY_IS_ALL = "key_is_all";
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_BUILDING_ID = "key_building_id";
    private static final String KEY_QUESTIONNAIRE_TYPE = "key_questionnaire_type";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    /**
     * Passed through convertPageSize before it is sent, so the server may receive a different page
     * size than this value.
     */
    private final int PAGE_SIZE = 100;
    /**
     * Sent as the last query argument of every request; setStatus only affects requests made after
     * it is called.
     */
    private String status = "2";
    /**
     * Serves both as the grid column count and as the divisor for the page count, so changing it
     * changes both together.
     */
    private final int COLUMNS = 2;
    private Subscription mSubscriptionAutoScroll;
    private Runnable mPendingAutoScroll;
    private TextView mTvFooter;
    /**
     * Reused by setFooter for the footer text and emptied at the start of each call.
     */
    private StringBuffer mStringBuffer = new StringBuffer();
    /**
     * Overwritten with the server's total on every response.
     */
    private int mTotalCount;

    public QuestionnaireFragment() {
    }

    /**
     * The arguments are stored in a Bundle so they survive fragment re-creation; requestData and
     * isRequestFocusFirstItem read them back.
     */
    public static QuestionnaireFragment newInstance(boolean flagIsAll, String projectId, String buildingId, String type, boolean isRequestFocusFirstItem) {
        QuestionnaireFragment fragment = new QuestionnaireFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ALL, flagIsAll);
        args.putString(KEY_PROJECT_ID, projectId);
        args.putString(KEY_BUILDING_ID, buildingId);
        args.putString(KEY_QUESTIONNAIRE_TYPE, type);
        args.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Observable<List<Object>> requestData(int page) {
        // Reads the arguments on every request, so the fragment must have been created through
        // newInstance or otherwise given arguments, unlike isRequestFocusFirstItem, which checks
        // for null.
        final boolean flagIsAll = getArguments().getBoolean(KEY_IS_ALL, false);
        String projectId = getArguments().getString(KEY_PROJECT_ID);
        String buildingId = getArguments().getString(KEY_BUILDING_ID);
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String orgCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        String questionnaireType = getArguments().getString(KEY_QUESTIONNAIRE_TYPE);
        // The user id and project code come from the app cache at request time, and empty strings
        // fill the filters this screen does not use.
        return SelrorelFactory.getOldPeopleSinleton().queryQuestionnairesFromQuestionnaireTvbox(projectId, orgCode, buildingId, custGlobalId, "", questionnaireType, page, convertPageSize(PAGE_SIZE), "", "", "", status)
                .flatMap(new Func1<DataPageValue<Questionnaire4AppVo>, Observable<List<Object>>>() {
                    @Override
                    public Observable<List<Object>> call(DataPageValue<Questionnaire4AppVo> dataPageValue) {
                        List<Object> temp = new ArrayList<>();
                        List<Questionnaire4AppVo> list = dataPageValue.getDataList();
                        // With flagIsAll false, only items whose status text equals the "not taken
                        // part" value are kept; for example, 3 matching items out of 5 yields a
                        // list of 3.
                        if (flagIsAll) {
                            temp.addAll(list);
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                if ("未参与".equals(list.get(i).getStatus()))
                                    temp.add(list.get(i));
                            }
                        }
                        mTotalCount = dataPageValue.getMaxCount();
                        // Ceiling division by COLUMNS: a total of 5 gives (5+1)/2 = 3 and a total
                        // of 4 gives 2. It is based on the server's total, not on the size of the
                        // filtered list.
                        mMaxPage = (mTotalCount + COLUMNS - 1) / COLUMNS;
                        return Observable.just(temp);
                    }
                });
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView recyclerView) {
        recyclerView.clearOnScrollListeners();
        PagerGridLayoutManager lamager = new PagerGridLayoutManager(1, COLUMNS, 1);
        lamager.setPageListener(new PagerGridLayoutManager.PageListener() {

            @Override
            public void onPageSizeChanged(int pageSize) {
                LogUtils.e(QuestionnaireFragment.this + ": onPageSizeChanged==" + pageSize);
                LogUtils.e(QuestionnaireFragment.this + ": onPageSizeChanged==" + mAdapter.getItemCount());
            }

            @Override
            public void onPageSelect(int pageIndex) {
                LogUtils.e(QuestionnaireFragment.this + ": onPageSelect--" + Thread.currentThread().getName());
                // pageIndex is 0-based while the footer is 1-based, so the first page shows "1/…".
                setFooter(pageIndex + 1);
            }
        });
        recyclerView.setLayoutManager(lamager);

        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void addFooterView(RelativeLayout layout) {
        // setFooter dereferences mTvFooter, so this must run before the layout manager reports its
        // first page selection.
        mTvFooter = new TextView(getActivity());
        mTvFooter.setTextColor(Color.parseColor("#333333"));
        mTvFooter.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_22d5));
        mTvFooter.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParamsFooter = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsFooter.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamsFooter.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParamsFooter.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp_7d5));
        layout.addView(mTvFooter, layoutParamsFooter);
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // Falls back to the base class default only when the fragment has no arguments; otherwise
        // a missing key reads as false.
        if (getArguments() != null)
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        return super.isRequestFocusFirstItem();
    }

    private void setFooter(int indexPage) {
        // Clears the previous text first; for example, page 2 with mMaxPage 3 produces "2/3".
        mStringBuffer.delete(0, mStringBuffer.length());
        mStringBuffer.append(indexPage);
        mStringBuffer.append("/");
        mStringBuffer.append(mMaxPage);
        LogUtils.e(QuestionnaireFragment.this + ": sb==" + mStringBuffer.toString());
        mTvFooter.setText(mStringBuffer.toString());
        LogUtils.e(QuestionnaireFragment.this + ": tx==" + mTvFooter.getText());
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_questionnaire;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected void showLoadMore() {
        // Overrides the base behaviour so the "has more" indicator stays hidden instead of being
        // shown.
        mIvHasMore.setVisibility(View.GONE);
    }


    /**
     * Binds one Questionnaire4AppVo card. The base class stores the bound item in data, which the
     * click listener reads when it fires rather than when it is created.
     */
    private class ItemViewHolder extends AbsLoadMoreItemHolder<Questionnaire4AppVo> {
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvLocation;

        private TextView tvJoinNum;
        private TextView tvReadNum;
        private TextView tvStartTime;
        private TextView tvEndTime;

        private TextView tvActionJoin;
        private VerticalNestedScrollView mNestedScrollView;
        private View mViewContainer;
        private ImageView ivMark;

        private ItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) getView(R.id.tv_title);
            tvContent = (TextView) getView(R.id.tv_content);
            tvLocation = (TextView) getView(R.id.tv_location);
            tvJoinNum = (TextView) getView(R.id.tv_join_num);
            tvReadNum = (TextView) getView(R.id.tv_read_num);
            tvStartTime = (TextView) getView(R.id.tv_start_time);
            tvEndTime = (TextView) getView(R.id.tv_end_time);
            tvActionJoin = (TextView) getView(R.id.tv_action_join);
            // Depends on the item layout nesting: the content text must sit directly inside the
            // scroll view, and the title inside the clickable card container.
            mNestedScrollView = (VerticalNestedScrollView) tvContent.getParent();
            mViewContainer = (View) tvTitle.getParent();
            ivMark = (ImageView) itemView.findViewById(R.id.iv_mark);
            mViewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only not-yet-taken items open the detail screen. The host activity is then
                    // finished, and any other status just shows a toast.
                    if ("未参与".equals(data.getStatus())) {
                        // Records the adapter position before leaving, so the base list can refer
                        // back to it.
                        QuestionnaireFragment.this.setLastPosition(getAdapterPosition());
                        QuestionnaireDetailActivity.open(getActivity(), data.getTitle(), data.getQuestionnaireId(), data.getPeroration());
                        getActivity().finish();
                    } else {
                        ToastUtil.show("已经参与过了！！！");
                    }
                }
            });
            // Focus drives the preface auto-scroll: gaining focus starts it for this card, and
            // losing focus cancels it.
            mViewContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    LogUtils.e("0==" + hasFocus);
                    if (hasFocus) {
                        autoScroll(mNestedScrollView);
                    } else {
                        cancelAutoScroll();
                    }

                }
            });
        }


        @Override
        public void setData(Questionnaire4AppVo data) {
            super.setData(data);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewContainer.getLayoutParams();
            // Even positions are the left column and get an inner right margin, while odd
            // positions get an inner left margin; for example, position 0 gets (0, 0, dp_5d5,
            // dp_37) and position 1 gets (dp_5d5, 0, 0, dp_37).
            layoutParams.setMargins(getAdapterPosition() % 2 == 0 ? 0 : getResources().getDimensionPixelSize(R.dimen.dp_5d5), 0,
                    getAdapterPosition() % 2 == 0 ? getResources().getDimensionPixelSize(R.dimen.dp_5d5) : 0, getResources().getDimensionPixelSize(R.dimen.dp_37));
            itemView.setLayoutParams(layoutParams);
            tvTitle.setText(data.getTitle());
            // A personRead value of "0" selects the lighter 666666 title colour, and any other
            // value selects 333333.
            tvTitle.setTextColor(getResources().getColor("0".equals(data.getPersonRead()) ? R.color.color_666666 : R.color.color_333333));
            // The preface is rendered as HTML rather than plain text.
            tvContent.setText(Html.fromHtml(data.getPreface()));
            tvLocation.setText(data.getUnitName());

            tvJoinNum.setText(String.format("已参与：%s人", data.getQuestionnaireUserNum()));
            tvReadNum.setText(String.format("已%s人浏览", data.getReadNumTotal()));

            String pattern = "yyyy.MM.dd";
            tvStartTime.setText(String.format("开始时间：%s", DateUtils.timestampToDateString(data.getStartDate(), pattern)));
            tvEndTime.setText(String.format("结束时间：%s", DateUtils.timestampToDateString(data.getEndDate(), pattern)));

            setAction(tvActionJoin, data.getStatus());

            mNestedScrollView.setRequestFocus(false);

            // The mark is visible only when the status is exactly "4" and hidden for every other
            // value.
            ivMark.setVisibility("4".equals(data.getStatus()) ? View.VISIBLE : View.GONE);
        }

        private void setAction(TextView v, String status) {
            // Uses the same status text as the click check, so any other status, including null,
            // is labelled completed.
            if ("未参与".equals(status)) {
                v.setText("未参与");
                v.setBackgroundResource(R.drawable.module_common_selector_color_normal_ff0000_other_border_ffffff_corner_dp3);
            } else {
                v.setText("已完成");
                v.setBackgroundResource(R.drawable.module_common_selector_color_normal_30ecb5_other_border_ffffff_corner_px6);
            }
        }
    }


    /**
     * Cancels any earlier scroll, then posts the start so it runs after the scroll view's pending
     * layout work. Only the most recently posted runnable actually starts a timer.
     */
    private void autoScroll(VerticalNestedScrollView nestedScrollView) {
        cancelAutoScroll();
        mPendingAutoScroll = new Runnable() {
            @Override
            public void run() {
                // A later cancelAutoScroll or autoScroll call replaces or clears
                // mPendingAutoScroll, so a stale post that runs after focus has moved does
                // nothing.
                if (mPendingAutoScroll != this)
                    return;
                cancelAutoScroll();
                // Ticks once a second on the main thread and is bound to the fragment lifecycle,
                // so it also ends when the fragment does.
                mSubscriptionAutoScroll = Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(QuestionnaireFragment.this.<Long>bindToLifecycle())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // At the bottom the view jumps back to the top; otherwise it
                                // smooth-scrolls 20 px below its last recorded Y, so the text
                                // cycles continuously.
                                if (nestedScrollView.isScrollToBottom()) {
                                    nestedScrollView.scrollTo(0, 0);
                                } else {
                                    nestedScrollView.smoothScrollTo(0, nestedScrollView.getLastY() + 20);
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LogUtils.e(throwable);
                            }
                        });
            }
        };
        nestedScrollView.post(mPendingAutoScroll);
    }

    /**
     * Clearing the pending runnable first makes any already-posted start a no-op, and the
     * unsubscribe stops a running timer.
     */
    private void cancelAutoScroll() {
        mPendingAutoScroll = null;
        if (mSubscriptionAutoScroll != null && !mSubscriptionAutoScroll.isUnsubscribed())
            mSubscriptionAutoScroll.unsubscribe();
    }

}
