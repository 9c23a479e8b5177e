/*
 * Shows the description of one answering activity passed in through the intent, reloads it from
 * the server and offers buttons to start answering or open the leaderboard. onCreate wires the
 * views, builds the web view and only then calls requestData, since setup writes the HTML into
 * that web view. requestData fetches the notice on an IO thread, stores it with its answer rule
 * and fills the title, times, participant count, HTML body and start-button visibility on the main
 * thread. The status view shows the content only on success and retries the request when tapped.
 */
package com.midelia.government.answer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerSaveRuleVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.CommonButton;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.base.widget.StatusView;
import com.midelia.government.R;
import com.midelia.government.util.auth.RealNameAuthContext;
import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.io.Serializable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/module_message/activity/answer_description")
public class AnswerDescriptionActivity extends AbstractBaseActivity {

    private RelativeLayout mRlContent;
    private TextView mTvTitle;
    private TextView mTvJoinNum;
    private TextView mTvTimeStart;
    private TextView mTvTimeEnd;
    private CommonButton mBtnStartAnswer;
    private CommonButton mBtnLeaderboard;

    private AfficheVo mAfficheVo;
    /**
     * Assigned only when a request succeeds, so it stays null until the first reply arrives.
     */
    private AnswerSaveRuleVo mAnswerSaveRuleVo;
    private FastScrollWebView mFastScrollWebView;
    private StatusView mStatusView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_message_activity_answer_description);

        mRlContent = (RelativeLayout) findViewById(R.id.rl_content);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvJoinNum = (TextView) findViewById(R.id.tv_join_num);
        mTvTimeStart = (TextView) findViewById(R.id.tv_time_start);
        mTvTimeEnd = (TextView) findViewById(R.id.tv_time_end);
        mBtnStartAnswer = (CommonButton) findViewById(R.id.btn_start_answer);
        mBtnLeaderboard = (CommonButton) findViewById(R.id.btn_leaderboard);
        mStatusView = (StatusView) findViewById(R.id.view_status);

        mBtnStartAnswer.addStyle(CommonButton.Style.NORMAL, Color.parseColor("#4BB462"), Color.parseColor("#4BB462"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#4BB462"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#4BB462"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2))
                .build();
        mBtnStartAnswer.setTextColor(Color.parseColor("#D1000B"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        mBtnStartAnswer.setText("开始答题");
        mBtnStartAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes whether the rule's user-verified flag equals "1", plus a strategy built
                // from the rule and the notice; the object is not kept, so any effect comes from
                // its constructor.
                new RealNameAuthContext(AnswerDescriptionActivity.this, "1".equals(mAnswerSaveRuleVo.getRuleVo().getUserVerified()), new AnswerRealNameAuthStrategy(mAnswerSaveRuleVo, mAfficheVo));

            }
        });

        mBtnLeaderboard.addStyle(CommonButton.Style.NORMAL, Color.parseColor("#8FA6F4"), Color.parseColor("#8FA6F4"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#8FA6F4"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#8FA6F4"), Color.parseColor("#D1000B"), DisplayHelper.dp2px(28.5f), DisplayHelper.dp2px(2))
                .build();
        mBtnLeaderboard.setTextColor(Color.parseColor("#D1000B"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        mBtnLeaderboard.setText("排行榜");
        mBtnLeaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same screen as answering, telling it through the "leaderboard" string
                // to show the ranking.
                StartAnswerActivity.open(AnswerDescriptionActivity.this, mAnswerSaveRuleVo, mAfficheVo, "leaderboard");
            }
        });

        mStatusView.setOnStatusListener(new StatusView.OnStatusListener() {
            @Override
            public void onRequestClick() {
                requestData();
            }

            @Override
            public void onStatusCallback(String status) {
                // Only "success" shows the content; "loading", "fails" or any other status hides
                // it.
                switch (status) {
                    case "success":
                        mRlContent.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mRlContent.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Must run before requestData, because setup loads HTML into the web view created here.
        setupWebView();

        Serializable serializable = getIntent().getSerializableExtra("extra_key_data");
        // A missing extra or one of another type closes the screen with an error toast, so
        // requestData never runs without a notice.
        if (serializable instanceof AfficheVo) {
            mAfficheVo = (AfficheVo) serializable;
            requestData();
        } else {
            finish();
            showToast("数据异常！！！");
        }
    }

    private void requestData() {
        // An empty id is sent if no notice is held, though onCreate only calls this after storing
        // one.
        String id = mAfficheVo != null ? String.valueOf(mAfficheVo.getId()) : "";
        mStatusView.setup("loading");
        SelrorelFactory
                .getOldPeopleSinleton()
                .queryByIdFromAfficheTvbox(
                        "2",
                        "17",
                        "",
                        "",
                        AppCacheSettings.getUser().getCustGlobalId(),
                        AppCacheSettings.getFamilyInfo().getOrgProjectCode(),
                        AppCacheSettings.getFamilyInfo().getOemCode(),
                        "1",
                        id)
                .flatMap((DataValue<AfficheVo> result) -> {
                    // Turns a reply that reports failure into an error carrying the server's
                    // description, so the one error handler below shows it as a toast.
                    if (!result.isSuccess()) {
                        return Observable.error(new Throwable(result.getDesc()));
                    }
                    return Observable.just(result.getData());
                })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(afficheVo -> {
                    mStatusView.setup("success");
                    mAfficheVo = afficheVo;
                    // Replaces the notice from the intent with the server's copy and takes its
                    // answer rule, which the start button later needs.
                    mAnswerSaveRuleVo = mAfficheVo.getAnswer();
                    setup(mAfficheVo);
                }, throwable -> {
                    LogUtils.e(throwable);
                    showToast(throwable.getMessage());
                    mStatusView.setup("fails");
                });
    }

    private void setup(AfficheVo afficheVo) {
        mTvTitle.setText(afficheVo.getTitle());
        setTimeText(mTvTimeStart, String.format("开始：%s", DateUtils.timestampToDateString(afficheVo.getStartTime())));
        setTimeText(mTvTimeEnd, String.format("结束：%s", DateUtils.timestampToDateString(afficheVo.getEndTime())));
        setJoinText(mTvJoinNum, String.format("参与人数：%s人", afficheVo.getQuestionUserCount()));
        mFastScrollWebView.loadDataWithBaseURL(null, afficheVo.getContent(), "text/html;charset=utf-8", "utf-8", null);
        // Hides the start button when the notice status is "5" and shows it for any other status.
        mBtnStartAnswer.setVisibility("5".equals(afficheVo.getStatus()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Colors the first two characters, the label before the colon, gray; callers must pass strings
     * at least two characters long.
     */
    private void setTimeText(TextView tvTime, String str) {
        SpannableString timeString = new SpannableString(str);
        timeString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTime.setText(timeString);
    }

    private void setJoinText(TextView tvJoinNum, String str) {
        SpannableString joinNumString = new SpannableString(str);
        // Colors the text between the full-width colon and the last character red; for "参与人数：12人"
        // the colon is at index 4, so the span runs from 5 to 7 and covers "12" but not the final
        // unit character.
        int responseIndex = str.indexOf("：");
        joinNumString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), responseIndex + 1, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvJoinNum.setText(joinNumString);
    }

    private void setupWebView() {
        // Places the web view inside the container with all four margins set to the zero
        // dimension; the focus listener does nothing.
        mFastScrollWebView = FastScrollWebView.newInstance(this, (ViewGroup) findViewById(R.id.fl_container_webview),
                R.dimen.dp_0,
                R.dimen.dp_0,
                R.dimen.dp_0,
                R.dimen.dp_0,
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                    }
                });

        // Fully transparent, so the layout behind the web view shows through.
        mFastScrollWebView.setBackgroundColor(Color.parseColor("#00ffffff"));
        mFastScrollWebView.setListener(new FastScrollWebView.OnScrollChangeListener() {

            @Override
            public void onPageTop(int left, int top, int oldLeft, int oldTop) {

            }

            @Override
            public boolean onPageEnd(int left, int top, int oldLeft, int oldTop) {
                LogUtils.e("onPageEnd");

                // Reaching the end of the page moves focus from the web view to the start button.
                mBtnStartAnswer.requestFocus();
                return true;
            }

            @Override
            public void onScrollDown() {
                // Scrolling down only hands focus to the start button once the page is already at
                // the bottom.
                if (mFastScrollWebView.isBottom()) {
                    mBtnStartAnswer.requestFocus();
                }
            }

            @Override
            public void onScrollUp() {

            }
        });
        // Gives the start button focus after the first layout pass, then removes the listener so
        // later layouts don't take focus back from the user.
        mFastScrollWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBtnStartAnswer.requestFocus();
                mFastScrollWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
