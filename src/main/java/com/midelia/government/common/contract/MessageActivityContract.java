package com.midelia.government.common.contract;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.sylavex.tv.contract.BaseViewInterface;
import com.midelia.government.mycommunitys.TitleTab;

import java.util.ArrayList;

import rx.Observable;

public interface MessageActivityContract {
    interface Presenter {
        void initFragmentList(String types, String subType, String allName, boolean isChecked);

        /**
         * Has a default body in the helper class that builds one fragment per key and label pair.
         */
        void splitTypes(String types);

        void splitTypesAndSubTypes(String types, String subTypes);

        /**
         * Default returns false, meaning no "all" tab was added.
         */
        boolean addTabAll(String types, String subTypes, String allName);

        String getTitle(@NonNull Intent intent);

        ArrayList<TitleTab> getTabList();

        ArrayList<Fragment> getFragmentList();

        void onCheckedChanged(boolean isChecked);

        /**
         * Receives "4" or "5" from the default onCheckedChanged.
         */
        void switchStatus(String string);

        Observable<ArrayList<TitleTab>> getTabUnreadList();

        /**
         * Default body sets a color, an image-derived color or the getBgRes drawable.
         */
        void setBgImg(Intent intent, android.view.View view);

        /**
         * Fallback background used when no image URL is given or no swatch is found.
         */
        @DrawableRes
        int getBgRes();
    }

    interface View extends BaseViewInterface<Presenter> {
        void setStatusVisibility(boolean isVisibility);

        void notifyTabDataSetChanged();

        void notifyTabItemChanged(int index);

        Context getContext();
    }
}
