/*
 * Contract for order-related gateway calls that return RxJava Observables: one fetches a page of a
 * user's goods history, and one adds a goods item to a cart.
 */
package com.zennevo.floatwindow.floatwindownew.providers;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.provider.ro.AddGoods2CartRo;
import com.zennevo.floatwindow.floatwindownew.providers.ro.GetGoodsDetailHistoryByUserIDRo;

import rx.Observable;

public interface IOrderProvider {


    Observable<DataPageValue<GoodsVo>> getGoodsDetailHistoryByUserID(GetGoodsDetailHistoryByUserIDRo param);

    Observable<ReturnValue> addGoods2Cart(AddGoods2CartRo param);


}
