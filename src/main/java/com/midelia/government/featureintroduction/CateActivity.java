/*
 * Shows a screen with a green background, titled from the intent's "title" extra, and embeds a
 * MessageFragment built with fixed arguments in R.id.fl_container. The activity registers with the
 * default EventBus in onCreate and unregisters in onDestroy. While registered, each USER_CHANGE
 * event makes the fragment reload its first page of data.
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

public class CateActivity extends BaseActivity {

    private RelativeLayout rlRoot;
    private TextView tvTitle;
    private MessageFragment fragment;

    public static void open(Context context) {
        Intent intent = new Intent(context, CateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_open_government);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy, so USER_CHANGE delivery to this
        // activity stops once it is destroyed.
        EventBus.getDefault().register(this);
        rlRoot = findViewById(R.id.rl_root);
        tvTitle = findViewById(R.id.tv_title);

        rlRoot.setBackgroundResource(R.drawable.ic_bg_notice_green);
        // A missing or empty "title" extra becomes "", so the title view never receives null.
        tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title"))?"":getIntent().getStringExtra("title"));
        fragment = MessageFragment.newInstance("30","0",R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_30c27f_border_30c27f);
        // Reads the title back from the view, so the fragment gets the normalized text ("" when no
        // title was passed) rather than the raw extra.
        fragment.setTitle(tvTitle.getText().toString());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,fragment).commit();

    }

    /**
     * The event payload is unused; any post with the USER_CHANGE tag triggers the reload.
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
