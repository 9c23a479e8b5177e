/*
 * Static counterparts of the NotTabMessageActivityContract.Presenter defaults that take the
 * presenter as an argument. setBgImg picks the background from the item_bg_is_change flag, from
 * the intent's image URL through a palette, or from getBgRes. onCheckedChanged turns a switch
 * state into a status for switchStatus.
 */
package com.midelia.government.common.contract;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;
import android.view.View;

import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.government.R;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.MessageEvent;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

public abstract class NotTabMessageActivityContract$Presenter$$CC {
    public static void setBgImg(final NotTabMessageActivityContract.Presenter presenter, Intent intent, final View bg) {
        // When the flag resource is true, the fixed color is set and nothing else is read or
        // loaded.
        if (ApplicationUtils.getApplication().getResources().getBoolean(R.bool.item_bg_is_change)) {
            bg.setBackgroundColor(Color.parseColor("#f3e7d9"));
            return;
        }
        final String imgUrl = ((ActionVo) intent.getParcelableExtra("extra_key_data")).getBackgroundImg();
        // The URL is logged before it is checked, so a null or empty value is logged too.
        LogUtils.e("imgUrl==" + imgUrl);
        if (TextUtils.isEmpty(imgUrl)) {
            bg.setBackgroundResource(presenter.getBgRes());
            return;
        }
        ImageLoader.build().loadUrl(bg.getContext(), Uri.parse(imgUrl), false, new IImageHandlerCallback() {
            @Override
            public void onResourceReady(Drawable res) {
                // The loaded drawable has to be a BitmapDrawable for the cast, and the palette
                // result arrives later through onGenerated.
                Palette.from(((BitmapDrawable) res).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        if (palette != null) {
                            Palette.Swatch swatch = palette.getVibrantSwatch();
                            LogUtils.e("swatch==" + swatch);
                            if (swatch != null) {
                                bg.setBackgroundColor(swatch.getRgb());
                                // The vibrant color is both applied and sent as an
                                // "event_update_bg" event through MessageSubject.
                                MessageSubject.getInstance().notifyObserver(new MessageEvent("event_update_bg", swatch.getRgb()));
                                return;
                            }
                            // A missing vibrant swatch falls back to getBgRes, while a null
                            // palette changes nothing.
                            bg.setBackgroundResource(presenter.getBgRes());
                        }
                    }
                });
            }
        });
    }

    public static void onCheckedChanged(NotTabMessageActivityContract.Presenter presenter, boolean isChecked) {
        // true gives "4" and false gives "5".
        presenter.switchStatus(isChecked ? "4" : "5");
    }
}
