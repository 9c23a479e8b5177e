/*
 * Shows a screen with a yellow background, titled from the intent's "title" extra, and embeds a
 * MessageFragment built with fixed arguments in R.id.fl_container. It reuses the same layout as
 * its sibling screens and differs only in background, fragment arguments and item selector.
 * EventBus registration spans onCreate to onDestroy, and during that span each USER_CHANGE event
 * reloads the fragment's first page.
 */
package com.midelia.government.featureintroduction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.common.MessageFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HumanLandscapeActivity extends BaseActivity {

    private RelativeLayout rlRoot;
    private TextView tvTitle;
    private MessageFragment fragment;

    public static void open(Context context) {
        Intent intent = new Intent(context, HumanLandscapeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_open_government);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy, so that the bus stops calling
        // otherLogin after the activity is gone.
        EventBus.getDefault().register(this);
        rlRoot = findViewById(R.id.rl_root);
        tvTitle = findViewById(R.id.tv_title);

        rlRoot.setBackgroundResource(R.drawable.ic_bg_notice_yellow);
        // Null or empty extras collapse to "", so the title view is never given null.
        tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title"))?"":getIntent().getStringExtra("title"));
        fragment = MessageFragment.newInstance("29","0",R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_e99325);
        // The fragment receives the normalized view text, not the raw extra.
        fragment.setTitle(tvTitle.getText().toString());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,fragment).commit();
    }

    /**
     * Ignores the user object it receives; the USER_CHANGE tag alone decides that the list
     * reloads.
     */
    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo myTvBoxUserVo) {
        fragment.loadFirstData(true);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
