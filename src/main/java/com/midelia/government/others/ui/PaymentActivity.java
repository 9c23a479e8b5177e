/*
 * Shows the payment layout and nothing else: setContentView inflates it, and onCreate adds no work
 * beyond the base class.
 */
package com.midelia.government.others.ui;

import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;

public class PaymentActivity extends BaseActivity {
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_payment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
