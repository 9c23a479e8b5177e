/*
 * Entry screen that only shows the main layout, stopping the discovery service when created;
 * nothing here starts it again.
 */
package com.midelia.lib.forscreen.receive;

import android.os.Bundle;

import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.forscreen.receive.udp.DeviceWaitingSearchService;

public class MainActivity extends AbstractBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceWaitingSearchService.stopService(this);
        setContentView(R.layout.module_for_screen_receive_activity_main);
    }

}
