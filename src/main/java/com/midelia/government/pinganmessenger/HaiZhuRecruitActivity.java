/*
 * Screen that reuses the activity_open_government layout, sets its own title and background, and
 * hosts a MessengerFragment in fl_container.
 */
package com.midelia.government.pinganmessenger;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;

/**
 * Function: 海珠招聘页面
 */

public class HaiZhuRecruitActivity extends BaseActivity {
    private TextView tvTitle;
    private RelativeLayout rlRoot;

    @Override
    public void setContentView() {
        // The layout is shared with other screens, and onCreate looks up tv_title and rl_root in
        // it, so both ids must exist there.
        setContentView(R.layout.activity_open_government);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        tvTitle.setText("海珠招聘");
        // The background is set in code, so the shared layout needs no screen-specific drawable.
        rlRoot.setBackgroundResource(R.drawable.bg_peaceful_home);
        // The fragment is added on the first onCreate call only. The arguments "23" and "0" select what
        // MessengerFragment lists.
        if (savedInstanceState == null) {
            MessengerFragment messengerfragment = MessengerFragment.newInstance("23", "0");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, messengerfragment).commit();
        }

    }
}
