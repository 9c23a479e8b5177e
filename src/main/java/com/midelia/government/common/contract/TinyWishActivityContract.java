/*
 * Declares the contract for the TinyWish screen. An abstract MVP presenter bound to the view
 * supplies the title, the title background, the page background and the list fragment from the
 * launching intent. The view is tied to Activity lifecycle events and adjusts the title color,
 * size and margins.
 */
package com.midelia.government.common.contract;

import android.content.Intent;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.midelia.base.mvp.AbstractMvpActivityPresenter;
import com.midelia.base.mvp.MvpViewInterface;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface TinyWishActivityContract {

    abstract class AbstractPresenter extends AbstractMvpActivityPresenter<View> {

        /**
         * The view is handed to AbstractMvpActivityPresenter at construction, so each presenter is
         * bound to the view it was created with.
         */
        public AbstractPresenter(View tinyWishActivityView) {
            super(tinyWishActivityView);
        }

        @DrawableRes
        public abstract int getTitleBgRes();

        public abstract AbstractLoadMoreListFragment getFragment(Intent intent);

        public abstract String getTitle(@NonNull Intent getIntent);

        @DrawableRes
        public abstract int getBgRes();
    }

    interface View extends MvpViewInterface<ActivityEvent> {
        void setTitleColor(@ColorInt int color);

        void setTitleSize(int sizeRes);

        void setListViewMargin(@DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom);

        void setTitleMargin(@DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom);
    }
}
