/*
 * Holds the click handlers for the mall screen. Both handlers open the same shop route with
 * ARouter, passing "2" as the sub-data extra for the shopping cart and "1" for orders.
 */
package com.selrorel.shop.pensionmall;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.base.BaseVM;
import com.sylavex.tv.contract.IBaseContract;

public class PensionMallVM extends BaseVM {
    private IBaseContract iBaseContract;

    public PensionMallVM(IBaseContract baseContract) {
        this.iBaseContract = baseContract;
    }

    public void gotoShopCart(View view) {
        ARouter.getInstance().build("/module_shop/activity/shop").withString("extra_key_sub_data",
                "2").navigation();
    }

    public void gotoOrder(View view) {
        ARouter.getInstance().build("/module_shop/activity/shop").withString("extra_key_sub_data",
                "1").navigation();
    }
}
