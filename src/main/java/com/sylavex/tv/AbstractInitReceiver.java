/*
 * Base receiver for module-initialization broadcasts: each broadcast it receives posts the string
 * "INITACTION" on the default EventBus under the VIEWLOG tag, whatever the intent holds.
 */
package com.sylavex.tv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.simple.eventbus.EventBus;

/**
 * 模块初始化的的抽象广播类
 * 
 */
public abstract class AbstractInitReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String modulName = this.getClass().getName();
        // A subclass that overrides onReceive must call super to keep this post.
        EventBus.getDefault().post("INITACTION", EVENTTAG.VIEWLOG);

    }

}
