/*
 * Declares the tabbed message screen contract. A presenter turns configured type strings into
 * tabs: splitTypes or splitTypesAndSubTypes parse them, ask addTabAll about an "all" tab and call
 * initFragmentList once per pair. The presenter also exposes the tab and fragment lists, the title
 * from the launching intent, unread counts as an Observable, a status switch and the background.
 * The View offers tab refresh calls, status visibility and a Context.
 */
package com.midelia.government.common.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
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
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;

import rx.Observable;

public interface MessageActivityContract {
    interface Presenter {
        /**
         * Does nothing by default; the presenters with fixed tabs build their fragments themselves.
         */
        default void initFragmentList(String types, String subType, String allName, boolean isChecked) {
        }

        /**
         * Builds one fragment per key and label pair.
         */
        default void splitTypes(String types) {
            LogUtils.e("types==" + types);
            String[] typePairs = types.split("\uff1a|\uff0c");
            if (typePairs.length % 2 == 0) {
                int i = 0;
                while (i < typePairs.length) {
                    // The first piece of each pair goes in as subType and the second as allName,
                    // and types is left empty.
                    initFragmentList("", typePairs[i], typePairs[i + 1], i == 0);
                    i += 2;
                }
            }
        }

        default void splitTypesAndSubTypes(String types, String subTypes) {
            LogUtils.e("types==" + types);
            LogUtils.e("subTypes==" + subTypes);
            // subTypes must hold key and label pairs, and types is either one type for all of them
            // or a full-width comma list with one type per pair.
            String[] subTypePairs = subTypes.split("\uff1a|\uff0c");
            String[] typeArray = null;
            StringBuilder typesSb = new StringBuilder();
            StringBuilder subTypesSb = new StringBuilder();
            // Checking for an even count first means an odd subTypes, such as "s1：S1，s2", only
            // shows the data problem toast and builds nothing.
            if (subTypePairs.length % 2 == 0) {
                int i;
                if (types.contains("\uff0c")) {
                    // Only the full-width comma separates types here, and typesSb rejoins them
                    // with ASCII commas, so "t1，t2" becomes "t1,t2".
                    typeArray = types.split("\uff0c");
                    for (i = 0; i < typeArray.length; i++) {
                        typesSb.append(typeArray[i]);
                        if (i < typeArray.length - 1) {
                            typesSb.append(",");
                        }
                    }
                } else {
                    // One type is copied into every slot, so typeArray.length equals the pair
                    // count and the check below always passes on this path.
                    typeArray = new String[(subTypePairs.length / 2)];
                    for (i = 0; i < typeArray.length; i++) {
                        typeArray[i] = types;
                    }
                    typesSb.append(types);
                }
                // A type list must match the pair count, so "t1，t2，t3" against two pairs fails and
                // shows the pairing toast.
                if (typeArray.length == subTypePairs.length / 2) {
                    for (i = 0; i < subTypePairs.length; i += 2) {
                        subTypesSb.append(subTypePairs[i]);
                        if (i < subTypePairs.length - 2) {
                            subTypesSb.append(",");
                        }
                    }
                    LogUtils.e("types==" + typesSb.toString());
                    LogUtils.e("subTypes==" + subTypesSb.toString());
                    // addTabAll runs once, before the per-pair loop, and its result decides
                    // whether the first pair's tab starts checked.
                    boolean hasAllTab = addTabAll(typesSb.toString(), subTypesSb.toString(), "全部");
                    LogUtils.e("hasAllTab==" + hasAllTab);
                    // Pair k, at piece index 2k, takes typeArray[k], so with the single type "t"
                    // every call gets "t" as its types argument.
                    for (i = 0; i < subTypePairs.length; i += 2) {
                        initFragmentList(typeArray[i / 2], subTypePairs[i], subTypePairs[i + 1], i == 0 && !hasAllTab);
                    }
                    return;
                }
                ToastUtil.show("types与subTypes不配对");
                return;
            }
            // Reached only when subTypes splits into an odd number of pieces; an empty subTypes
            // gives one piece and lands here.
            ToastUtil.show("subTypes数据有问题");
        }

        /**
         * Default returns false, meaning no "all" tab was added, so splitTypesAndSubTypes marks the
         * first per-type tab as checked.
         */
        default boolean addTabAll(String types, String subTypes, String allName) {
            return false;
        }

        String getTitle(@NonNull Intent intent);

        ArrayList<TitleTab> getTabList();

        ArrayList<Fragment> getFragmentList();

        default void onCheckedChanged(boolean isChecked) {
            // A checked switch maps to status "4" and an unchecked one to "5".
            switchStatus(isChecked ? "4" : "5");
        }

        void switchStatus(String string);

        Observable<ArrayList<TitleTab>> getTabUnreadList();

        /**
         * Sets a fixed color, a color taken from the background image or the getBgRes drawable.
         */
        default void setBgImg(Intent intent, final android.view.View bg) {
            // When the item_bg_is_change resource is true it overrides everything else, so neither
            // the intent nor the image is read.
            if (ApplicationUtils.getApplication().getResources().getBoolean(R.bool.item_bg_is_change)) {
                bg.setBackgroundColor(Color.parseColor("#f3e7d9"));
                return;
            }
            // The open methods start the screen without an ActionVo under "extra_key_data"; that
            // is read as no image URL.
            ActionVo actionVo = intent.getParcelableExtra("extra_key_data");
            final String imgUrl = actionVo == null ? null : actionVo.getBackgroundImg();
            if (TextUtils.isEmpty(imgUrl)) {
                bg.setBackgroundResource(getBgRes());
                return;
            }
            ImageLoader.build().loadUrl(bg.getContext(), Uri.parse(imgUrl), false, new IImageHandlerCallback() {
                @Override
                public void onResourceReady(Drawable res) {
                    // The cast requires the loaded drawable to be a BitmapDrawable, and the
                    // palette is produced asynchronously, after setBgImg has returned.
                    Palette.from(((BitmapDrawable) res).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            if (palette != null) {
                                Palette.Swatch swatch = palette.getVibrantSwatch();
                                if (swatch != null) {
                                    bg.setBackgroundColor(swatch.getRgb());
                                    // The swatch's RGB value just applied to bg is also sent
                                    // through MessageSubject as an "event_update_bg" event.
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

        /**
         * Must return a drawable resource id; it is the fallback both for an empty URL and for a
         * missing vibrant swatch.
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
