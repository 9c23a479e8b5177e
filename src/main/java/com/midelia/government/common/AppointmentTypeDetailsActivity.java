/*
 * Shows a detail screen for one of several item kinds (appointments, activities, goods, teams,
 * links, vote pages, questionnaires) and picks a presenter from the "extra_key_model" intent
 * extra. setContentView binds the views, builds the presenter, sets up the scrolling web view and
 * how focus passes from it to the submit button, and then asks the presenter to request data. The
 * presenter answers through the contract's View methods: it fills in the title, HTML, counters,
 * buttons and link preview, shows dialogs, or opens other screens. On back, the presenter's change
 * flag goes back to the caller, which reads it with handleChooseOnResult.
 */
package com.midelia.government.common;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.tv.BaseActivity;
import com.sylavex.widget.IdCardReminderDialogFragment;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailInformationAppointmentVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.government.R;
import com.midelia.government.activies.presenter.ActivitiesTypeCodeDetailsActivityPresenter;
import com.midelia.government.activies.presenter.ActivitiesTypeDetailsActivityPresenter2;
import com.midelia.government.activies.widget.RegistrationInstructionsFragmentDialog;
import com.midelia.government.common.contract.AppointmentTypeDetailsActivityContract;
import com.midelia.government.common.presenter.ActivitiesGoodsTypeCodeDetailsActivityPresenter;
import com.midelia.government.common.presenter.ActivitiesGoodsTypeDetailsActivityPresenter;
import com.midelia.government.common.presenter.ActivitiesTeamTypeDetailsActivityPresenter;
import com.midelia.government.common.presenter.ActivitiesTypeDetailsActivityPresenter;
import com.midelia.government.common.presenter.ActivitiesTypeLinkDetailsActivityPresenter;
import com.midelia.government.common.presenter.AppointmentTypeDetailsActivityPresenter;
import com.midelia.government.common.presenter.AppointmentTypeLinkDetailsActivityPresenter;
import com.midelia.government.latestActivity.ActivitiesEnterTipFragment;
import com.midelia.government.questionnaire.Questionnaire2DetailActivity;
import com.midelia.government.questionnaire.QuestionnaireDetailActivity;
import com.midelia.government.questionnaire.v2.QuestionnaireTypeDetailsActivityPresenter;
import com.midelia.government.questionnaire.v2.widget.QuestionnaireInstructionsFragmentDialog;
import com.midelia.government.view.AppointmentFailsDialogFragment;
import com.midelia.government.view.CertificationAuditDialogFragment;
import com.midelia.government.view.GoodsAppointmentSuccessDialogFragment;
import com.midelia.government.view.share.LinkView;
import com.midelia.government.vote.presenter.ActivitiesVotePageTypeCodeDetailsActivityPresenter;
import com.midelia.government.vote.presenter.ActivitiesVotePageTypeDetailsActivityPresenter;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.NumberFormatUtil;

import helper.OnResultCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * ARouter route path; navigating by this path opens this screen, and the extras it carries reach
 * createPresenter through getIntent().
 */
@Route(path = "/module_message/activity/appointment_type_details")
public class AppointmentTypeDetailsActivity extends BaseActivity implements AppointmentTypeDetailsActivityContract.View, View.OnKeyListener, View.OnClickListener {
    /**
     * The same key is written in onBackPressed and read in handleChooseOnResult, so changing it on
     * one side breaks the result hand-off.
     */
    private static final String EXTRA_IS_LAST_ACTIVITY_CHANGE = "EXTRA_IS_LAST_ACTIVITY_CHANGE";
    private FastScrollWebView mFastScrollWebView;
    /**
     * Assigned in createPresenter before any view callback runs; setSubmitStatus reads it for the
     * button label, so it must exist before setInfo is called.
     */
    private AppointmentTypeDetailsActivityContract.Presenter mPresenter;
    private View mRootView;
    private Button mBtnSubmit;
    private Button mBtnSubmit2;
    private TextView mTvReadNum;
    private TextView mTvJoinNum;
    private TextView mTvSource;
    private TextView mTvTimeStart;
    private TextView mTvTimeEnd;
    private TextView mTvTitle;
    private LinkView mLinkView;
    private TextView mTvTimeVote;
    /**
     * Stays false until the first link-view emission has been handled in setLinkView; after that
     * it is true for the life of the activity.
     */
    private boolean mIsFirstShowLinkView;

    /**
     * Static helper for a caller's onActivityResult. A null callback returns false. Request code
     * 100 always returns true as handled, but the callback runs only when the result is RESULT_OK
     * with data. For example, code 100 with RESULT_CANCELED returns true without calling back, and
     * any other code returns false.
     */
    public static boolean handleChooseOnResult(int requestCode, int resultCode, Intent data, OnResultCallback<Boolean> callback) {
        if (callback == null) return false;

        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    callback.onResult(data.getBooleanExtra(EXTRA_IS_LAST_ACTIVITY_CHANGE, false));
                }
                return true;
        }
        return false;
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.module_message_activity_appointment_type_details2);
        mRootView = findViewById(R.id.rl_root);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        mBtnSubmit2 = (Button) findViewById(R.id.btn_submit2);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvReadNum = (TextView) findViewById(R.id.tv_read_num);
        mTvJoinNum = (TextView) findViewById(R.id.tv_join_num);
        mTvSource = (TextView) findViewById(R.id.tv_source);
        mTvTimeStart = (TextView) findViewById(R.id.tv_time_start);
        mTvTimeEnd = (TextView) findViewById(R.id.tv_time_end);
        mTvTimeVote = (TextView) findViewById(R.id.tv_time_vote);
        mLinkView = (LinkView) findViewById(R.id.link_view);

        // The link preview and the vote-time row stay hidden until the presenter supplies data
        // through setLinkView or setVoteTime.
        mLinkView.setVisibility(View.GONE);
        mTvTimeVote.setVisibility(View.GONE);

        // Must run before the web-view listeners and before request, because setSubmitStatus and
        // onClick both dereference mPresenter.
        createPresenter();

        mFastScrollWebView = FastScrollWebView.newInstance(this, (ViewGroup) findViewById(R.id.fl_container_webview), R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        // The colour has zero alpha, so the web view is transparent and the colour set through
        // setBackground on the root shows behind the HTML.
        mFastScrollWebView.setBackgroundColor(Color.parseColor("#00ffffff"));
        mFastScrollWebView.setListener(new FastScrollWebView.OnScrollChangeListener() {
            @Override
            public void onScrollDown() {
                // Focus moves to submit only once downward scrolling has reached the bottom, so
                // the D-pad can leave the content only from its end.
                if (mFastScrollWebView.isBottom()) {
                    mBtnSubmit.requestFocus();
                }
            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public boolean onPageEnd(int x, int y, int oldX, int oldY) {
                LogUtils.e("onPageEnd");
                // Reaching the page end also moves focus to the submit button.
                mBtnSubmit.requestFocus();
                return true;
            }

            @Override
            public void onPageTop(int x, int y, int oldX, int oldY) {

            }
        });
        mBtnSubmit.setOnKeyListener(this);

        // After the first layout pass, focus goes to the submit button. The listener then removes
        // itself so later layouts, such as those caused by HTML loading, do not pull focus back.
        mFastScrollWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                mBtnSubmit.requestFocus();
                mFastScrollWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mBtnSubmit.setOnClickListener(this);
        mBtnSubmit2.setOnClickListener(this);

        // The second button starts hidden; a presenter that needs it calls
        // setSubmitBtn2Visibility(true).
        setSubmitBtn2Visibility(false);

        // Called last, so every view and listener is ready before presenter callbacks arrive.
        mPresenter.request();
    }

    /**
     * Maps the model extra to a presenter. Unknown values fall back to the same appointment
     * presenter as "model_appointment". The result is stored in mPresenter and also returned.
     */
    @Override
    public AppointmentTypeDetailsActivityContract.Presenter createPresenter() {
        String stringExtra = getIntent().getStringExtra("extra_key_model");
        switch (stringExtra) {
            case "model_appointment":
                mPresenter = new AppointmentTypeDetailsActivityPresenter(this, getIntent());
                break;
            case "model_activity":
                mPresenter = new ActivitiesTypeDetailsActivityPresenter(this, getIntent());
                break;
            case "model_activity2":
                mPresenter = new ActivitiesTypeDetailsActivityPresenter2(this, getIntent());
                break;
            case "model_activity2_code":
                mPresenter = new ActivitiesTypeCodeDetailsActivityPresenter(this, getIntent());
                break;
            case "model_activity_goods":
                mPresenter = new ActivitiesGoodsTypeDetailsActivityPresenter(this, getIntent());
                break;
            case "model_activity_goods_code":
                mPresenter = new ActivitiesGoodsTypeCodeDetailsActivityPresenter(this, getIntent());
                break;
            case "model_activity_team":
                mPresenter = new ActivitiesTeamTypeDetailsActivityPresenter(this, getIntent());
                break;
            case "model_appointment_link":
                mPresenter = new AppointmentTypeLinkDetailsActivityPresenter(this, getIntent());
                break;
            case "model_activity_link":
                mPresenter = new ActivitiesTypeLinkDetailsActivityPresenter(this, getIntent());
                break;
            case "model_activities_vote_page":
                mPresenter = new ActivitiesVotePageTypeDetailsActivityPresenter(this, getIntent());
                break;
            case "model_activities_vote_page_code":
                mPresenter = new ActivitiesVotePageTypeCodeDetailsActivityPresenter(this, getIntent());
                break;
            case "model_questionnaire":
                mPresenter = new QuestionnaireTypeDetailsActivityPresenter(this, getIntent());
                break;
            default:
                mPresenter = new AppointmentTypeDetailsActivityPresenter(this, getIntent());
                break;
        }
        return mPresenter;
    }

    @Override
    public void setInfo(boolean submitBtnEnable, String name, String html) {
        // Sets the button state first; its label comes from the presenter, which must therefore
        // already exist.
        setSubmitStatus(submitBtnEnable);
        mTvTitle.setText(name);
        // A null base URL loads the HTML string as inline content in UTF-8.
        mFastScrollWebView.loadDataWithBaseURL(null, html, "text/html;charset=utf-8", "utf-8", null);
    }

    @Override
    public void setVoteTime(String time) {
        // An empty or null time hides the row. The formatted text is still set, so the label shows
        // with an empty value if the row is later made visible.
        mTvTimeVote.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        mTvTimeVote.setText(String.format("投票时段：%s", time));
    }

    @Override
    public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    @Override
    public void setSubmitStatus(boolean enable) {
        // setClickable(false) blocks clicks, but the button stays focusable, so the D-pad can
        // still land on it. The two backgrounds mark the enabled and disabled looks.
        mBtnSubmit.setClickable(enable);
        if (enable) {
            mBtnSubmit.setBackgroundResource(R.drawable.module_message_selector_btn);
        } else {
            mBtnSubmit.setBackgroundResource(R.drawable.module_message_selector_btn_notclick);
        }
        mBtnSubmit.setText(mPresenter.getSubmitBtnText(enable));
    }

    @Override
    public void setSubmitStatus2(String text, boolean enable) {
        mBtnSubmit2.setClickable(enable);
        if (enable) {
            mBtnSubmit2.setBackgroundResource(R.drawable.module_message_selector_btn);
        } else {
            mBtnSubmit2.setBackgroundResource(R.drawable.module_message_selector_btn_notclick);
        }
        mBtnSubmit2.setText(text);
    }

    @Override
    public void goAppointmentAnswer(String id, String name, String textMessageTemplate) {
        QuestionnaireDetailActivity.open(this, id, name, textMessageTemplate);
    }

    @Override
    public void goActivityAnswer(String id, String name, String textMessageTemplate) {
        Questionnaire2DetailActivity.open(this, id, name, textMessageTemplate);
    }

    @Override
    public void goActiviesVotePage(AfficheVo data, String itemType) {
        ARouter.getInstance().build("/module_message/activity/vote_page")
                .withSerializable("extra_key_data", data)
                .withBoolean("extra_key_sub_data", "1".equals(itemType))
                .navigation();
    }

    @Override
    public void goActivityTeamAnswer(ActivityVo data) {
        TinyWishActivity.open(this, "1", data);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the presenter's change flag under EXTRA_IS_LAST_ACTIVITY_CHANGE.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_IS_LAST_ACTIVITY_CHANGE, mPresenter.isLastActivityChange()));
        super.onBackPressed();
    }

    @Override
    public void showIdCardReminderDialog() {
        IdCardReminderDialogFragment.newInstance(getSupportFragmentManager());
    }

    @Override
    public void showAppointmentSuccessDialog() {
        GoodsAppointmentSuccessDialogFragment.newInstance(getSupportFragmentManager());
    }

    @Override
    public void showAppointmentFailsDialog() {
        AppointmentFailsDialogFragment.newInstance(getSupportFragmentManager());
    }

    @Override
    public void showCertificationAuditDialog() {
        CertificationAuditDialogFragment.newInstance(getSupportFragmentManager());
    }

    @Override
    public void showActivitiesEnterTipDialog() {
        ActivitiesEnterTipFragment.newInstance(getSupportFragmentManager());
    }

    @Override
    public void setLinkView(String name, String linkUrl, String thumbnailUrl, boolean isShow) {
        // bindLifecycle ties the subscription to this activity's lifecycle, and observeOn moves
        // the result to the main thread, where visibility can be changed. Errors are only logged,
        // so the view keeps whatever visibility it had.
        mLinkView.setData(name, linkUrl, thumbnailUrl).compose(this.<Boolean>bindLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The first emission always leaves the preview invisible, whatever isShow is.
                // Later emissions show it only when isShow and the emitted value are both true.
                // INVISIBLE keeps the layout space, unlike GONE.
                if (!mIsFirstShowLinkView) {
                    mLinkView.setVisibility(View.INVISIBLE);
                } else {
                    mLinkView.setVisibility(isShow && aBoolean ? View.VISIBLE : View.INVISIBLE);
                }
                mIsFirstShowLinkView = true;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.e(throwable);
            }
        });
    }

    @Override
    public void setInfoView(int read, int join, String source, String timeStart, String timeEnd) {
        // Read and join counts are always shown. Source is hidden when empty, and the end time is
        // hidden when the raw end value is empty, while start time is always shown.
        mTvReadNum.setText(String.format("阅读人数：%s", read));
        mTvJoinNum.setText(String.format("参与人数：%s", join));
        mTvSource.setVisibility(TextUtils.isEmpty(source) ? View.GONE : View.VISIBLE);
        mTvSource.setText(String.format("来源：%s", source));
        mTvTimeStart.setText(String.format("开始时间：%s", timeStampToString(timeStart)));
        mTvTimeEnd.setText(String.format("结束时间：%s", timeStampToString(timeEnd)));
        mTvTimeEnd.setVisibility(!TextUtils.isEmpty(timeEnd) ? View.VISIBLE : View.GONE);
    }

    /**
     * A value that NumberFormatUtil parses to more than zero, such as "1500", is treated as a
     * timestamp and formatted by DateUtils. Anything parsed to zero or less is returned unchanged.
     */
    private String timeStampToString(String time) {
        if (NumberFormatUtil.parseDouble(time) > 0)
            return DateUtils.timestampToDateString(time);
        else
            return time;
    }

    @Override
    public void setBackground(int color) {
        mRootView.setBackgroundColor(color);
    }

    @Override
    public void setSubmitBtnVisibility(boolean show) {
        // GONE removes the button from the layout; the focus hand-off from the web view still
        // targets mBtnSubmit.
        mBtnSubmit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubmitBtn2Visibility(boolean show) {
        mBtnSubmit2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRegistrationInstructionsFragmentDialog(DetailInformationAppointmentVo data) {
        RegistrationInstructionsFragmentDialog.newInstance(getSupportFragmentManager(), data);
    }

    @Override
    public void showQuestionnaireInstructionsFragmentDialog(DetailInformationAppointmentVo data) {
        QuestionnaireInstructionsFragmentDialog.newInstance(getSupportFragmentManager(), data);
    }

    @Override
    public void goActivityRegistrationPeriod(DetailInformationAppointmentVo data) {
        ARouter.getInstance().build("/module_message/activity/activities_registration_period")
                .withSerializable("extra_key_data", data)
                .navigation();
        // Finishing after navigating removes this detail screen, so back from the
        // registration-period screen does not return here.
        finish();
    }

    @Override
    public void onDestroy() {
        // The web view is released before the base class finishes tearing down the activity.
        mFastScrollWebView.destroyView();
        super.onDestroy();
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        keyEvent.getAction();
        keyEvent.getKeyCode();
        // Returning false leaves every key event on the submit button to the default handling.
        return false;
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view identity; a disabled (non-clickable) mBtnSubmit does not reach
        // here.
        if (view == mBtnSubmit) {
            mPresenter.onSubmitClick();
        } else if (view == mBtnSubmit2) {
            mPresenter.onSubmitClick2();
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }
}
