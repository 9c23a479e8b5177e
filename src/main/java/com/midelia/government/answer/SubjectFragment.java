/*
 * Runs a timed quiz: each question fills one page of a horizontal list that does not scroll on its
 * own, and the code moves between pages by calling scrollToPosition. requestData fetches the
 * questions for the bank, business code and type stored in the arguments, and records the start
 * time. Each ViewItemHolder draws one question's options, tracks which are selected, and counts
 * down the question limit. It then checks the answer and moves to the next page or shows the
 * failure view. A wrong answer or a correct last answer is posted through saveAnswer, and a saved
 * win is announced through MessageSubject.
 */
package com.midelia.government.answer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.VerticalNestedScrollView;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerSaveRuleVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionInfoVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionOptionVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.CommonButton;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.answer.widget.SubjectFailureView;
import com.midelia.government.answer.widget.SubjectOptionsView;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.NumberFormatUtil;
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
 * Shows the question list one page at a time. mAnswerSaveRuleVo and mTimestamp are set in
 * requestData, and the holders read them when they run the timer and save the answer, so they must
 * not run before the first request.
 */
public class SubjectFragment extends AbstractLoadMoreListFragment {
    private static final String EXTRA_DATA = "extra_data";
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Read from the arguments on every request. The holders need its rule limits and activity id.
     */
    private AnswerSaveRuleVo mAnswerSaveRuleVo;
    /**
     * Time of the last request in milliseconds. It is used as the quiz start time when the answer
     * is saved.
     */
    private long mTimestamp;
    /**
     * Elapsed time from mTimestamp to the save, in milliseconds.
     */
    private long mTimeTotal;

    /**
     * Passes the rule object as a Serializable argument so that requestData can read it again
     * after the fragment is recreated.
     */
    public static SubjectFragment newInstance(AnswerSaveRuleVo answerSaveRuleVo) {
        SubjectFragment fragment = new SubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA, answerSaveRuleVo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Observable<List<Object>> requestData(int pageIndex) {
        // Taken before the network call, so the saved duration also counts the loading time.
        mTimestamp = System.currentTimeMillis();
        String questionBankId = "";
        String businessCode = "";
        String businessType = "";

        // With no arguments or no rule object, the request still runs, with empty strings for all
        // three keys.
        if (getArguments() != null) {
            mAnswerSaveRuleVo = (AnswerSaveRuleVo) getArguments().getSerializable(EXTRA_DATA);
            if (mAnswerSaveRuleVo != null) {
                questionBankId = mAnswerSaveRuleVo.getQuestionBankId();
                businessCode = mAnswerSaveRuleVo.getBusinessCode();
                businessType = mAnswerSaveRuleVo.getBusinessType();
            }
        }

        return SelrorelFactory.getOldPeopleSinleton().extractQuestionsFromComponentQuestionTvbox(
                questionBankId, businessCode, businessType)
                .map(new Func1<DataListValue<QuestionInfoVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataListValue<QuestionInfoVo> res) {
                        // Copies the returned list into a List<Object>, the type the base list
                        // fragment works with.
                        return new ArrayList<Object>(res.getDataList());
                    }
                });
    }

    @Override
    public void requestFocusHolder() {
        // Looks up the page at the last position. If it is laid out and its container holds an
        // option view first, that option gets focus before the list scrolls there.
        View view = mRequestFocusRecycleView.getLayoutManager().findViewByPosition(getLastPosition());
        if (view != null) {
            if (view.findViewById(R.id.ll_container) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_container);
                if (linearLayout.getChildCount() > 0) {
                    if (linearLayout.getChildAt(0) instanceof SubjectOptionsView) {
                        linearLayout.getChildAt(0).requestFocus();
                    }
                }
            }
        }
        scrollToPosition(getLastPosition());
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView recyclerView) {
        // A horizontal manager whose canScroll methods both return false, so scrolling by gesture
        // or key is refused. Pages change only through scrollToPosition.
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // Each arrow-key callback at list level only writes a log line. Moving the focus is left
        // to the views inside each page.
        recyclerView.setInterceptor(new RequestFocusRecycleView.KeyUpInterceptor() {
            @Override
            public void onKeyUp(android.support.v7.widget.RecyclerView recyclerView) {
                LogUtils.e("onKeyUp()");
            }

            @Override
            public void onKeyRight(android.support.v7.widget.RecyclerView recyclerView) {
                LogUtils.e("onKeyRight()");
            }

            @Override
            public void onKeyLeft(android.support.v7.widget.RecyclerView recyclerView) {
                LogUtils.e("onKeyLeft()");
            }

            @Override
            public void onKeyDown(android.support.v7.widget.RecyclerView recyclerView) {
                LogUtils.e("onKeyDown()");
            }
        });
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_fragment_item_subject_options;
    }

    @Override
    public AbsLoadMoreItemHolder<QuestionInfoVo> getItemHolder(View itemView, int viewType) {
        return new ViewItemHolder(itemView);
    }

    /**
     * Depends on setLayoutManager having run first, since that is where mLinearLayoutManager is
     * set.
     */
    public void scrollToPosition(int position) {
        mLinearLayoutManager.scrollToPosition(position);
    }

    /**
     * Per-option selection states kept in ViewItemHolder.mSelectActionList. NONE is the state
     * after a reset. UNSELECT is the state after a second click, or after another option is picked
     * in single choice.
     */
    public interface SelectAnswerAction {
        /**
         * 未操作
         */
        int NONE = 0;
        /**
         * 选中
         */
        int SELECT = 1;
        /**
         * 取消选中
         */
        int UNSELECT = 2;
    }

    /**
     * One question page. mSelectActionList and mSubjectOptionsViewList are parallel lists indexed
     * by option position, and each option view's tag holds that index. The pool of option views
     * only grows and is reused across setData calls.
     */
    public class ViewItemHolder extends AbsLoadMoreItemHolder<QuestionInfoVo> {
        private CommonButton mBtnSubjectType;
        private TextView mTvTimer;
        private CommonButton mBtnSubjectNumber;
        private TextView mTvSubjectTitle;
        private LinearLayout mLlContainer;
        private CommonButton mBtnSubjectEnter;
        private SubjectFailureView mSubjectFailureView;
        private VerticalNestedScrollView mViewScroll;

        /**
         * The enter button's text doubles as its mode. ENTER makes a click check the answer, and
         * RESET makes a click restart the quiz.
         */
        private final String ACTION_TEXT_ENTER = "确定";
        private final String ACTION_TEXT_RESET = "重来";


        private List<Integer> mSelectActionList = new ArrayList<>();
        private List<SubjectOptionsView> mSubjectOptionsViewList = new ArrayList<>();

        /**
         * The countdown for the shown question. Only one runs at a time because timer and check
         * cancel it first.
         */
        private Subscription mSubscriptionTimer;

        public ViewItemHolder(View itemView) {
            super(itemView);
            mBtnSubjectType = (CommonButton) getView(R.id.btn_subject_type);
            mTvTimer = (TextView) getView(R.id.tv_timer);
            mBtnSubjectNumber = (CommonButton) getView(R.id.btn_subject_number);
            mTvSubjectTitle = (TextView) getView(R.id.tv_subject_title);
            mLlContainer = (LinearLayout) getView(R.id.ll_container);
            mBtnSubjectEnter = (CommonButton) getView(R.id.btn_subject_enter);
            mSubjectFailureView = (SubjectFailureView) getView(R.id.view_subject_failure);
            mViewScroll = (VerticalNestedScrollView) getView(R.id.view_scroll);

            // The two labels get mirrored rounded corners, each rounding one pair of corners with
            // a 25dp radius.
            mBtnSubjectType.setBackground(ShapeDrawableUtils.createGradientDrawable(
                    Color.parseColor("#ab9df5"),
                    Color.parseColor("#ab9df5"),
                    0, DisplayHelper.dp2px(25), 0, DisplayHelper.dp2px(25), 0));

            mBtnSubjectNumber.setBackground(ShapeDrawableUtils.createGradientDrawable(
                    Color.parseColor("#ececec"),
                    Color.parseColor("#ececec"),
                    DisplayHelper.dp2px(25), 0, DisplayHelper.dp2px(25), 0, 0));

            // Three backgrounds for the enter button's states. The second and third add a border
            // in another colour.
            mBtnSubjectEnter.build(
                    ShapeDrawableUtils.createGradientDrawable(
                            Color.parseColor("#4bb462"),
                            Color.parseColor("#4bb462"),
                            DisplayHelper.dp2px(25.5f), 0,
                            DisplayHelper.dp2px(25.5f), 0, DisplayHelper.dp2px(2)),
                    ShapeDrawableUtils.createGradientDrawable(
                            Color.parseColor("#4bb462"),
                            Color.parseColor("#FFFFE600"),
                            DisplayHelper.dp2px(25.5f), 0,
                            DisplayHelper.dp2px(25.5f), 0, DisplayHelper.dp2px(2)),
                    ShapeDrawableUtils.createGradientDrawable(
                            Color.parseColor("#4bb462"),
                            Color.parseColor("#FFFFE600"),
                            DisplayHelper.dp2px(25.5f), 0,
                            DisplayHelper.dp2px(25.5f), 0, DisplayHelper.dp2px(2)));
            mBtnSubjectEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Chooses the action by the current label: ENTER checks the answer, and any
                    // other text, in practice RESET after viewing the answer, restarts the quiz.
                    if (ACTION_TEXT_ENTER.equals(mBtnSubjectEnter.getText().toString())) {
                        check();
                    } else {
                        goonSubject();
                    }
                }
            });
            mBtnSubjectEnter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // When focus leaves the enter button, it goes back to the first option. This
                    // relies on createOptions(0, 4) having filled the list in this constructor.
                    if (!hasFocus) {
                        mSubjectOptionsViewList.get(0).requestFocus();
                    }
                }
            });
            mSubjectFailureView.setOnActionClickListener(new SubjectFailureView.OnActionClickListener() {
                @Override
                public void onGoonSubjectClick() {
                    goonSubject();
                }

                // Hides the failure view and redraws the options in answer mode. It then switches
                // the button to RESET so the next press restarts the quiz instead of checking
                // again.
                @Override
                public void onViewSubjectAnswerClick() {
                    mSubjectFailureView.setVisibility(View.GONE);
                    setOptions(true);
                    mBtnSubjectEnter.setText(ACTION_TEXT_RESET);
                }
            });

            // Only the right key is handled: it moves focus from the options area to the enter
            // button.
            mViewScroll.setKeyUpInterceptor(new VerticalNestedScrollView.KeyUpInterceptor() {
                @Override
                public void onKeyUp(VerticalNestedScrollView view) {

                }

                @Override
                public void onKeyRight(VerticalNestedScrollView view) {
                    mBtnSubjectEnter.requestFocus();
                }

                @Override
                public void onKeyLeft(VerticalNestedScrollView view) {

                }

                @Override
                public void onKeyDown(VerticalNestedScrollView view) {

                }
            });

            // Creates four option views up front. setOptions adds more only when a question has
            // more options than this.
            createOptions(0, 4);

            mBtnSubjectEnter.setNextFocusLeftId(mSubjectOptionsViewList.get(0).getId());
        }

        /**
         * Hides the failure view, reloads the list from its first page, and scrolls back to the
         * first question.
         */
        public void goonSubject() {
            mSubjectFailureView.setVisibility(View.GONE);
            loadFirstData(true);
            scrollToPosition(0);
        }

        @Override
        public void setData(QuestionInfoVo questionInfoVo) {
            // Clears the old selections before drawing, because the holder and its option views
            // are reused for other questions.
            super.setData(questionInfoVo);
            resetAction();
            // Any question type other than "SINGLE" is labelled and checked as multiple choice.
            if ("SINGLE".equals(questionInfoVo.getQuestionType())) {
                mBtnSubjectType.setText("单选");
            } else {
                mBtnSubjectType.setText("多选");
            }
            // Restarts the countdown for each bound question. Any timer left from this holder's
            // previous question is cancelled first.
            timer();
            setBtnSubjectNumber();
            mTvSubjectTitle.setText(questionInfoVo.getTitle());
            setOptions(false);
        }

        /**
         * 创建选项视图
         *
         * @param startIndex 开始位置
         * @param toIndex    结束位置
         */
        private void createOptions(int startIndex, int toIndex) {
            // Each new view adds a NONE entry, so the two lists keep the same length. The tag i is
            // the index that clickOptions reads back.
            for (int i = startIndex; i < toIndex; i++) {
                mSelectActionList.add(SelectAnswerAction.NONE);
                SubjectOptionsView view = new SubjectOptionsView(itemView.getContext());
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(DisplayHelper.dp2px(480), DisplayHelper.dp2px(52));
                // Views are 480 by 52dp, and only the first has a 35dp top margin instead of 25dp.
                layoutParams.setMargins(0, DisplayHelper.dp2px(i == 0 ? 35 : 25), 0, 0);
                view.setLayoutParams(layoutParams);
                view.setTag(i);
                // Option views get View.NO_ID, so nothing finds them by id. They are reached
                // through mSubjectOptionsViewList.
                view.setId(View.NO_ID);
                view.setFocusable(true);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickOptions(view);
                    }
                });
                mSubjectOptionsViewList.add(view);
                mLlContainer.addView(view);
            }
        }

        private void setOptions(boolean isShowAnswer) {
            // Grows the view pool only by the shortfall. With 6 options and 4 views, views 4 and 5
            // are created. Then all views are hidden and the first n shown again; with 3
            // options, view 3 stays hidden.
            int memoryForSize = data.getOptions().size() - mSelectActionList.size();
            int start = mSelectActionList.size();
            if (memoryForSize > 0) {// 需要更多的选项视图
                createOptions(start, data.getOptions().size());
            }
            for (SubjectOptionsView view : mSubjectOptionsViewList) {
                view.setVisibility(View.GONE);
            }
            for (int i = 0; i < data.getOptions().size(); i++) {
                mSubjectOptionsViewList.get(i).setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < data.getOptions().size(); i++) {
                SubjectOptionsView view = mSubjectOptionsViewList.get(i);
                // The first visible option takes focus each time the options are drawn.
                if (i == 0) {
                    view.requestFocus();
                }
                // "select" draws the normal answering state. In answer mode the style follows the
                // question type, and each view still gets the user's selection so it can be shown
                // against the answer.
                if (!isShowAnswer) {
                    view.setup("select", mSelectActionList.get(i) == SelectAnswerAction.SELECT,
                            data.getOptions().get(i));
                } else {
                    if ("SINGLE".equals(data.getQuestionType())) {
                        view.setup("answer_single_choice", mSelectActionList.get(i) == SelectAnswerAction.SELECT,
                                data.getOptions().get(i));
                    } else {
                        view.setup("answer_multiple_choice", mSelectActionList.get(i) == SelectAnswerAction.SELECT,
                                data.getOptions().get(i));
                    }
                }

            }
            // Resets the option area to the top for each redraw.
            mViewScroll.scrollToY(0);
        }

        /**
         * 重置状态
         */
        private void resetAction() {
            // Only resets the entries and keeps the list size, so the pooled views stay matched
            // one to one.
            for (int i = 0; i < mSelectActionList.size(); i++) {
                mSelectActionList.set(i, SelectAnswerAction.NONE);
            }
            mBtnSubjectEnter.setText(ACTION_TEXT_ENTER);
        }

        /**
         * 点击选项
         *
         * @param view 被点击的选项视图
         */
        private void clickOptions(View view) {
            // The tag is the Integer index set in createOptions.
            int index = (int) view.getTag();

            // A toggle: SELECT becomes UNSELECT, and NONE or UNSELECT becomes SELECT.
            int mAction = mSelectActionList.get(index) != SelectAnswerAction.SELECT
                    ? SelectAnswerAction.SELECT
                    : SelectAnswerAction.UNSELECT;
            mSelectActionList.set(index, mAction);

            // For single choice the clicked option is drawn by its new state and every other option is
            // drawn unselected. The other entries in mSelectActionList are set to UNSELECT.
            if ("SINGLE".equals(data.getQuestionType())) {
                for (int i = 0; i < data.getOptions().size(); i++) {
                    SubjectOptionsView view1 = mSubjectOptionsViewList.get(i);
                    if (i == index) {
                        view1.setup("select", mAction == SelectAnswerAction.SELECT, data.getOptions().get(index));
                    } else {
                        mSelectActionList.set(i, SelectAnswerAction.UNSELECT);
                        view1.setup("select", false, data.getOptions().get(i));
                    }
                }
            } else {
                // Multiple choice redraws only the clicked option and leaves the other selections
                // as they are.
                mSubjectOptionsViewList.get(index).setup("select",
                        mAction == SelectAnswerAction.SELECT ? true : false,
                        data.getOptions().get(index));
            }
            // Brings the clicked option into view at a 52dp step per option. Index 4 scrolls to
            // 208dp, while index 1 scrolls to 0 because indexes below 3 use index - 1.
            if (index >= 3) {
                mViewScroll.scrollToY(DisplayHelper.dp2px(52) * index);
            } else {
                mViewScroll.scrollToY(DisplayHelper.dp2px(52) * (index - 1));
            }

        }

        /**
         * 校验答案
         */
        private void check() {
            // Stops the countdown first, so it cannot show the failure view while the answer is
            // being judged or after it passes.
            unsubscribed();

            boolean res = false;
            // An option counts as correct only when its answer string equals "1".
            for (int i = 0; i < data.getOptions().size(); i++) {
                QuestionOptionVo questionOptionVo = data.getOptions().get(i);
                int action = mSelectActionList.get(i);
                // Single choice fails at a selected wrong option and passes at a selected option
                // with answer "1". If no such option is selected, res stays false.
                if ("SINGLE".equals(data.getQuestionType())) {
                    if (!"1".equals(questionOptionVo.getAnswer()) && action == SelectAnswerAction.SELECT) {
                        mSubjectFailureView.setVisibility(View.VISIBLE);
                        res = false;
                        break;
                    } else if ("1".equals(questionOptionVo.getAnswer()) && action == SelectAnswerAction.SELECT) {
                        res = true;
                        break;
                    }
                } else {
                    // Multiple choice fails at the first correct option left unselected or wrong
                    // option selected. Otherwise it passes once any correct option is selected.
                    if ("1".equals(questionOptionVo.getAnswer()) && action != SelectAnswerAction.SELECT) {
                        res = false;
                        break;
                    } else if (!"1".equals(questionOptionVo.getAnswer()) && action == SelectAnswerAction.SELECT) {
                        res = false;
                        break;
                    } else if ("1".equals(questionOptionVo.getAnswer()) && action == SelectAnswerAction.SELECT) {
                        res = true;
                    }
                }
            }

            // A pass moves on to the next question. A fail saves the attempt right away and shows
            // the failure view.
            if (res) {
                nextSubject();
            } else {
                saveAnswer(false);
                mSubjectFailureView.setVisibility(View.VISIBLE);
            }
        }

        private void nextSubject() {
            // Scrolls to the next page while one exists. A correct answer on the last question
            // ends the quiz and saves it as a win.
            if (getItemCount() > getAdapterPosition() + 1) {
                scrollToPosition(getAdapterPosition() + 1);
            } else {
                saveAnswer(true);
            }
        }

        /**
         * Posts the attempt with the start time from requestData, the current time, and their
         * difference. Only a successful save of a win sends the win event.
         */
        private void saveAnswer(boolean win) {
            long timestampEnd = System.currentTimeMillis();

            String activityId = mAnswerSaveRuleVo.getActivityId();
            String orgProjectCode = AppCacheSettings.getFamilyInfo().getOrgProjectCode();
            String userId = AppCacheSettings.getUser().getCustGlobalId();
            String mName = AppCacheSettings.getUser().getName();
            String mTimeStart = DateUtils.timestampToDateString(String.valueOf(mTimestamp), "yyyy-MM-dd HH:mm:ss");
            String mTimeEnd = DateUtils.timestampToDateString(String.valueOf(timestampEnd), "yyyy-MM-dd HH:mm:ss");
            // Also stored in the fragment field, which the success callback reads for the event.
            mTimeTotal = timestampEnd - mTimestamp;
            // Sends the total number of questions. For a win this is the count answered correctly,
            // since the quiz ends only after the last one passes.
            int numberRight = getItemCount();
            // The two fixed values are chosen only by the outcome: 1 for a win and 2 otherwise.
            int numberWrong = win ? 1 : 2;

            SelrorelFactory.getOldPeopleSinleton()
                    .saveAnswerUserFromComponentQuestionTvbox(
                            activityId, orgProjectCode, userId, mName, mTimeStart, mTimeEnd, mTimeTotal, numberRight, "1", String.valueOf(numberWrong))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ReturnValue>() {
                        @Override
                        public void call(ReturnValue responseVo) {
                            // A failed response shows its description, and a failed save with a
                            // loss shows nothing more. A network error is logged and its message
                            // shown.
                            if (responseVo.isSuccess()) {
                                if (win) {
                                    // Carries the elapsed time converted to seconds to the
                                    // observers.
                                    MessageSubject.getInstance().notifyObserver(new AnswerEvent("event_switch_fragment_subject_win",
                                            DateUtils.timestampToSecond(mTimeTotal)));
                                }
                            } else {
                                showToast(responseVo.getDesc());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.e(throwable);
                            showToast(throwable.getMessage());
                        }
                    });
        }

        /**
         * Builds "position/total" and styles the current number. Adapter position 2 of 10 gives
         * "3/10", and "3" (span 0 up to the slash) turns green at 30dp.
         */
        private void setBtnSubjectNumber() {
            String text = String.format("%s/%s", getAdapterPosition() + 1, getItemCount());
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4BB462")), 0, text.indexOf("/"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(30, true), 0, text.indexOf("/"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mBtnSubjectNumber.setText(spannableString);
        }

        /**
         * interval(0, 1s) emits 0, 1, 2… starting at once. With a limit of 30, the text shows 30
         * at t=0 and counts down to 0 at t=30. There it stops and shows the failure view, without
         * saving the attempt.
         */
        private void timer() {
            unsubscribed();
            mSubscriptionTimer = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long t) {
                            // The limit comes from the rule object as a string and is parsed to a
                            // long each tick.
                            long surplusQuestionLimit = NumberFormatUtil.parseLong(mAnswerSaveRuleVo.getRuleVo().getQuestionLimit()) - t;
                            if (surplusQuestionLimit <= 0) {
                                unsubscribed();
                                mSubjectFailureView.setVisibility(View.VISIBLE);
                            }
                            mTvTimer.setText(String.valueOf(surplusQuestionLimit));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.e(throwable);
                            ToastUtil.show(throwable.getMessage());
                        }
                    });
        }

        /**
         * Safe to call when no timer has started yet or it has already stopped.
         */
        private void unsubscribed() {
            if (mSubscriptionTimer != null
                    && !mSubscriptionTimer.isUnsubscribed()) {
                mSubscriptionTimer.unsubscribe();
            }
        }

    }
}
