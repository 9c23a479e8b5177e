/*
 * After StartActivity's login and page load, opens the goods detail screen for the intent's
 * oemCode and goodsId (0 when absent) instead of MainActivity, then finishes.
 */
package com.midelia.zhidiantv.activity;

import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;
import com.midelia.lib.base.utils.LogUtils;

public class GoodsDetailActivity extends StartActivity {

    @Override
    public void gotoMain() {
        String oemCode = getIntent().getStringExtra("oemCode");
        int goodsId = getIntent().getIntExtra("goodsId", 0);
        LogUtils.i(GoodsDetailActivity.class.getSimpleName(),"oemCode: "+oemCode+",goodsId: "+goodsId);
        GoodsDetailsActivity.enter(this, goodsId, oemCode);
        finish();
    }
}
