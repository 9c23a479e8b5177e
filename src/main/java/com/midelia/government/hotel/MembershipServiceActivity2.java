/*
 * Displays a fixed layout with no behavior; other screens open it through the static enter helper
 * instead of building the intent themselves.
 */
package com.midelia.government.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;

public class MembershipServiceActivity2 extends BaseActivity {

    /**
     * Builds an explicit intent with no extras, so the opened screen receives no input data.
     */
    public static void enter(Context context){
        Intent intent = new Intent(context, MembershipServiceActivity2.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_membership_service2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
