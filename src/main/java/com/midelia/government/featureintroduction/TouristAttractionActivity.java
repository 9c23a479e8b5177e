/*
 * Shows a screen with a blue background, titled from the intent's "title" extra, and embeds a
 * MessageFragment built with fixed arguments in R.id.fl_container. The layout is shared with the
 * other introduction screens; only the background, fragment arguments and item selector differ.
 * Between the EventBus register in onCreate and the unregister in onDestroy, each USER_CHANGE
 * event makes the fragment reload its first page.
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

public class TouristAttractionActivity extends BaseActivity {

    private RelativeLayout rlRoot;
    private TextView tvTitle;
    private MessageFragment fragment;

    public static void open(Context context) {
        Intent intent = new Intent(context, TouristAttractionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_open_government);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by the unregister in onDestroy, so that events stop reaching this activity
        // after it is destroyed.
        EventBus.getDefault().register(this);
        rlRoot = findViewById(R.id.rl_root);
        tvTitle = findViewById(R.id.tv_title);

        rlRoot.setBackgroundResource(R.drawable.bgblue);
        // Turns a null or empty "title" extra into "", so setText never sees null.
        tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title"))?"":getIntent().getStringExtra("title"));
        fragment = MessageFragment.newInstance("31","0",R.drawable.selector_normal_bg_00ffffff_border_87ffffff_other_bg_0096d3_border_66bcfe);
        // Uses the text already set on the view, so the fragment gets "" when no title was
        // supplied.
        fragment.setTitle(tvTitle.getText().toString());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container,fragment).commit();
    }

    /**
     * Whatever user object is posted, the handler only calls loadFirstData(true) on the embedded
     * fragment.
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
