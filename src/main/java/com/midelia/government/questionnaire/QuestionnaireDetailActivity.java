/*
 * Walks the user through one questionnaire, one subject per ViewPager page, and then submits it.
 * Each answer is sent as its own vote request when the user moves forward exactly one page, and
 * again on the last page for any subject whose vote was not yet confirmed. votesInFlight tracks
 * outstanding vote requests and commitPending records that submit was pressed; commitWhenVotesDone
 * joins the two, so the commit request runs only when the flag is set and nothing is outstanding.
 * EventBus events for a user change or a network retry rebuild the view model.
 */
package com.midelia.government.questionnaire;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.midelia.government.R;
import com.midelia.government.databinding.LayQuesDetailActivityBinding;
import com.midelia.government.questionnaire.vm.QuesDetailVM;
import com.midelia.government.questionnaire.vm.QuesSubjectVM;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 问卷调查详情界面
 *
 */
public class QuestionnaireDetailActivity extends BaseActivity {
    private static final String TAG = "QuestionnaireDetailActi";
    /**
     * Page currently shown; onPageSelected compares the new position with it to detect a one-step
     * forward move.
     */
    private int index;

    private ViewPager mViewPager;
    /**
     * 问卷ID
     */
    private String questionnaireId;
    /**
     * 问卷标题
     * */
    private String title;

    private LayQuesDetailActivityBinding binding;
    private QuesDetailVM quesDetailVM;
    private String projectCode;
    private String custGlobalId;
    //结束语
    private String peroration;
    /**
     * Subjects whose vote request was sent but has not yet completed or errored; it is a List, so
     * a subject resent from onPageSelected before its first request ends appears twice.
     */
    private final List<QuesSubjectVM> votesInFlight = new ArrayList<>();
    /**
     * Set when submit is pressed on the last page; cleared by commitWhenVotesDone, by a failed
     * vote, or by onDestroy.
     */
    private boolean commitPending;
    private Subscription commitSubscription;

    /**
     * 启动Activity
     */
    public static void open(Context context, String title, String questionnaireId, String peroration) {
        // These extra keys must match the ones read back in onCreate.
        Intent intent = new Intent(context, QuestionnaireDetailActivity.class);
        intent.putExtra("ID", questionnaireId);
        intent.putExtra("peroration", peroration);
        intent.putExtra("Title", title);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already have been assigned by setContentView() before this line, or the
        // dereference fails.
        mViewPager = binding.viewpager;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            questionnaireId = extras.getString("ID");
            title = extras.getString("Title");
            peroration = extras.getString("peroration");
        }
        binding.questionnaireTitle.setText(title);
        // questionnaireId is null here if the intent carried no extras.
        quesDetailVM = new QuesDetailVM(this, questionnaireId);
        binding.setQuesDetailVM(quesDetailVM);
        initView();
        initData();
        EventBus.getDefault().register(this);
    }


    /**
     * 加载的布局
     */
    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.lay_ques_detail_activity);
    }

    private void initData() {
        index = 0;
        // With index 0 this hides the back button; it reads SubjectList from the view model built
        // in onCreate, so a single-subject questionnaire shows the submit label at once.
        firstOrLast(index);
        // Nulls become empty strings so the vote and commit requests always get non-null codes.
        projectCode = AppCacheSettings.getFamilyInfo().getProjectCode() == null ? "" : AppCacheSettings.getFamilyInfo().getProjectCode();
        custGlobalId = AppCacheSettings.getUser().getCustGlobalId() == null ? "" : AppCacheSettings.getUser().getCustGlobalId();
    }


    private void initView() {
        mViewPager.setCurrentItem(0);//初始化显示第一个页面
        binding.preButton.setVisibility(View.GONE);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a forward step of exactly one page sends the vote for the page being left:
                // moving from 2 to 3 sends subject 2, while moving back from 3 to 2, or jumping
                // from 0 to 2, sends nothing.
                if (position - index == 1) {
                    createVote(quesDetailVM.SubjectList.get(index));
                }
                // Updated after the vote so that the subject sent is the one on the page being
                // left.
                index = position;
                LogUtils.i("ViewPager", "当前页：" + position + "   总页数：" + mViewPager.getChildCount());
                firstOrLast(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.preButton.setOnClickListener(view -> showPre(index));
        binding.nextButton.setOnClickListener(view -> showNext(index));

    }

    private void showPre(int page) {
        if (page > 0) {
            mViewPager.setCurrentItem(page - 1);
        }

    }

    private void showNext(int page) {

        // On the last page next acts as submit: subjects are checked in order and the first
        // unanswered one stops the pass with a toast giving its number counted from 1.
        if (page == quesDetailVM.SubjectList.size() - 1) {
            for (int i = 0; i < quesDetailVM.SubjectList.size(); i++) {
                QuesSubjectVM quesSubjectVM = quesDetailVM.SubjectList.get(i);
                // Refreshes subjectItemid from the current choices before it is checked.
                quesSubjectVM.setSubjectItemid();
                // Types 1, 2 and 4 need a chosen item id; type 3, checked below, needs non-empty
                // result text.
                if ("1".equals(quesSubjectVM.questionType)|| "2".equals(quesSubjectVM.questionType ) || "4".equals(quesSubjectVM.questionType)) {
                    if (TextUtils.isEmpty(quesSubjectVM.subjectItemid)) {
                        showToast("请完成第" + (i + 1) + "题");
                        return;
                    }
                }
                if ("3".equals(quesSubjectVM.questionType) && TextUtils.isEmpty(quesSubjectVM.result.get())) {
                    showToast("请完成第" + (i + 1) + "题");
                    return;
                }
                // Votes not confirmed by a successful response are sent again here, unless one is still in flight.
                if (!quesSubjectVM.IsCreateVotes && !votesInFlight.contains(quesSubjectVM)) {

                    // Subjects already in flight are skipped so the same request is not sent twice
                    // during submit.
                    createVote(quesSubjectVM);
                }
            }

            // The commit runs once every vote request above has completed successfully.
            commitPending = true;
            // If no vote is outstanding this commits at once; otherwise the last vote's
            // onCompleted triggers it.
            commitWhenVotesDone();

        }

        // Never true on the last page, so pressing submit does not also move the pager.
        if (page < quesDetailVM.SubjectList.size() - 1) {
            mViewPager.setCurrentItem(page + 1);

        }

    }


    private void firstOrLast(int page) {

        if (page == 0) {
            binding.preButton.setVisibility(View.GONE);
        } else {
            binding.preButton.setVisibility(View.VISIBLE);
        }

        if (page == quesDetailVM.SubjectList.size() - 1) {
            binding.nextButton.setText("提交");
        } else {
            binding.nextButton.setText("下一题");
        }

    }

    /**
     * Sends one subject's answer; callbacks are observed on the main thread, so votesInFlight and
     * commitPending are only touched there.
     */
    private void createVote(QuesSubjectVM quesSubjectVM) {
        quesSubjectVM.setSubjectItemid();
        LogUtils.i("createVotes", quesSubjectVM.index.get() + "    " + quesSubjectVM.result.get());
        LogUtils.i("createVotes", quesSubjectVM.index.get() + "    " + quesSubjectVM.subjectItemid);
        // Added before subscribing so commitWhenVotesDone cannot find the list empty while this
        // request is outstanding.
        votesInFlight.add(quesSubjectVM);
        SelrorelFactory.getOldPeopleSinleton().
                createVotesByProjectCodeFromQuestionnaireTvbox(projectCode, custGlobalId, quesSubjectVM.questionnaireSubject4AppVo.getSubjectId(), quesSubjectVM.subjectItemid, quesSubjectVM.result.get()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReturnValue>() {
                    @Override
                    public void onCompleted() {
                        // Runs even after onNext reported a failed result; by then commitPending
                        // was already cleared, so no commit starts.
                        votesInFlight.remove(quesSubjectVM);
                        commitWhenVotesDone();
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.e(e);
                        votesInFlight.remove(quesSubjectVM);
                        // The toast appears only while a submit is waiting, and only once, because
                        // the flag is cleared first; later failures end silently.
                        if (commitPending) {
                            commitPending = false;
                            showToast("网络不给力，请检查后重试");
                        }
                    }

                    @Override
                    public void onNext(ReturnValue returnValue) {
                        if (returnValue.isSuccess()) {
                            // Marks the subject so the submit pass does not send it again.
                            quesSubjectVM.IsCreateVotes = true;
                        } else if (commitPending) {
                            commitPending = false;
                            showToast(returnValue.getDesc());
                        }
                    }
                });
    }

    private void commitWhenVotesDone() {
        // Clearing the flag before commit keeps a later completion from committing a second time.
        if (commitPending && votesInFlight.isEmpty()) {
            commitPending = false;
            commit();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cleared so vote callbacks arriving after destruction cannot start a commit.
        commitPending = false;
        if (commitSubscription != null) {
            commitSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * A network error is logged and toasted, and no dialog is shown.
     */
    private void commit() {
        // Kept so onDestroy can cancel a commit still in progress.
        commitSubscription = SelrorelFactory.getOldPeopleSinleton().commitQuestionnaireByProjectCodeFromQuestionnaireTvbox(projectCode, questionnaireId, custGlobalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnValue -> {
                    LogUtils.i("commitQuestionnaire", returnValue.getDesc());
                    View customView = LayoutInflater.from(this).inflate(R.layout.alertdialog, null);
                    AlertDialog dialog = new AlertDialog.Builder(this).create();
                    Button buttonRe = (Button) customView.findViewById(R.id.button);
                    TextView titleRe = (TextView) customView.findViewById(R.id.title);
                    // On success the dialog shows the closing text passed as peroration, on
                    // failure the server's message; either button dismisses the dialog and
                    // finishes the activity.
                    if (returnValue.isSuccess()) {
                        buttonRe.setOnClickListener(v -> {
                            // The REFRESHDATA event with payload "1" is posted 80 ms after the
                            // click, through a Handler created on the main thread.
                            new Handler().postDelayed(() -> {
                                EventBus.getDefault().post("1", "REFRESHDATA");
                            },80);
                            dialog.dismiss();
                            finish();
                        });
                        titleRe.setText(peroration);
                        dialog.setView(customView);
                        dialog.show();
                    } else {
                        buttonRe.setOnClickListener(v -> {
                            dialog.dismiss();
                            finish();
                        });
                        titleRe.setText(returnValue.getDesc());
                        dialog.setView(customView);
                        dialog.show();
                    }
                }, throwable -> {
                    LogUtils.i(TAG, "commit: " + throwable.toString());
                    showToast("网络不给力，请检查后重试");
                });
    }
    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo user) {
        // A user change reloads the same way as a network retry, with an empty message.
        tryLoadData("");
    }

    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    private void tryLoadData(String msg) {
        // initData resets index to 0, refreshes the buttons from the current view model and
        // re-reads the cached ids; only with a network is the view model replaced and rebound.
        initData();
        if (NetworkUtil.isOpenNetwork()) {
            quesDetailVM = new QuesDetailVM(this,questionnaireId);
            binding.setQuesDetailVM(quesDetailVM);
            quesDetailVM.isInternetWrok.set(true);
        } else {
            showToast("网络不给力，请检查后重试");
            // Offline, the existing view model is kept and only marked as having no network.
            quesDetailVM.isInternetWrok.set(false);
        }
    }
}
