/*
 * Hosts a MessageFragment under a title taken from the "title" intent extra, on a purple
 * background. It registers with EventBus in onCreate and unregisters in onDestroy, so the
 * "USER_CHANGE" subscriber only fires while the activity lives. Each such event makes the fragment
 * reload its first page.
 */
package com.midelia.government.streetdynamic;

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
 * 개황
 */
public class StreetMienActivity extends BaseActivity {
    private RelativeLayout rlRoot;
    private TextView tvTitle;
    private MessageFragment fragment;
    /**
     * Starts the screen without a "title" extra, so the title shows as blank.
     */
    public static void open(Context mContext){
        Intent intent=new Intent(mContext,StreetMienActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_open_government);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlRoot.setBackgroundResource(R.drawable.bgpurpler);
        // A missing or empty extra is shown as an empty string instead of null.
        tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "" : getIntent().getStringExtra("title"));
        fragment= MessageFragment.newInstance("24","0", R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_aa67f6_border_aa67f6);
        // The title is read back from the TextView, so the fragment gets exactly the text shown,
        // including the blank case.
        fragment.setTitle(tvTitle.getText().toString());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,fragment).commit();


    }
    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo vo){
        // Any user change refreshes the fragment's list from its first page; the event's user
        // object itself is not used.
        fragment.loadFirstData(true);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
