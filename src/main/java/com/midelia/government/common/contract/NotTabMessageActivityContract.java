package com.midelia.government.common.contract;

import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.midelia.base.widget.list.AbstractLoadMoreListFragment;

/**
 * Contract for the message page that shows a single list fragment without tabs.
 */
public interface NotTabMessageActivityContract {

    interface Presenter {

        /**
         * Has a default body in the helper class, which picks a color or the getBgRes drawable.
         */
        void setBgImg(Intent intent, android.view.View activity_message_bg);

        /**
         * Receives "4" or "5" from the default onCheckedChanged.
         */
        void switchStatus(String string);

        void onCheckedChanged(boolean isChecked);

        @DrawableRes
        int getBgRes();

        String getTitle(@NonNull Intent intent);

        @DrawableRes
        int getTitleBgRes();

        AbstractLoadMoreListFragment getFragment(Intent intent);
    }

    interface View {
        Presenter createPresenter();
        void setStatusVisibility(boolean isVisibility);
    }
}
