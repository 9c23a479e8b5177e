/*
 * After StartActivity's login and page load, opens ShopActivity in a new task and closes itself.
 */
package com.midelia.zhidiantv.activity;

import android.content.Intent;

import com.selrorel.shop.main.ShopActivity;

public class ShoppingActivity extends StartActivity {

    @Override
    public void gotoMain() {
        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
