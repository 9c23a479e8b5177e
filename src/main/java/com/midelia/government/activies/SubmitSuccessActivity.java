/*
 * Confirmation screen opened by route after a successful registration submit. It styles one
 * button, moves focus to it after the first layout and finishes on a click. Clicks are throttled
 * to one per second. Every call to finish posts a TYPE_SUBMIT_SUCCESS event on the EventBus before
 * the activity closes, so subscribers learn the flow is done.
 */
package com.midelia.government.activies;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.tv.TvBaseActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.midelia.base.widget.CommonButton;
import com.midelia.government.R;
import com.midelia.government.activies.event.ActivitiesRegistrationPeriodEvent;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@Route(path = "/module_message/activity/submit_success")
public class SubmitSuccessActivity extends TvBaseActivity {

    private CommonButton mBtnEnter;
    private ImageView mIvImgWxPublic;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_message_activity_subbmit_success);
        mBtnEnter = (CommonButton) findViewById(R.id.btn_enter);
        mIvImgWxPublic = (ImageView) findViewById(R.id.iv_img_wx_public);

        // Normal style has a transparent fill with a red stroke, focused and pressed styles a red
        // fill; all use 6dp corners and 1dp stroke.
        mBtnEnter.
                addStyle(CommonButton.Style.NORMAL,
                        Color.parseColor("#00ffffff"),
                        Color.parseColor("#D1000B"),
                        DisplayHelper.dp2px(6),
                        DisplayHelper.dp2px(1))
                .addStyle(CommonButton.Style.FOCUSED,
                        Color.parseColor("#D1000B"),
                        Color.parseColor("#D1000B"),
                        DisplayHelper.dp2px(6),
                        DisplayHelper.dp2px(1))
                .addStyle(CommonButton.Style.PRESSED,
                        Color.parseColor("#D1000B"),
                        Color.parseColor("#D1000B"),
                        DisplayHelper.dp2px(6),
                        DisplayHelper.dp2px(1))
                .build();
        mBtnEnter.setTextColor(Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#d1000b"));
        // Focus is requested after the first global layout, when the button is laid out, and the
        // listener removes itself so later layouts do not pull focus back.
        mBtnEnter.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mBtnEnter.requestFocus();
                        mBtnEnter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a quick double press calls finish once.
        RxView.clicks(mBtnEnter).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * Posting here instead of in the click handler covers every path that calls finish, with 0 as
     * the event's second value.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new ActivitiesRegistrationPeriodEvent(ActivitiesRegistrationPeriodEvent.Type.TYPE_SUBMIT_SUCCESS, 0));
        super.finish();
    }
}
