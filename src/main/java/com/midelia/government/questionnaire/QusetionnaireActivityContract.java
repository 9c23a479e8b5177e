/*
 * Defines the contract between the questionnaire activity's view and its presenter. The presenter
 * supplies the background, tab lists, an observable of unread tab data, the fragments and the
 * title, and the view receives the fragments for its pager and refreshes tabs on request. The
 * default setBgImg chooses a fixed colour, a resource, or a colour taken from a downloaded image.
 */
package com.midelia.government.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;

import com.sylavex.tv.contract.BaseViewInterface;
import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.government.R;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.MessageEvent;
import com.midelia.government.mycommunitys.TitleTab;
import com.midelia.lib.base.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface QusetionnaireActivityContract  {

    interface View extends BaseViewInterface<Presenter>{

        void setViewPager(List<Fragment> fragments);

        Context getContext();

        void notifyTabDataSetChanged();

        void notifyTabItemChanged(int i);
    }

    interface Presenter{

        @DrawableRes
        int getBgRes();

        ArrayList<TitleTab> getTabList();

        Observable<ArrayList<TitleTab>> getTabUnreadList();

        ArrayList<Fragment> getFragmentList();

        String getTitle(@NonNull Intent intent);

        /**
         * The resource flag takes priority and gives a fixed colour. Otherwise the ActionVo extra
         * must be present, since its background URL is read directly; an empty URL falls back to
         * getBgRes.
         */
        default void setBgImg(Intent intent , final android.view.View view){
            if(ApplicationUtils.getApplication().getResources().getBoolean(R.bool.item_bg_is_change)){
                view.setBackgroundColor(Color.parseColor("#f3e7d9"));
            }else{
                String url = intent.<ActionVo>getParcelableExtra("extra_key_data").getBackgroundImg();
                if(TextUtils.isEmpty(url)){
                    view.setBackgroundResource(getBgRes());
                    return;
                }
                ImageLoader.build().loadUrl(view.getContext(), Uri.parse(url) , false, new IImageHandlerCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        // Assumes the loaded drawable is a BitmapDrawable, and extracts a palette
                        // from its bitmap asynchronously.
                        Palette.from(((BitmapDrawable) resource).getBitmap())
                                .generate(new Palette.PaletteAsyncListener() {
                                    @Override
                                    public void onGenerated(@Nullable Palette palette) {
                                        // A null palette leaves the background unchanged. With a
                                        // vibrant swatch, the colour is applied and also broadcast
                                        // as an "event_update_bg" message so observers can match
                                        // it; without one, getBgRes is used.
                                        if (palette != null) {
                                            Palette.Swatch s = palette.getVibrantSwatch();
                                            if(s != null){
                                                view.setBackgroundColor(s.getRgb());
                                                MessageSubject.getInstance().notifyObserver(new MessageEvent("event_update_bg" , s.getRgb()));
                                            }else{
                                                view.setBackgroundResource(getBgRes());
                                            }

                                        }
                                    }
                                });
                    }
                });
            }
        }
    }
}
