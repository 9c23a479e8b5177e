/*
 * Presenter for the merchant type list screen: the background and title drawables are fixed, while
 * the title and the fragment come from the ActionVo given at construction.
 */
package com.selrorel.shop.main.contracts;

import android.text.TextUtils;

import com.selrorel.shop.R;
import com.selrorel.shop.main.MerchantTypeListFragment;
import com.midelia.componentbase.vo.ActionVo;

public class MerchantTypeListActivityPresenter implements MerchantTypeListActivityContract.Presenter {

    private MerchantTypeListActivityContract.View mView;
    private ActionVo mActionVo;

    public MerchantTypeListActivityPresenter(MerchantTypeListActivityContract.View view, ActionVo actionVo) {
        mView = view;
        mActionVo = actionVo;
    }

    @Override
    public int getBgRes() {
        return R.drawable.bg_main;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle() {
        // A null or empty title falls back to the default text, so an ActionVo without a title
        // still yields a heading.
        String title = mActionVo.getTitle();
        return TextUtils.isEmpty(title) ? "家庭服务" : title;
    }

    @Override
    public MerchantTypeListFragment getFragment() {
        return MerchantTypeListFragment.newInstance(mActionVo.getShopId());
    }
}
