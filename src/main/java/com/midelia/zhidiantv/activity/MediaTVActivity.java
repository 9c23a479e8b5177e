/*
 * After StartActivity's login and page load, opens MediaActivity in a new task and finishes,
 * skipping the protocol check.
 */
package com.midelia.zhidiantv.activity;

import android.content.Intent;

import com.midelia.government.hotel.MediaActivity;

public class MediaTVActivity extends StartActivity {

    @Override
    public void gotoMain() {
        Intent intent = new Intent(getApplicationContext(), MediaActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
