/*
 * Activity that only supplies the activity_yueba layout; its onCreate adds nothing beyond the base
 * class.
 */
package com.lorrevik.courtshooting;

import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.lorrevik.R;

public class YuebaActivity extends BaseActivity {
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_yueba);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
