/*
 * Shows a titled message screen on a yellow background. It adds a MessageFragment, created with
 * fixed arguments, into fl_container. When a USER_CHANGE event arrives, it reloads that fragment's
 * first data. The activity registers with the event bus in onCreate and unregisters in onDestroy,
 * so the subscriber runs only between those two calls.
 */
package com.midelia.government.safetyknowledgeschool;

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

/**
 * 功能描述 :安全知识小课堂
 */


public class SafetyKnowledgeActivity extends BaseActivity {

    private RelativeLayout rlRoot;
    private TextView tvTitle;
    private MessageFragment fragment;

    /**
     * Starts the activity without a title extra, so a screen opened this way shows an empty title.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context,SafetyKnowledgeActivity.class));
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_open_government);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlRoot.setBackgroundResource(R.drawable.ic_bg_notice_yellow);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra shows as empty text.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : getIntent().getStringExtra("title"));
        fragment = MessageFragment.newInstance("39", "0",
                R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_e99325);
        // The fragment takes the title from the view's text, so it gets the same string, including
        // the empty case.
        fragment.setTitle(tvTitle.getText().toString());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();

    }

    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo vo) {
        // Passing true asks the fragment to reload its first data after the user changes; the
        // event's user object itself is not used.
        fragment.loadFirstData(true);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
