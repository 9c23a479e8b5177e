/*
 * Shows live readings from a health measuring device. Each reading or state arrives as a tagged
 * event on the default EventBus and is written into its own TextView on the main thread.
 * Subscribers are registered only while the view exists, from onViewCreated to onDestroyView, and
 * both buttons post tagged empty-string events instead of calling anything directly.
 */
package com.telrinia.health.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.telrinia.R;
import com.telrinia.health.MainActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 健康检测 live page: shows the state of the USB health meter and each reading as the hub
 * service reports it, and opens the history ("historyClick") or the device guides
 * ("operatorClick") through the host activity.
 */
public class MainTestFragment extends AbstractBaseFragment {
    /**
     * Argument key for the title shown at the top of the page.
     */
    private static final String ARG_TITLE = "title";

    private TextView tvState;
    private TextView tvWeight;
    private TextView tvTemperature;
    private TextView tvBloodSugar;
    private TextView tvHighPressure;
    private TextView tvLowPressure;
    private TextView tvPulse;
    private TextView tvFat;

    /**
     * The title travels in the arguments, so it survives fragment recreation.
     */
    public static MainTestFragment newInstance(String title) {
        MainTestFragment fragment = new MainTestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_test, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ((TextView) v.findViewById(R.id.tv_test_title)).setText(getArguments() == null ? "" : getArguments().getString(ARG_TITLE));
        tvState = (TextView) v.findViewById(R.id.tv_test_state);
        tvWeight = (TextView) v.findViewById(R.id.tv_weight);
        tvTemperature = (TextView) v.findViewById(R.id.tv_temperature);
        tvBloodSugar = (TextView) v.findViewById(R.id.tv_blood_sugar);
        tvHighPressure = (TextView) v.findViewById(R.id.tv_high_pressure);
        tvLowPressure = (TextView) v.findViewById(R.id.tv_low_pressure);
        tvPulse = (TextView) v.findViewById(R.id.tv_pulse);
        tvFat = (TextView) v.findViewById(R.id.tv_fat);
        v.findViewById(R.id.btn_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payload is an empty string; only the tag carries meaning, and receivers must
                // subscribe with that tag.
                EventBus.getDefault().post("", MainActivity.TAG_STR.historyClick);
            }
        });
        v.findViewById(R.id.btn_operator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post("", MainActivity.TAG_STR.operatorClick);
            }
        });
        // Gives the history button initial focus so key navigation has a starting point.
        v.findViewById(R.id.btn_history).requestFocus();
        // Registered after every TextView is found, so no subscriber can run against an unset
        // field.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes, so late events never write to detached views and the
        // bus no longer holds the fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * ThreadMode.MAIN delivers on the main thread, as TextView updates require; this handler takes
     * Object while the other state handlers take String.
     */
    @Subscriber(tag = "READY_GO", mode = ThreadMode.MAIN)
    private void readyGo(Object data) {
        tvState.setText(R.string.health_test_ready);
    }

    @Subscriber(tag = "TESTING", mode = ThreadMode.MAIN)
    private void testing(String data) {
        tvState.setText(R.string.health_test_testing);
    }

    /**
     * The tag is matched exactly as written, trailing space included.
     */
    @Subscriber(tag = "STOP_TEST ", mode = ThreadMode.MAIN)
    private void stopTest(String data) {
        tvState.setText(R.string.health_test_stop);
    }

    /**
     * Also matched with its trailing space.
     */
    @Subscriber(tag = "ERORR_TIP ", mode = ThreadMode.MAIN)
    private void errorTip(String data) {
        tvState.setText(R.string.health_test_error);
    }

    @Subscriber(tag = "LOW_POWER", mode = ThreadMode.MAIN)
    private void lowPower(String data) {
        tvState.setText(R.string.health_test_low_power);
    }

    @Subscriber(tag = "SHUT_DOWN", mode = ThreadMode.MAIN)
    private void shutDown(String data) {
        tvState.setText(R.string.health_test_shut_down);
    }

    /**
     * The float is appended as Java prints it, e.g. 65.5 gives "65.5kg"; a null value gives
     * "nullkg".
     */
    @Subscriber(tag = "User_WEIGHT", mode = ThreadMode.MAIN)
    private void weight(Float value) {
        tvWeight.setText(value + "kg");
    }

    @Subscriber(tag = "WEN_DU", mode = ThreadMode.MAIN)
    private void temperature(Float value) {
        tvTemperature.setText(value + "℃");
    }

    @Subscriber(tag = "XUE_TANG_ZHI", mode = ThreadMode.MAIN)
    private void bloodSugar(Float value) {
        tvBloodSugar.setText(value + "mmol/L");
    }

    /**
     * Integer readings print without decimals, e.g. 120 gives "120mmHg".
     */
    @Subscriber(tag = "XUE_YA_GAO_YA", mode = ThreadMode.MAIN)
    private void highPressure(Integer value) {
        tvHighPressure.setText(value + "mmHg");
    }

    /**
     * The leading and trailing spaces are part of this tag.
     */
    @Subscriber(tag = " XUE_YA_DI_YA ", mode = ThreadMode.MAIN)
    private void lowPressure(Integer value) {
        tvLowPressure.setText(value + "mmHg");
    }

    @Subscriber(tag = "XUE_YA_MAI_BO", mode = ThreadMode.MAIN)
    private void pulse(Integer value) {
        // E.g. 72 gives "72次/分".
        tvPulse.setText(value + "次/分");
    }

    @Subscriber(tag = "ZHI_FANG_LU", mode = ThreadMode.MAIN)
    private void fat(Float value) {
        // E.g. 23.5 gives "23.5%".
        tvFat.setText(value + "%");
    }
}
