/*
 * Shows the membership management layout and focuses its icon on creation, so remote-control
 * navigation starts there.
 */
package com.telrinia.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;

public class VipManagementActivity extends BaseActivity {

    public  static void open(Context context){
        Intent intent =new Intent(context,VipManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {

        setContentView(R.layout.activity_vip_management);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initial focus target for D-pad navigation.
        findViewById(R.id.iv_vip_manager).requestFocus();
    }
}
