/*
 * Data-binding model for the main category page, laid out like the shopping page's model. It
 * exposes a bindable highlight drawable, an EffectNoDrawBridge and a Rect padded 10 per side. It
 * also has one click handler per category tile that passes the stored context and a fixed name to
 * GrogShopListActivity.enter.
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

public class MainItemViewModel extends BaseObservable {
    private static final String TAG = MainItemViewModel.class.getSimpleName();
    private static final String PACKNAME = "com.midelia.merchants.main.vm";
    /**
     * The context every handler hands to enter; MainActivity2 passes itself.
     */
    public Context context;
    @Bindable
    public int rectDrawable = R.drawable.white_light_10;
    @Bindable
    public EffectNoDrawBridge bridge = new EffectNoDrawBridge();
    @Bindable
    public Rect rectPadding = new Rect(10, 10, 10, 10);

    public MainItemViewModel(Context context) {
        this.context = context;
    }

    /**
     * Handlers ignore the clicked View; only the fixed string differs between them.
     */
    public void goResturant(View view) {
        GrogShopListActivity.enter(context,"餐饮");
    }

    public void goGrogshop(View view) {
        GrogShopListActivity.enter(context,"酒店");
    }

    public void goGarden(View view) {
        GrogShopListActivity.enter(context,"公园景点");
    }

    /**
     * Passes the lowercase name "ktv", not the "KTV" sent by MainActivity2.initEvent.
     */
    public void goKtv(View view) {
        GrogShopListActivity.enter(context,"ktv");
    }

    public void goBank(View view) {
        GrogShopListActivity.enter(context,"银行");
    }

    public void goMove(View view) {
        GrogShopListActivity.enter(context, "电影");
    }

    public void goHospital(View view) {
        GrogShopListActivity.enter(context,"医院");
    }

    public void goDrugshop(View view) {
        GrogShopListActivity.enter(context,"药店");
    }
}
