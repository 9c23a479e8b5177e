package com.zalsanix.integation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.midelia.zhidiantv.activity.StartActivity;

/**
 * Target of the launcher's restart: the alarm set before the process ends opens it, and it starts
 * the app again from the splash screen.
 */
public class LauncherSwitch2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
