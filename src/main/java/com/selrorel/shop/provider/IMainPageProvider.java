/*
 * Declares four home-page goods queries with one shape. Each takes a GetEnjoyGoodsDetailRo and
 * returns an RxJava Observable emitting a DataPageValue of GoodsVo, so callers subscribe to
 * receive one page of goods. MainPageProvider implements it against the gateway API.
 */
package com.selrorel.shop.provider;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.provider.ro.GetEnjoyGoodsDetailRo;

import rx.Observable;

public interface IMainPageProvider {
    /**
     * 1.1	根据用户ID获取推荐商品信息
     * @param ro
     * @return
     */
    Observable<DataPageValue<GoodsVo>> getEnjoyGoodsDetailByCustGlobalId(GetEnjoyGoodsDetailRo ro);
    /**
     * 1.2	获取主页置顶商品信息
     * @param ro
     * @return
     */
    Observable<DataPageValue<GoodsVo>> getEnjoyGoodsDetail(GetEnjoyGoodsDetailRo ro);
    /**
     * 1.3	获取本期热卖商品
     * @param ro
     * @return
     */
    Observable<DataPageValue<GoodsVo>> getHotSaleGoodsDetail(GetEnjoyGoodsDetailRo ro);
    /**
     * 1.4	获取本周商品镇店之宝
     */
    Observable<DataPageValue<GoodsVo>> getPrimeGoodsDetail(GetEnjoyGoodsDetailRo ro);

}
