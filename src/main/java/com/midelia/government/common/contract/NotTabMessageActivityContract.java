/*
 * Declares the contract for a message screen without tabs. Its presenter supplies one list
 * fragment built from the launching intent, the title and title background, the page background
 * through setBgImg and getBgRes, and a status switch. The view creates the presenter and toggles
 * status visibility.
 */
package com.midelia.government.common.contract;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;

import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.government.R;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.MessageEvent;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

public interface NotTabMessageActivityContract {

    interface Presenter {

        /**
         * Sets a fixed color, a color taken from the background image or the getBgRes drawable.
         */
        default void setBgImg(Intent intent, final android.view.View bg) {
            if (ApplicationUtils.getApplication().getResources().getBoolean(R.bool.item_bg_is_change)) {
                bg.setBackgroundColor(Color.parseColor("#f3e7d9"));
                return;
            }
            // The open methods start the screen without an ActionVo under "extra_key_data"; that
            // is read as no image URL.
            ActionVo actionVo = intent.getParcelableExtra("extra_key_data");
            final String imgUrl = actionVo == null ? null : actionVo.getBackgroundImg();
            // Logs the URL, null included, before the empty check.
            LogUtils.e("imgUrl==" + imgUrl);
            // A null or empty URL uses getBgRes without loading anything.
            if (TextUtils.isEmpty(imgUrl)) {
                bg.setBackgroundResource(getBgRes());
                return;
            }
            // From here the result arrives asynchronously, and bg keeps its previous background
            // until onGenerated runs.
            ImageLoader.build().loadUrl(bg.getContext(), Uri.parse(imgUrl), false, new IImageHandlerCallback() {
                @Override
                public void onResourceReady(Drawable res) {
                    // The cast requires a BitmapDrawable from the loader.
                    Palette.from(((BitmapDrawable) res).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            // A null palette leaves bg untouched.
                            if (palette != null) {
                                Palette.Swatch swatch = palette.getVibrantSwatch();
                                if (swatch != null) {
                                    bg.setBackgroundColor(swatch.getRgb());
                                    // Applies the vibrant RGB and reports the same value in an
                                    // "event_update_bg" event through MessageSubject.
                                    MessageSubject.getInstance().notifyObserver(new MessageEvent("event_update_bg", swatch.getRgb()));
                                    return;
                                }
                                bg.setBackgroundResource(getBgRes());
                            }
                        }
                    });
                }
            });
        }

        void switchStatus(String string);

        default void onCheckedChanged(boolean isChecked) {
            // A checked switch sends status "4" and an unchecked one sends "5".
            switchStatus(isChecked ? "4" : "5");
        }

        /**
         * Drawable resource id used when no image URL is given or no vibrant swatch is found.
         */
        @DrawableRes
        int getBgRes();

        String getTitle(@NonNull Intent intent);

        @DrawableRes
        int getTitleBgRes();

        /**
         * The fragment is chosen from the launching intent and must be an
         * AbstractLoadMoreListFragment.
         */
        AbstractLoadMoreListFragment getFragment(Intent intent);
    }

    /**
     * Unlike MessageActivityContract.View, this View does not extend BaseViewInterface and creates
     * its own presenter through createPresenter.
     */
    interface View {
        Presenter createPresenter();
        void setStatusVisibility(boolean isVisibility);
    }
}
