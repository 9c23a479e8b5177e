/*
 * Hosts one registration fragment built from the record passed in the launching intent, and owns
 * an enter button that talks to that fragment only through EventBus events. The button stays
 * invisible until a TYPE_UI event with Boolean data arrives, which also picks one of two sizes for
 * it. Clicks post a TYPE_SUBMIT event, at most one per second.
 */
package com.midelia.government.activies;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.tv.TvBaseActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.selrorel.lib.restapi.vo.oldpeople.DetailInformationAppointmentVo;
import com.midelia.base.widget.CommonButton;
import com.midelia.government.R;
import com.midelia.government.activies.event.ActivitiesRegistrationPeriodEvent;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Reachable through ARouter at this path; the launcher must put the record under extra_key_data.
 */
@Route(path = "/module_message/activity/activities_registration_period")
public class ActivitiesRegistrationPeriodActivity extends TvBaseActivity {
    private CommonButton mBtnEnter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_message_activity_activities_registration_periond);
        mBtnEnter = (CommonButton) findViewById(R.id.btn_enter);
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // The fragment is added only when none with this tag exists, so the instance restored
        // after recreation is not duplicated.
        if (supportFragmentManager
                .findFragmentByTag("ActivitiesRegistrationPeriodFragment") == null) {
            // The extra is cast to DetailInformationAppointmentVo, so any other Serializable type
            // throws ClassCastException here.
            ActivitiesRegistrationPeriodFragment fragment = ActivitiesRegistrationPeriodFragment.newInstance((DetailInformationAppointmentVo) getIntent().getSerializableExtra("extra_key_data"));
            supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment, "ActivitiesRegistrationPeriodFragment").commit();
        }

        // The button is hidden but still takes layout space until the UI event decides its size.
        mBtnEnter.setVisibility(View.INVISIBLE);

        // Each style sets two colors and two dp sizes; the pressed and focused styles share the
        // same colors, and build applies all three.
        mBtnEnter.addStyle(CommonButton.Style.NORMAL, Color.parseColor("#fff1bfbc"), Color.parseColor("#fff1bfbc"), DisplayHelper.dp2px(6), DisplayHelper.dp2px(1))
                .addStyle(CommonButton.Style.PRESSED, Color.parseColor("#ffd12d23"), Color.parseColor("#ffd12d23"), DisplayHelper.dp2px(6), DisplayHelper.dp2px(1))
                .addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#ffd12d23"), Color.parseColor("#ffd12d23"), DisplayHelper.dp2px(6), DisplayHelper.dp2px(1)).build();

        // throttleFirst passes the first click and drops any others within the next second, so
        // repeated presses post at most one submit per second; stream errors are only logged.
        RxView.clicks(mBtnEnter).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        EventBus.getDefault().post(new ActivitiesRegistrationPeriodEvent(ActivitiesRegistrationPeriodEvent.Type.TYPE_SUBMIT, 0));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                }
        );
    }

    /**
     * Only TYPE_UI events carrying a Boolean change the button; any other type or data is ignored.
     */
    @Subscriber
    public void onEnterEvent(ActivitiesRegistrationPeriodEvent event) {
        if (event.getType() == ActivitiesRegistrationPeriodEvent.Type.TYPE_UI) {
            if (event.getData() instanceof Boolean) {
                boolean isEnter = (boolean) event.getData();

                // The cast needs the parent layout to give margin layout params, or it throws.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBtnEnter.getLayoutParams();
                // true gives a narrow 40 by 160 dp button with 20 sp text and 10 dp side padding,
                // 12.5 dp from the right and 54 dp from the bottom; false gives a 180 dp square
                // with 30 sp text and no padding, 50 dp from the right and 76 dp from the bottom.
                if (isEnter) {
                    layoutParams.setMargins(0, 0, DisplayHelper.dp2px(12.50f), DisplayHelper.dp2px(54));
                    // The end margin copies the right margin so the spacing also holds where the
                    // layout resolves margins by start and end.
                    layoutParams.setMarginEnd(DisplayHelper.dp2px(12.50f));
                    layoutParams.width = DisplayHelper.dp2px(40);
                    layoutParams.height = DisplayHelper.dp2px(160);

                    mBtnEnter.setLayoutParams(layoutParams);
                    mBtnEnter.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                    mBtnEnter.setPadding(DisplayHelper.dp2px(10), 0, DisplayHelper.dp2px(10), 0);
                } else {
                    layoutParams.setMargins(0, 0, DisplayHelper.dp2px(50), DisplayHelper.dp2px(76));
                    layoutParams.setMarginEnd(DisplayHelper.dp2px(50));
                    layoutParams.width = DisplayHelper.dp2px(180);
                    layoutParams.height = DisplayHelper.dp2px(180);
                    mBtnEnter.setLayoutParams(layoutParams);
                    mBtnEnter.setTextSize(TypedValue.COMPLEX_UNIT_SP,30);
                    mBtnEnter.setPadding(0, 0, 0, 0);
                }
                mBtnEnter.setVisibility(View.VISIBLE);
            }
        }
    }
}
