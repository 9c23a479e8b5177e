package com.midelia.government.publicservice;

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

public class RecruitmentInfoActivity extends BaseActivity {
    private RelativeLayout rlRoot;
    private TextView tvTitle;
    private MessageFragment fragment;
    public static void open(Context context){
        context.startActivity(new Intent(context,RecruitmentInfoActivity.class));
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
        tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title"))?"":getIntent().getStringExtra("title"));

        fragment = MessageFragment.newInstance("44", "0", R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_e99325_border_e99325);
        fragment.setTitle(tvTitle.getText().toString());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,fragment).commit();
    }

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
