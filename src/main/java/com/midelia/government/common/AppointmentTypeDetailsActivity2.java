/*
 * An Android screen that shows the details of one appointment or activity item: a title, read and
 * join counts, a source, a time, and HTML content in a scrolling web view, with a submit button at
 * the bottom. The mode string in the launch intent picks one of several presenters. The activity
 * passes the item id to that presenter and then acts as its view, updating the button, showing
 * dialogs and opening follow-up screens when the presenter calls back. Focus moves to the submit
 * button after the first layout pass and whenever the web view reaches its bottom. On back, the
 * presenter's change flag is returned to the caller, which reads it through handleChooseOnResult.
 */
package com.midelia.government.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.widget.IdCardReminderDialogFragment;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.midelia.base.utils.LogUtils;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.government.R;
import com.midelia.government.common.contract.AppointmentTypeDetailsActivityContract;
import com.midelia.government.common.presenter.ActivitiesGoodsTypeDetailsActivityPresenter;
import com.midelia.government.common.presenter.ActivitiesTeamTypeDetailsActivityPresenter;
import com.midelia.government.common.presenter.ActivitiesTypeDetailsActivityPresenter;
import com.midelia.government.common.presenter.ActivitiesTypeLinkDetailsActivityPresenter;
import com.midelia.government.common.presenter.AppointmentTypeDetailsActivityPresenter;
import com.midelia.government.common.presenter.AppointmentTypeLinkDetailsActivityPresenter;
import com.midelia.government.latestActivity.ActivitiesEnterTipFragment;
import com.midelia.government.questionnaire.Questionnaire2DetailActivity;
import com.midelia.government.questionnaire.QuestionnaireDetailActivity;
import com.midelia.government.view.AppointmentFailsDialogFragment;
import com.midelia.government.view.CertificationAuditDialogFragment;
import com.midelia.government.view.GoodsAppointmentSuccessDialogFragment;

import helper.OnResultCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 预约
 */
public class AppointmentTypeDetailsActivity2 extends BaseActivity implements AppointmentTypeDetailsActivityContract.View {

    /**
     * Intent extra keys that open writes and that setContentView and createPresenter read back
     * from getIntent().
     */
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_BTN_DYNAMIC_TEXT = "extra_btn_dynamic_text";
    private static final String EXTRA_MODE = "extra_mode";
    /**
     * Request code passed to startActivityForResult in open and matched again in
     * handleChooseOnResult.
     */
    private static final int REQUEST_CODE = 100;

    private View mRootView;
    private Button mBtnSubmit;
    private TextView mTvTitle;
    private TextView mTvReadNum;
    private TextView mTvJoinNum;
    private TextView mTvSource;
    private TextView mTvTime;

    private FastScrollWebView mFastScrollWebView;
    /**
     * Assigned only in createPresenter, which setContentView calls before any listener or view
     * callback can use it.
     */
    private AppointmentTypeDetailsActivityContract.Presenter mPresenter;
    private boolean mIsFirstShowLinkView;

    /**
     * Source retention keeps this annotation out of compiled classes; the mode strings that are
     * actually accepted are the cases in createPresenter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        //DEFAULT（订阅/预约），LINK（订阅/预约，内部或外部链接 ), ACTIVITY（投票），EXTRA，TEAM(活动报名)
    }

    /**
     * @param context
     * @param id
     * @param btnDynamicText
     * @param mode           来源菜单的id  {@link AppointmentTypeDetailsActivity2.Mode}
     */
    public static void open(Activity context, String id, String btnDynamicText, String mode) {
        // mode must not be null, because createPresenter switches on it and a switch on a null
        // String throws NullPointerException.
        Intent intent = new Intent(context, AppointmentTypeDetailsActivity2.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_BTN_DYNAMIC_TEXT, btnDynamicText);
        intent.putExtra(EXTRA_MODE, mode);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Result extra that onBackPressed writes and handleChooseOnResult reads.
     */
    private static final String EXTRA_IS_LAST_ACTIVITY_CHANGE = "EXTRA_IS_LAST_ACTIVITY_CHANGE";

    /**
     * Returns true whenever the request code is REQUEST_CODE, even if the result is not RESULT_OK
     * or data is null, so the caller can tell the result belonged to this screen. The callback
     * runs only for RESULT_OK with non-null data. With a null callback the method returns false
     * without checking anything.
     */
    public static boolean handleChooseOnResult(int requestCode, int resultCode, Intent data, OnResultCallback<Boolean> onResultCallback) {
        if (onResultCallback == null) return false;
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        boolean isLastActivityChange = data.getBooleanExtra(EXTRA_IS_LAST_ACTIVITY_CHANGE, false);
                        onResultCallback.onResult(isLastActivityChange);
                    }
                }
                return true;
        }
        return false;
    }

    /**
     * Views are bound first, then the presenter is created, then listeners are attached, and the
     * id is requested last, so that presenter callbacks such as setInfo find every field already
     * set.
     */
    @Override public void setContentView() {
        setContentView(R.layout.module_message_activity_appointment_type_details2);
        mRootView = findViewById(R.id.rl_root);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        mTvTitle = (TextView) findViewById(R.id.tv_title);

        mTvReadNum = (TextView) findViewById(R.id.tv_read_num);
        mTvJoinNum = (TextView) findViewById(R.id.tv_join_num);
        mTvSource = (TextView) findViewById(R.id.tv_source);
        mTvTime = (TextView) findViewById(R.id.tv_time);

        createPresenter();
        // All four dimensions are dp_0, and the focus listener does nothing.
        mFastScrollWebView = FastScrollWebView.newInstance(this, (ViewGroup) findViewById(R.id.fl_container_webview), R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // An alpha of 00 makes the web view fully transparent, so the root background set by
        // setBackground shows through it.
        mFastScrollWebView.setBackgroundColor(Color.parseColor("#00ffffff"));
        mFastScrollWebView.setListener(new FastScrollWebView.OnScrollChangeListener() {
            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {}

            @Override
            public void onPageRight() {}

            // Moving focus to the button at the end of the page means the next key press acts on
            // the button rather than on the web view.
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
                LogUtils.e("onPageEnd");
                //到底，滚动按钮
                mBtnSubmit.requestFocus();
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // A positive difference means the vertical offset shrank, which is an upward
                // scroll; for example oldt 300 and t 250 give 50. A difference of zero takes the
                // downward branch.
                int i = oldt - t;
                if (i > 0) {
                    LogUtils.e("向上");
                } else {
                    LogUtils.e("向下");
                    // Focus jumps to the button only when the scroll is downward and the web view
                    // reports that it is at the bottom.
                    boolean bottom = mFastScrollWebView.isBottom();
                    if (bottom) {
                        //到底，滚动按钮
                        mBtnSubmit.requestFocus();
                    }
                }
            }
        });
        mBtnSubmit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                int action = event.getAction();
                int keyCode1 = event.getKeyCode();
                // Returning false leaves every key event to the button's default handling.
                return false;
            }
        });
        //调节页面，按钮获取焦点
        mFastScrollWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBtnSubmit.requestFocus();
                // Removing the listener makes it run once. If it stayed, every later layout pass
                // would pull focus back to the button.
                mFastScrollWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // What a submit does, for example opening a questionnaire or showing a dialog, is
                // decided by the presenter that was chosen for this mode.
                mPresenter.onSubmitClick();
            }
        });
        mPresenter.request(getIntent().getStringExtra(EXTRA_ID));
    }

    @Override
    public AppointmentTypeDetailsActivityContract.Presenter createPresenter() {
        // Any mode not listed, including an empty string, falls through to the default appointment
        // presenter.
        String mode = getIntent().getStringExtra(EXTRA_MODE);
        switch (mode) {
            case "model_appointment":
                mPresenter = new AppointmentTypeDetailsActivityPresenter(this, getIntent().getStringExtra(EXTRA_BTN_DYNAMIC_TEXT));
                break;
            // The two link presenters are built without the dynamic button text, so they produce
            // their own button labels.
            case "model_appointment_link":
                mPresenter = new AppointmentTypeLinkDetailsActivityPresenter(this);
                break;
            case "model_activity_link":
                mPresenter = new ActivitiesTypeLinkDetailsActivityPresenter(this);
                break;
            case "model_activity":
                mPresenter = new ActivitiesTypeDetailsActivityPresenter(this, getIntent().getStringExtra(EXTRA_BTN_DYNAMIC_TEXT));
                break;
            case "model_activity_team":
                mPresenter = new ActivitiesTeamTypeDetailsActivityPresenter(this, getIntent().getStringExtra(EXTRA_BTN_DYNAMIC_TEXT));
                break;
            case "model_activity_goods":
                mPresenter = new ActivitiesGoodsTypeDetailsActivityPresenter(this, getIntent().getStringExtra(EXTRA_BTN_DYNAMIC_TEXT));
                break;
            default:
                mPresenter = new AppointmentTypeDetailsActivityPresenter(this, getIntent().getStringExtra(EXTRA_BTN_DYNAMIC_TEXT));
        }
        return mPresenter;
    }

    /**
     * subscribeId and title are not shown; the header uses titleStr. The HTML is loaded with a
     * null base URL, so relative links inside contentStr have nothing to resolve against.
     */
    @Override public void setInfo(String subscribeId, String title, boolean isEnd, String titleStr, String contentStr) {
        setSubmitStatus(isEnd);
        mTvTitle.setText(titleStr);
        mFastScrollWebView.loadDataWithBaseURL(null, contentStr, "text/html;charset=utf-8", "utf-8", null);
    }

    @Override public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /**
     * The button is clickable and uses the active selector only when isEnd is true. Its label
     * always comes from the presenter for that same flag, so mPresenter must already exist when
     * this runs.
     */
    @Override public void setSubmitStatus(boolean isEnd) {
        mBtnSubmit.setClickable(isEnd);
        if (isEnd) {
            mBtnSubmit.setBackgroundResource(R.drawable.module_message_selector_btn);
        } else {
            mBtnSubmit.setBackgroundResource(R.drawable.module_message_selector_btn_notclick);
        }
        mBtnSubmit.setText(mPresenter.getSubmitBtnText(isEnd));
    }

    @Override public void goAppointmentAnswer(String mId, String mTitle, String mModule) {
        //走外部的第三方的，还是内部问卷等
        QuestionnaireDetailActivity.open(this, mId, mTitle, mModule);
    }

    @Override
    public void goActivityAnswer(String mId, String mTitle, String mModule) {
        Questionnaire2DetailActivity.open(this, mId, mTitle, mModule);
    }

    @Override public void goActivityTeamAnswer(ActivityVo vo) {
        // The module string passed here is fixed and does not depend on the launch mode.
        TinyWishActivity.open(this, "model_activies_team", vo);
    }

    @Override public void onBackPressed() {
        // Leaving with back always reports RESULT_OK, so the caller's callback receives the
        // presenter's flag whenever this screen closes this way.
        Intent intent = new Intent().putExtra(EXTRA_IS_LAST_ACTIVITY_CHANGE, mPresenter.isLastActivityChange());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override public void setLinkView(String subscribeId, String title, String content, boolean isEnd) {}

    /**
     * Each dialog method passes the support fragment manager to that dialog's newInstance; how the
     * dialog is then displayed depends on the dialog class.
     */
    @Override public void showIdCardReminderDialog() {
        IdCardReminderDialogFragment.newInstance(getSupportFragmentManager());
    }

    @Override public void showAppointmentSuccessDialog() {
        GoodsAppointmentSuccessDialogFragment.newInstance(getSupportFragmentManager());
    }

    @Override public void showAppointmentFailsDialog() {
        AppointmentFailsDialogFragment.newInstance(getSupportFragmentManager());
    }

    /**
     * 显示认证审核的dialog
     */
    @Override public void showCertificationAuditDialog() {
        CertificationAuditDialogFragment.newInstance(getSupportFragmentManager());
    }

    /**
     * 显示活动报名提示的dialog
     */
    @Override public void showActivitiesEnterTipDialog() {
        ActivitiesEnterTipFragment.newInstance(getSupportFragmentManager());
    }

    @Override public void setInfoView(int readNum, int joinNum, String source, String timeStamp) {
        // String.format here uses the default locale; for example readNum 12 displays as 12人阅读.
        mTvReadNum.setText(String.format("%d人阅读", readNum));
        mTvJoinNum.setText(String.format("%d人参与", joinNum));
        // An empty or null source only hides the view. The text is still set, so a null source
        // formats as 来源：null inside the hidden view.
        mTvSource.setVisibility(TextUtils.isEmpty(source) ? View.GONE : View.VISIBLE);
        mTvSource.setText(String.format("来源：%s", source));
        mTvTime.setText(timeStampToString(timeStamp));
    }

    /**
     * The string is read as epoch milliseconds, because that is what Date(long) expects. A null
     * value gives an empty string, and text that is not a number makes Long.parseLong throw
     * NumberFormatException.
     */
    private String timeStampToString(String timeStamp) {
        if (timeStamp == null) return "";
        long timeStampLong = Long.parseLong(timeStamp);
        // "HH" is the 24-hour field, so 13:05:00 prints as 13:05:00.
        SimpleDateFormat sdfDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdfDateFormat.format(new Date(timeStampLong));
    }

    @Override public void setBackground(int color) {
        mRootView.setBackgroundColor(color);
    }

    @Override public void onDestroy() {
        // The web view is torn down before super.onDestroy so it is released while the activity
        // still holds it.
        mFastScrollWebView.destroyView();
        super.onDestroy();
    }
}
