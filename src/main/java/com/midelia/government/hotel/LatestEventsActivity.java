/*
 * Displays a single static layout resource; onCreate adds no behavior beyond the base activity's
 * own setup, so the screen has no listeners or state.
 */
package com.midelia.government.hotel;

import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;

/**
 * 最新活动
 */
public class LatestEventsActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_latest_events);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
