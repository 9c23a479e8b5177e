/*
 * Runs a timed quiz: a round's questions are fetched once, shown one at a time from a pool of
 * option views that grows as needed, and checked when the enter button is pressed. The rule object
 * given to newInstance travels through the fragment arguments into requestData, which fills
 * mQuestionInfoVoList and records the round's start time. setData then draws the question at
 * mPosition and restarts the countdown. A correct answer advances to the next cached question,
 * while a wrong answer or a timeout shows the failure view, and saveAnswer posts the round's
 * result; a finished round also broadcasts its elapsed seconds through MessageSubject.
 */
package com.midelia.government.answer;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.VerticalNestedScrollView;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerSaveRuleVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionInfoVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionOptionVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.CommonButton;
import com.midelia.government.R;
import com.midelia.government.answer.widget.SubjectFailureView;
import com.midelia.government.answer.widget.SubjectOptionsView;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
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
 * 答题页面
 */
public class SubjectFragment2 extends AbstractBaseFragment {

    /**
     * Key under which newInstance stores the rule object and requestData reads it back.
     */
    private static final String EXTRA_DATA = "extra_data";

    /**
     * Rule for the round, read from the arguments inside requestData; saveAnswer and the countdown
     * both read it, so they rely on requestData having run first.
     */
    private AnswerSaveRuleVo mAnswerSaveRuleVo;

    private CommonButton mBtnSubjectType;
    private TextView mTvTimer;
    private CommonButton mBtnSubjectNumber;
    private TextView mTvSubjectTitle;
    private LinearLayout mLlContainer;
    private CommonButton mBtnSubjectEnter;
    private SubjectFailureView mSubjectFailureView;
    private VerticalNestedScrollView mViewScroll;

    /**
     * Questions of the current round; only a fresh fetch refills it, and advancing to the next
     * question reuses it.
     */
    private List<QuestionInfoVo> mQuestionInfoVoList = new ArrayList<>();

    /**
     * The enter button's text doubles as its mode: with this text a click checks the answer, with
     * the reset text a click restarts the round.
     */
    private final String ACTION_TEXT_ENTER = "确定";
    private final String ACTION_TEXT_RESET = "重来";
    /**
     * Question on screen; option clicks and the answer check read it.
     */
    private QuestionInfoVo mData;
    /**
     * Selection state per option index, holding SelectAnswerAction values; createOptions grows it
     * together with mSubjectOptionsViewList, so both lists have the same length.
     */
    private List<Integer> mSelectActionList = new ArrayList<>();
    private List<SubjectOptionsView> mSubjectOptionsViewList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private Subscription mSubscriptionTimer;

    /**
     * Index into mQuestionInfoVoList of the question on screen; requestData sets it before each
     * load.
     */
    private int mPosition;
    /**
     * Time in milliseconds when the round's questions were fetched; saveAnswer measures the round
     * from it.
     */
    private long mTimestamp;
    private long mTimeTotal;


    /**
     * Puts the rule into the fragment arguments so requestData can read it after the fragment is
     * created.
     */
    public static SubjectFragment2 newInstance(AnswerSaveRuleVo answerSaveRuleVo) {
        SubjectFragment2 fragment = new SubjectFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA, answerSaveRuleVo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_message_fragment_item_subject_options, container, false);
    }

    /**
     * The first load fetches a fresh question list and shows question 0.
     */
    @Override
    public void lazyLoad() {
        requestData(true, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBtnSubjectType = (CommonButton) view.findViewById(R.id.btn_subject_type);
        mTvTimer = (TextView) view.findViewById(R.id.tv_timer);
        mBtnSubjectNumber = (CommonButton) view.findViewById(R.id.btn_subject_number);
        mTvSubjectTitle = (TextView) view.findViewById(R.id.tv_subject_title);
        mLlContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        mBtnSubjectEnter = (CommonButton) view.findViewById(R.id.btn_subject_enter);
        mSubjectFailureView = (SubjectFailureView) view.findViewById(R.id.view_subject_failure);
        mViewScroll = (VerticalNestedScrollView) view.findViewById(R.id.view_scroll);

        mBtnSubjectType.setBackground(ShapeDrawableUtils.createGradientDrawable(Color.parseColor("#ab9df5"), Color.parseColor("#ab9df5"), 0, DisplayHelper.dp2px(25), 0, DisplayHelper.dp2px(25), 0));
        mBtnSubjectNumber.setBackground(ShapeDrawableUtils.createGradientDrawable(Color.parseColor("#ececec"), Color.parseColor("#ececec"), DisplayHelper.dp2px(25), 0, DisplayHelper.dp2px(25), 0, 0));

        int radius = DisplayHelper.dp2px(25.5f);
        int radiusInner = 0;
        int strokeWidthIn = DisplayHelper.dp2px(2.5f);
        GradientDrawable backgroundNormal = ShapeDrawableUtils.createGradientDrawable(Color.parseColor("#4bb462"), Color.parseColor("#4bb462"), radius, radiusInner, radius, radiusInner, strokeWidthIn);
        GradientDrawable backgroundFocused = ShapeDrawableUtils.createGradientDrawable(Color.parseColor("#4bb462"), Color.parseColor("#FFFFE600"), radius, radiusInner, radius, radiusInner, strokeWidthIn);
        GradientDrawable backgroundPressed = ShapeDrawableUtils.createGradientDrawable(Color.parseColor("#4bb462"), Color.parseColor("#FFFFE600"), radius, radiusInner, radius, radiusInner, strokeWidthIn);
        mBtnSubjectEnter.build(backgroundNormal, backgroundFocused, backgroundPressed);

        // The button's current text decides the action: check the shown question, or restart the
        // round after the answers were revealed.
        mBtnSubjectEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ACTION_TEXT_ENTER.equals(mBtnSubjectEnter.getText().toString())) {
                    check(mData);
                } else {
                    goonSubject();
                }
            }
        });

        // When the enter button loses focus, focus moves to the first option view; createOptions
        // at the end of this method ensures that view exists.
        mBtnSubjectEnter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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

            // Reveals the answers: redraws the options in answer mode while keeping the user's
            // selections, and switches the button to the reset text so its next click restarts the
            // round.
            @Override
            public void onViewSubjectAnswerClick() {
                mSubjectFailureView.setVisibility(View.GONE);
                setOptions(true, mData);
                mBtnSubjectEnter.setText(ACTION_TEXT_RESET);
            }
        });

        // Key handling: up hands focus to the window's decor view and right moves it to the enter
        // button; down and left do nothing.
        mViewScroll.setKeyUpInterceptor(new VerticalNestedScrollView.KeyUpInterceptor() {
            @Override
            public void onKeyUp(VerticalNestedScrollView view) {
                getActivity().getWindow().getDecorView().requestFocus();
            }

            @Override
            public void onKeyDown(VerticalNestedScrollView view) {

            }

            @Override
            public void onKeyLeft(VerticalNestedScrollView view) {

            }

            @Override
            public void onKeyRight(VerticalNestedScrollView view) {
                mBtnSubjectEnter.requestFocus();
            }
        });
        // Four option views are built up front; setOptions adds more only for a question with more
        // options.
        createOptions(0, 4);
    }

    /**
     * Sets mPosition before loading so the subscriber shows that index. With isInit it fetches
     * from the server using ids from the rule, replaces the list and resets the start time;
     * otherwise it re-emits the cached list. The work runs on the io scheduler, results arrive on
     * the main thread, and the subscription ends with the fragment lifecycle. A response whose
     * isSuccess is false becomes an error whose text is toasted.
     */
    private void requestData(boolean isInit, int position) {
        mPosition = position;
        Observable.just(isInit).flatMap(new Func1<Boolean, Observable<List<QuestionInfoVo>>>() {
            @Override
            public Observable<List<QuestionInfoVo>> call(Boolean isInit) {
                // These ids stay empty strings when there are no arguments or no rule in them.
                String activityId = "";
                String templateId = "";
                String orgProjectCode = "";
                if (getArguments() != null) {
                    mAnswerSaveRuleVo = (AnswerSaveRuleVo) getArguments().getSerializable(EXTRA_DATA);
                    if (mAnswerSaveRuleVo != null) {
                        activityId = mAnswerSaveRuleVo.getQuestionBankId();
                        templateId = mAnswerSaveRuleVo.getBusinessCode();
                        orgProjectCode = mAnswerSaveRuleVo.getBusinessType();
                    }
                }
                if (isInit) {
                    return SelrorelFactory.getOldPeopleSinleton().extractQuestionsFromComponentQuestionTvbox(activityId, templateId, orgProjectCode).flatMap(new Func1<DataListValue<QuestionInfoVo>, Observable<List<QuestionInfoVo>>>() {
                        @Override
                        public Observable<List<QuestionInfoVo>> call(DataListValue<QuestionInfoVo> questionInfoVoDataListValue) {
                            if (questionInfoVoDataListValue.isSuccess()) {
                                mQuestionInfoVoList.clear();
                                mQuestionInfoVoList.addAll(questionInfoVoDataListValue.getDataList());
                                // The start time is set only here, so a restart resets the round's
                                // timing while advancing does not.
                                mTimestamp = System.currentTimeMillis();
                                return Observable.just(mQuestionInfoVoList);
                            }
                            return Observable.error(new Throwable(questionInfoVoDataListValue.getDesc()));
                        }
                    });
                }
                return Observable.just(mQuestionInfoVoList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<List<QuestionInfoVo>>bindToLifecycle()).subscribe(list -> {
            SubjectFragment2.this.setData(list.get(mPosition));
        }, throwable -> {
            LogUtils.e(throwable);
            ToastUtil.show(throwable.getMessage());
        });
    }

    /**
     * Restarts the round: hides the failure view, fetches a fresh list, which also resets the
     * start time, and shows question 0.
     */
    public void goonSubject() {
        mSubjectFailureView.setVisibility(View.GONE);
        requestData(true, 0);
    }

    public void setData(int position) {
        setData(mQuestionInfoVoList.get(position));
    }

    /**
     * Clears the selections and the button text before drawing, then restarts the countdown for
     * this question; the options are drawn last, so focus ends on the first option.
     */
    private void setData(QuestionInfoVo questionInfoVo) {
        mData = questionInfoVo;
        resetAction();
        if ("SINGLE".equals(questionInfoVo.getQuestionType())) {
            mBtnSubjectType.setText("单选");

        } else {
            mBtnSubjectType.setText("多选");
        }
        timer();
        setBtnSubjectNumber();
        mTvSubjectTitle.setText(questionInfoVo.getTitle());
        setOptions(false, questionInfoVo);
    }

    /**
     * Appends option views for indices start to end minus one, each with a NONE selection entry,
     * which keeps both lists the same length. The tag holds the index that clickOptions reads, and
     * the first view gets a larger top margin (35 dp, the others 25 dp).
     */
    private void createOptions(int start, int end) {
        for (int i = start; i < end; i++) {
            mSelectActionList.add(SelectAnswerAction.NONE);
            SubjectOptionsView subjectOptionsView = new SubjectOptionsView(getContext());
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    DisplayHelper.dp2px(480),
                    DisplayHelper.dp2px(52));
            lp.setMargins(0, i == 0 ? DisplayHelper.dp2px(35) : DisplayHelper.dp2px(25), 0, 0);
            subjectOptionsView.setLayoutParams(lp);
            subjectOptionsView.setTag(i);
            subjectOptionsView.setId(ViewCompat.generateViewId());
            subjectOptionsView.setFocusable(true);
            subjectOptionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickOptions(v, mData);
                }
            });
            mSubjectOptionsViewList.add(subjectOptionsView);
            mLlContainer.addView(subjectOptionsView);
        }
    }

    /**
     * Shows as many option views as the question has options and binds each one. Example: with
     * four views and six options, views 4 and 5 are created and all six are shown; with four views
     * and three options, all are hidden and then views 0 to 2 are shown again. isAnswer swaps the
     * "select" mode for the single or multiple answer mode, and in every mode the view's flag
     * comes from mSelectActionList.
     */
    private void setOptions(boolean isAnswer, QuestionInfoVo data) {

        int increase = data.getOptions().size() - mSelectActionList.size();
        int size = mSelectActionList.size();
        if (increase > 0) {
            createOptions(size, data.getOptions().size());
            for (SubjectOptionsView v : mSubjectOptionsViewList) {
                v.setVisibility(View.VISIBLE);
            }
        } else {
            for (SubjectOptionsView v : mSubjectOptionsViewList) {
                v.setVisibility(View.GONE);
            }
            for (int i = 0; i < data.getOptions().size(); i++) {
                SubjectOptionsView subjectOptionsView = mSubjectOptionsViewList.get(i);
                subjectOptionsView.setVisibility(View.VISIBLE);
            }
        }

        for (int i = 0; i < data.getOptions().size(); i++) {
            SubjectOptionsView subjectOptionsView = mSubjectOptionsViewList.get(i);
            if (i == 0) {
                subjectOptionsView.requestFocus();
            }
            if (!isAnswer) {
                subjectOptionsView.setup("select", mSelectActionList.get(i) == SelectAnswerAction.SELECT, data.getOptions().get(i));
            } else {
                if ("SINGLE".equals(data.getQuestionType())) {
                    subjectOptionsView.setup("answer_single_choice", mSelectActionList.get(i) == SelectAnswerAction.SELECT, data.getOptions().get(i));
                } else {
                    subjectOptionsView.setup("answer_multiple_choice", mSelectActionList.get(i) == SelectAnswerAction.SELECT, data.getOptions().get(i));
                }
            }
        }
        // Every redraw scrolls back to the top.
        mViewScroll.scrollToY(0);
    }

    private int getItemCount() {
        return mQuestionInfoVoList.size();
    }

    private int getPosition() {
        return mPosition;
    }

    /**
     * Sets every selection entry to NONE and restores the check text on the enter button.
     */
    private void resetAction() {
        for (int i = 0; i < mSelectActionList.size(); i++) {
            mSelectActionList.set(i, SelectAnswerAction.NONE);
        }
        mBtnSubjectEnter.setText(ACTION_TEXT_ENTER);
    }

    /**
     * Toggles the clicked option: it becomes SELECT unless it already is, in which case it becomes
     * UNSELECT. For single choice every other option is reset to NONE and redrawn unselected, so
     * at most one option stays selected; for multiple choice only the clicked option changes. The
     * scroll then follows the index, for example option 4 goes to 4 × 52 dp, option 1 to 0 and
     * option 0 to −52 dp.
     */
    private void clickOptions(View v, QuestionInfoVo data) {
        int position = (int) v.getTag();

        int action;
        if (mSelectActionList.get(position) != SelectAnswerAction.SELECT) {
            action = SelectAnswerAction.SELECT;
        } else {
            action = SelectAnswerAction.UNSELECT;
        }
        if ("SINGLE".equals(data.getQuestionType())) {
            for (int i = 0; i < data.getOptions().size(); i++) {
                SubjectOptionsView subjectOptionsView = mSubjectOptionsViewList.get(i);
                mSelectActionList.set(i, i == position ? action : SelectAnswerAction.NONE);
                subjectOptionsView.setup("select", false, data.getOptions().get(i));
            }
            for (int i = 0; i < data.getOptions().size(); i++) {
                SubjectOptionsView subjectOptionsView = mSubjectOptionsViewList.get(i);
                if (i == position) {
                    subjectOptionsView.setup("select", action == SelectAnswerAction.SELECT, data.getOptions().get(position));
                } else {
                    subjectOptionsView.setup("select", false, data.getOptions().get(i));
                }
            }

        } else {
            mSelectActionList.set(position, action);
            SubjectOptionsView subjectOptionsView = mSubjectOptionsViewList.get(position);
            subjectOptionsView.setup("select", action == SelectAnswerAction.SELECT, data.getOptions().get(position));
        }
        if (position >= 3) {
            mViewScroll.scrollToY(DisplayHelper.dp2px(52) * (position));
        } else {
            mViewScroll.scrollToY(DisplayHelper.dp2px(52) * (position - 1));
        }
    }

    /**
     * Stops the countdown first so it cannot show the failure view while the answer is checked.
     * For single choice, a selected option whose answer is not "1" shows the failure view, and a
     * selected option whose answer is "1" makes the answer correct and ends the loop; with nothing
     * selected the result stays false. A correct answer moves on; otherwise the round is saved as
     * unfinished and the failure view is shown.
     */
    private void check(QuestionInfoVo data) {
        unsubscribed();
        boolean isCorrect = false;
        for (int i = 0; i < data.getOptions().size(); i++) {
            QuestionOptionVo optionVo = data.getOptions().get(i);
            int action = mSelectActionList.get(i);
            if ("SINGLE".equals(data.getQuestionType())) {
                if (!"1".equals(optionVo.getAnswer()) && action == SelectAnswerAction.SELECT) {
                    isCorrect = false;
                    mSubjectFailureView.setVisibility(View.VISIBLE);
                } else if ("1".equals(optionVo.getAnswer()) && action == SelectAnswerAction.SELECT) {
                    isCorrect = true;
                    break;
                }
            } else {
                // Multiple choice is correct only if every option marked "1" is selected and no
                // option not marked "1" is selected; with no option marked "1" the result stays
                // false.
                if ("1".equals(optionVo.getAnswer())) {
                    if (action == SelectAnswerAction.SELECT) {
                        isCorrect = true;
                    } else {
                        isCorrect = false;
                        break;
                    }
                } else if (action == SelectAnswerAction.SELECT) {
                    isCorrect = false;
                    break;
                }
            }
        }
        if (isCorrect) {
            nextSubject();
        } else {
            saveAnswer(false);
            mSubjectFailureView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with 5 questions at position 3, the cached question 4 is loaded; at position 4 the
     * test 5 > 5 fails and the round is saved as finished.
     */
    private void nextSubject() {
        if (getItemCount() > getPosition() + 1) {
            requestData(false, getPosition() + 1);
        } else {
            //答题完毕，成绩单
            saveAnswer(true);
        }
    }

    /**
     * Sends the round's summary: start and end times as date strings, milliseconds elapsed since
     * mTimestamp, the total question count, and the completion flag "1" for finished or "2"
     * otherwise. Only a successful save of a finished round broadcasts the win event with the
     * elapsed seconds; a failed save or an error shows its message in a toast.
     */
    private void saveAnswer(boolean isFinish) {
        long endTime = System.currentTimeMillis();
        String activityId = mAnswerSaveRuleVo.getActivityId();
        String orgProjectCode = AppCacheSettings.getFamilyInfo().getOrgProjectCode(); // 机构编码
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String userName = AppCacheSettings.getUser().getName();
        String startTime = DateUtils.timestampToDateString(String.valueOf(mTimestamp), "yyyy-MM-dd HH:mm:ss");
        String finishTime = DateUtils.timestampToDateString(String.valueOf(endTime), "yyyy-MM-dd HH:mm:ss");
        // Kept in a field so the success callback converts this same value to seconds.
        mTimeTotal = endTime - mTimestamp;
        int answerNumber = getItemCount();
        String isApp = "1";
        String isComplete = isFinish ? "1" : "2";
        SelrorelFactory.getOldPeopleSinleton().saveAnswerUserFromComponentQuestionTvbox(activityId, orgProjectCode, custGlobalId, userName, startTime, finishTime, mTimeTotal, answerNumber, isApp, isComplete).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(returnValue -> {
            if (returnValue.isSuccess()) {
                if (isFinish) {
                    MessageSubject.getInstance().notifyObserver(new AnswerEvent("event_switch_fragment_subject_win", DateUtils.timestampToSecond(mTimeTotal)));
                }
            } else {
                showToast(returnValue.getDesc());
            }
        }, throwable -> {
            LogUtils.e(throwable);
            showToast(throwable.getMessage());
        });
    }

    /**
     * Builds "current/total", for example "3/10" at position 2 of 10 questions, then colours and
     * enlarges (30 dp) only the part before the slash.
     */
    private void setBtnSubjectNumber() {
        String s = String.format("%s/%s", getPosition() + 1, getItemCount());
        SpannableString sp = new SpannableString(s);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4BB462")), 0, s.indexOf("/"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(30, true), 0, s.indexOf("/"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBtnSubjectNumber.setText(sp);
    }

    /**
     * Cancels any running countdown, then ticks every second starting at once from 0. Remaining
     * time is the rule's limit minus the tick: with a limit of 30 it shows 30, 29 and so on, and
     * at tick 30 it shows 0, stops and shows the failure view. Ticks are produced on the io
     * scheduler and handled on the main thread.
     */
    private void timer() {
        unsubscribed();
        mSubscriptionTimer = Observable.interval(0, 1,
                TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long i) {
                        long surplusQuestionLimit = NumberFormatUtil.parseLong(mAnswerSaveRuleVo.getRuleVo().getQuestionLimit()) - i;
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
     * The null check covers the time before the first countdown starts; the answer check and
     * onDestroyView also call this.
     */
    private void unsubscribed() {
        if (mSubscriptionTimer != null && !mSubscriptionTimer.isUnsubscribed()) {
            mSubscriptionTimer.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the views are destroyed, so later ticks no longer touch
        // mTvTimer.
        unsubscribed();
        super.onDestroyView();
    }

    /**
     * Selection state values. NONE and UNSELECT both count as unselected when options are drawn
     * and answers are checked; UNSELECT marks an option the user deselected.
     */
    public interface SelectAnswerAction {
        int NONE = 0;
        int SELECT = 1;
        int UNSELECT = 2;
    }
}
