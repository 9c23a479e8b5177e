/*
 * Hosts a titled screen around a load-more list fragment whose title, fragment and layout tweaks
 * come from a presenter chosen by the mode extra. open() puts the mode and an activity record into
 * the intent, and createPresenter picks the team presenter for MODEL_ACTIVITES_TEAM and the wish
 * presenter otherwise. onCreate asks the presenter for title and fragment and adds the fragment to
 * the container only when none is restored there. While created, the screen listens on the event
 * bus and reloads the list from the first page on a user-change event.
 */
package com.midelia.government.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.midelia.base.mvp.AbstractMvpActivity;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.contract.TinyWishActivityContract;
import com.midelia.government.common.presenter.nottab.ActivitiesTeamActivityPresenter;
import com.midelia.government.common.presenter.nottab.TinyWishActivityPresenter;

import helper.OnResultCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/module_message/activity/tiny_wish")
public class TinyWishActivity extends AbstractMvpActivity<TinyWishActivityContract.AbstractPresenter> implements TinyWishActivityContract.View {
    private TextView mTvTitle;
    /**
     * The list in the container; after recreation it points at the restored instance, so reloads
     * reach the fragment actually shown.
     */
    private AbstractLoadMoreListFragment mFragment;

    /**
     * 页面模式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        /**
         * Matched against the mode extra in createPresenter; any other value, or a missing one,
         * selects the wish presenter.
         */
        String MODEL_TINY_WISH = "0";
        String MODEL_ACTIVITES_TEAM = "1";
    }

    /**
     * In team mode createPresenter reads the record back as a Serializable extra and casts it to
     * ActivityVo.
     */
    public static void open(Context context, @Mode String mode, ActivityVo mData) {
        Intent intent = new Intent(context, TinyWishActivity.class);
        intent.putExtra("extra_key_model", mode);
        intent.putExtra("extra_key_data", mData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_message_activity_tiny_wish);
        // Registered before the fragment exists and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mTvTitle = ((TextView) findViewById(R.id.tv_title));
        // With no presenter, neither the title nor the fragment is set.
        if (mPresenter != null) {
            mTvTitle.setText(mPresenter.getTitle(getIntent()));
            if (mFragment == null) {
                mFragment = mPresenter.getFragment(getIntent());
            }
            // After a recreation the restored list stays and the new one is not added.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
                mFragment = (AbstractLoadMoreListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mFragment).commit();
            }
        }
    }
    @Override
    protected TinyWishActivityContract.AbstractPresenter createPresenter() {
        if (Mode.MODEL_ACTIVITES_TEAM.equals(getIntent().getStringExtra("extra_key_model"))){
            return new ActivitiesTeamActivityPresenter(this,(ActivityVo) getIntent().getSerializableExtra("extra_key_data"));
        }else{
            return new TinyWishActivityPresenter(this);
        }
    }

    /**
     * 登录成功刷新
     */
    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo vo) {
        // Reloads from the first page; the argument is not read, so passing null works.
        mFragment.loadFirstData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        new OnResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    otherLogin(null);
                }
            }
        };

        if (mPresenter instanceof TinyWishActivityPresenter){

        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setTitleSize(int size) {
        mTvTitle.setTextSize(size);
    }

    @Override
    public void setTitleMargin(int leftP, int topP, int rightP, int bottomP) {
        // Each argument is a dimension resource id, turned into pixels before the margins are
        // applied.
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) mTvTitle.getLayoutParams());
        layoutParams.setMargins(getResources().getDimensionPixelSize(leftP),getResources().getDimensionPixelSize(topP),getResources().getDimensionPixelSize(rightP),getResources().getDimensionPixelSize(bottomP));
    }

    @Override
    public void setListViewMargin(int leftP, int topP, int rightP, int bottomP) {
        // Same conversion as setTitleMargin, applied to the fragment container's margins.
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) findViewById(R.id.fl_container).getLayoutParams());
        layoutParams.setMargins(getResources().getDimensionPixelSize(leftP),getResources().getDimensionPixelSize(topP),getResources().getDimensionPixelSize(rightP),getResources().getDimensionPixelSize(bottomP));
    }
}
