/*
 * Displays a single static layout resource; onCreate adds no behavior beyond the base activity's
 * own setup, so the screen has no listeners or state.
 */
package com.midelia.government.hotel;

import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;

/**
 * 酒店介绍
 */
public class HotelIntroductionActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_hotel_introduction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
