/*
 * After StartActivity's login and page load, opens RemoteVideoActivity in a new task with
 * member_type set to "family", then finishes.
 */
package com.midelia.zhidiantv.activity;

import android.content.Intent;

import com.selrorel.camera.RemoteVideoActivity;

public class VideoEntryActivity extends StartActivity {

    @Override
    public void gotoMain() {
        Intent intent = new Intent(getApplicationContext(), RemoteVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("member_type", "family");
        startActivity(intent);
        finish();
    }
}
