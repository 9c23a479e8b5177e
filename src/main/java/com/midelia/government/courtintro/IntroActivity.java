/*
 * Hosts a titled introduction page that renders HTML in a FastScrollWebView or, when there is no
 * content, an empty-state text. open() packs the title, data and mode into the Intent. onCreate
 * builds the views, picks a presenter from the mode extra and calls request(). The presenter then
 * drives the page only through setEmptyView() and setIntroText(), and it may do so synchronously
 * inside request().
 */
package com.midelia.government.courtintro;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.government.R;

public class IntroActivity extends BaseActivity implements IntroActivityContract.View {
    private static final String KEY_TITLE = "title";
    private static final String KEY_DATA = "intent_key_data";
    private static final String KEY_MODE = "key_mode";
    private static final String VALUE_MODE_INTRO_OLD_PEOPLE = "value_mode_intro_old_people";
    private static final String VALUE_MODE_INTRO_AD = "value_mode_intro_ad";
    private static final String VALUE_MODE_INTRO_NEIGHBORHOOD = "value_mode_intro_neighborhood";
    private static final String VALUE_MODE_INTRO_PROPERTY = "value_mode_intro_property";

    private TextView mTvTitle;
    private TextView mTvEmptyView;
    private FastScrollWebView mWebView;

    private IntroActivityContract.Presenter mPresenter;

    /**
     * way reaches only the neighborhood and ad presenters. mode should equal one of the
     * VALUE_MODE_ constants; any other value falls through to the property presenter.
     */
    public static void open(Context context, String pageTitle, String way, String mode) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.putExtra(KEY_TITLE, pageTitle);
        intent.putExtra(KEY_DATA, way);
        intent.putExtra(KEY_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because AdActivityPresenter calls setEmptyView and setIntroText
        // within request(), and those would otherwise hit a null mWebView.
        initView();
        mPresenter = createPresenter();
        mPresenter.request();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.module_message_activity_intro);
    }

    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvEmptyView = (TextView) findViewById(R.id.tv_empty_view);
        mWebView = FastScrollWebView.newInstance(this,
                (ViewGroup) findViewById(R.id.fl_container),
                R.dimen.dp_0,
                R.dimen.dp_0,
                R.dimen.dp_0,
                R.dimen.dp_0,
                null);
        mWebView.requestFocus();

        // setCompoundDrawables needs bounds before it can draw the image, so the image is fixed
        // here at dp_150 square.
        Drawable emptyDrawable = ContextCompat.getDrawable(this, R.drawable.img_empty2);
        emptyDrawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_150), getResources().getDimensionPixelOffset(R.dimen.dp_150));
        mTvEmptyView.setCompoundDrawables(null, emptyDrawable, null, null);

        final String title = getIntent().getStringExtra(KEY_TITLE);
        // A null or empty title extra falls back to the neibohood string resource.
        mTvTitle.setText(TextUtils.isEmpty(title)
                ? getString(R.string.neibohood)
                : title);
    }

    @Override
    public void setIntroText(String intro) {
        mWebView.loadDataWithBaseURL(null, intro, "text/html", "UTF-8", null);
    }

    @Override
    public void setEmptyView(boolean flag) {
        // Exactly one of the two views is shown: true shows the empty text, false shows the web
        // page.
        mWebView.setVisibility(flag ? android.view.View.GONE : android.view.View.VISIBLE);
        mTvEmptyView.setVisibility(flag ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public IntroActivityContract.Presenter createPresenter() {
        String mode = getIntent().getStringExtra(KEY_MODE);
        // A switch on a null String throws NullPointerException, so a missing mode is mapped to
        // the empty string, which then reaches the default branch.
        switch (mode == null ? "" : mode) {
            case VALUE_MODE_INTRO_NEIGHBORHOOD:
                mPresenter = new NeighborhoodIntroductionActivityPresenter(this, getIntent().getStringExtra(KEY_DATA));
                break;
            case VALUE_MODE_INTRO_AD:
                mPresenter = new AdActivityPresenter(this, getIntent().getStringExtra(KEY_DATA));
                break;
            case VALUE_MODE_INTRO_OLD_PEOPLE:
                mPresenter = new OldPeopleIntroActivityPresenter(this);
                break;
            case VALUE_MODE_INTRO_PROPERTY: // 物业项目简介, 未传递模式时也走此分支
            default:
                mPresenter = new PropertyIntroActivityPresenter(this);
                break;
        }
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        // Tears down the web view before the base class finishes destroying the activity.
        mWebView.destroyView();
        super.onDestroy();
    }

}
