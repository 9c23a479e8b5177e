/*
 * Data-binding model for the shopping-category page. It exposes a highlight drawable id, an
 * EffectNoDrawBridge and a Rect padded 10 on every side as bindable fields. It also gives one
 * click handler per tile, and each calls GrogShopListActivity.enter with the stored context and a
 * fixed category name. No handler reads its View argument.
 */
package com.midelia.merchants.main.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Rect;
import android.view.View;

import com.midelia.merchants.GrogShopListActivity;
import com.midelia.merchants.R;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

public class AroundShopingItemViewModel extends BaseObservable {
    private static final String TAG = AroundShopingItemViewModel.class.getSimpleName();
    private static final String PACKNAME = "com.midelia.merchants.main.vm";
    /**
     * Set once in the constructor; AroundShoppingActivity passes itself.
     */
    public Context context;
    @Bindable
    public int rectDrawable = R.drawable.white_light_10;
    @Bindable
    public EffectNoDrawBridge bridge = new EffectNoDrawBridge();
    @Bindable
    public Rect rectPadding = new Rect(10, 10, 10, 10);

    public AroundShopingItemViewModel(Context context) {
        this.context = context;
    }

    /**
     * Each go handler below has this same shape and differs only in the category string.
     */
    public void goShoppingCenter(View view) {
        GrogShopListActivity.enter(context,"购物中心");
    }

    public void goSupermarket(View view) {
        GrogShopListActivity.enter(context,"超市");
    }

    public void goClothingStore(View view) {
        GrogShopListActivity.enter(context,"服装店");
    }

    public void goBeautyMakeup(View view) {
        GrogShopListActivity.enter(context,"美容美妆");
    }

    public void goHardwareStore(View view) {
        GrogShopListActivity.enter(context,"五金店");
    }

    public void goConvenienceStore(View view) {
        GrogShopListActivity.enter(context,"便利店");
    }

    public void goSnackShop(View view) {
        GrogShopListActivity.enter(context,"零食店");
    }

    public void goVendingMachine(View view) {
        GrogShopListActivity.enter(context,"售货机");
    }
}
