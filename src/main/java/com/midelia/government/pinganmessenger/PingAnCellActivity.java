/*
 * Opens the notice screen for notice type "22". The title comes from the "title" intent extra and
 * falls back to the built-in label when the extra is missing or empty. A MessengerFragment with
 * type "22" and sub-type "0" is added to fl_container.
 */
package com.midelia.government.pinganmessenger;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;

/**
 * 平安细胞
 */

public class PingAnCellActivity extends BaseActivity {

    private TextView tvTitle;
    private RelativeLayout rlRoot;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_open_government);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "平安细胞" : getIntent().getStringExtra("title"));
        rlRoot.setBackgroundResource(R.drawable.bg_peaceful_home);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            MessengerFragment messengerFragment = MessengerFragment.newInstance("22", "0");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, messengerFragment).commit();
        }
    }
}
