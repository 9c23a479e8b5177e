package com.midelia.government.pinganmessenger;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;

/**
 * Function: 以案说法页面跳转
 */

public class LawKnowledgeActivity extends BaseActivity {
    private TextView tvTitle;
    private RelativeLayout rlRoot;

    @Override
    public void setContentView() {
        // Shares the open-government layout with the other messenger screens.
        setContentView(R.layout.activity_open_government);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups rely on the layout already being set during super.onCreate.
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        tvTitle.setText("以案说法");
        rlRoot.setBackgroundResource(R.drawable.bg_peaceful_home);
        // The fragment is added only when there is no saved state to restore it from. The arguments "21" and "0" select what
        // MessengerFragment lists.
        if (savedInstanceState == null) {
            MessengerFragment messengerfragment = MessengerFragment.newInstance("21","0");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,messengerfragment).commit();
        }

    }
}
