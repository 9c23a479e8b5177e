/*
 * Pairs a view that sets its background with a presenter that supplies the background and title
 * drawables, the title text and the load-more list fragment to show.
 */
package com.selrorel.shop.main.contracts;

import android.support.annotation.DrawableRes;

import com.sylavex.tv.contract.BaseViewInterface;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;

public interface MerchantTypeListActivityContract {

    interface View extends BaseViewInterface<Presenter> {

        void setBgImg();
    }

    interface Presenter {

        @DrawableRes
        int getBgRes();

        @DrawableRes
        int getTitleBgRes();

        String getTitle();

        AbstractLoadMoreListFragment getFragment();
    }
}
