/*
 * View-model bound to the shop screen; both handlers navigate to the same routed shop page,
 * differing only in the extra_key_sub_data value passed ("2" or "1").
 */
package com.selrorel.shop.hetshop;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.base.BaseVM;
import com.sylavex.tv.contract.IBaseContract;

public class HetShopVM extends BaseVM {

    private IBaseContract iBaseContract;

    public HetShopVM(IBaseContract iBaseContract) {
        this.iBaseContract = iBaseContract;
    }

    public void gotoShopCart(View view){
        //直接构建路由实例并导航
        ARouter.getInstance().build("/module_shop/activity/shop").withString("extra_key_sub_data", "2").navigation();
    }

    public void gotoOrder(View view){
        ARouter.getInstance().build("/module_shop/activity/shop").withString("extra_key_sub_data", "1").navigation();
    }
}
