/*
 * After StartActivity's login and page load, fires the implicit ACTION_LOGIN intent in a new task
 * instead of opening MainActivity, then finishes.
 */
package com.midelia.zhidiantv.activity;

import android.content.Intent;

/**
 * 跳转到登录页面启动代理页面
 */

public class LoginActivityProxy extends StartActivity{

    public static final String ACTION_LOGIN = "action.selrorel.login";

    @Override
    public void gotoMain() {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
