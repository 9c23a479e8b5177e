package com.selrorel.shop.provider;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.CartGoodNumberVo;
import com.selrorel.lib.restapi.vo.gateway.CartVo;
import com.selrorel.lib.restapi.vo.gateway.ConsigneeAddrVo;
import com.selrorel.lib.restapi.vo.gateway.GoodsCollectVo;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.lib.restapi.vo.gateway.SuppliersCollectVo;
import com.selrorel.shop.provider.ro.GoodCartRO;

import rx.Observable;

/**
 * Cart, favourites and delivery address calls. Every method takes the same GoodCartRO, and each
 * implementation reads only some of its fields: cart ID, record ID, goods ID, supplier ID or
 * customer ID. A field that one call needs can therefore be left unset for another. Each method
 * returns an Observable of the gateway reply.
 */
public interface IGoodCartProvider {
    /**
     * 1.1	获取购物车详情
     * @param ro
     * @return
     */
    Observable<DataPageValue<CartVo>> listCartGoods(GoodCartRO ro);
    /**
     * 1.2	删除购物车商品
     * @param ro
     * @return
     */
    Observable<ReturnValue> deleteCartGoods(GoodCartRO ro);
    /**
     * 1.3	购物车商品减
     * @param ro
     * @return
     */
    Observable<DataValue<CartGoodNumberVo>> descCartGoodsNum (GoodCartRO ro);
    /**
     * 1.4	购物车商品加
     * @param ro
     * @return
     */
    Observable<DataValue<CartGoodNumberVo>> incrCartGoodsNum (GoodCartRO ro);
    /***
    * 1.5	获取用户收藏的商品信息
    * @param ro
    */
    Observable<DataPageValue<GoodsVo>> getGoodsCollectBycustGlobalId(GoodCartRO ro);

    /**
     * 1.6	获取用户收藏的门店列表
     * @param ro
     * @return
     */
    Observable<DataListValue<SupplierVo>> getSuppliersCollectListBycustGlobalId(GoodCartRO ro);
    /***
     * 1.7	删除商品收藏
     * @param ro
     * @return
     */
    Observable<ReturnValue> deleteGoodsCollect(GoodCartRO ro);
    /***
     * 1.8	删除门店收藏
     * @param ro
     * @return
     */
    Observable<ReturnValue> deleteSuppliersCollect(GoodCartRO ro);
    /***
     * 1.9	新增门店收藏
     * @param ro
     * @return
     */
    Observable<DataValue<SuppliersCollectVo>> createSuppliersCollect(GoodCartRO ro);
    /***
     * 1.10	新增商品收藏信息
     * @param ro
     * @return
     */
    Observable<DataValue<GoodsCollectVo>> createGoodsCollect(GoodCartRO ro);
    /***
     * 1.11	获取用户下的收货地址
     * @param ro
     * @return
     */
    Observable<DataListValue<ConsigneeAddrVo>> listConsigneeAddr(GoodCartRO ro);

}
