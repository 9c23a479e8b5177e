/*
 * Presenter for the activity list page, driven by the ActivityVo given at construction. It uses
 * the object's title when it has one. Before building the list fragment it styles the title and
 * list margins through the view. It returns 0 for both background resources instead of a drawable
 * id.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.ActivitiesTeamListFragment;
import com.midelia.government.common.contract.TinyWishActivityContract;

/**
 * 活动 列表 页
 */
public class ActivitiesTeamActivityPresenter extends TinyWishActivityContract.AbstractPresenter {
    /**
     * This can be null. getTitle checks for that, and the value is passed unchanged to the list
     * fragment.
     */
    private ActivityVo mActivityVo=null;
    public ActivitiesTeamActivityPresenter(TinyWishActivityContract.View view,ActivityVo vo) {
        super(view);
        mActivityVo=vo;
    }

    @Override
    public String getTitle(@NonNull Intent intent) {
        // A null object or an empty title falls back to the fixed default text; the intent is not
        // consulted.
        if(mActivityVo!=null&&!TextUtils.isEmpty(mActivityVo.getTitle())){
            return mActivityVo.getTitle();
        }
        return "活动表单";
    }

    @Override
    public AbstractLoadMoreListFragment getFragment(Intent intent) {
        // These view settings are applied on every getFragment call, before the fragment is
        // created. The four margin arguments are dimension resource ids, not pixel values.
        mView.setTitleSize(23);
        mView.setTitleColor(Color.parseColor("#333333"));
        mView.setTitleMargin(R.dimen.dp_28 , R.dimen.dp_14 , R.dimen.dp_0 , R.dimen.dp_0);
        mView.setListViewMargin(R.dimen.dp_13 ,R.dimen.dp_37 , R.dimen.dp_0 ,R.dimen.dp_24);
        // The same ActivityVo given to the constructor is passed on, and may be null.
        return ActivitiesTeamListFragment.newInstance(mActivityVo);
    }

    @Override
    public int getBgRes() {
        return 0;
    }

    @Override
    public int getTitleBgRes() {
        return 0;
    }
}
