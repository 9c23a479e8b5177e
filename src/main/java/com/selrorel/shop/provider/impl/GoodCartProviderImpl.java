/*
 * Implements the cart, favourites and delivery-address calls by forwarding fields of a GoodCartRO
 * to the gateway API and returning its Observable. Every method subscribes the gateway call on the
 * RxJava io scheduler and delivers results on the Android main thread, so a subscriber can update
 * views without switching threads. The OEM code sent with each request comes either from the
 * oemCode field, read once per instance, or from ro itself, depending on the method.
 */
package com.selrorel.shop.provider.impl;

import com.sylavex.helper.ShopOemCodeHelper;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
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
import com.selrorel.shop.provider.IGoodCartProvider;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.midelia.lib.base.utils.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodCartProviderImpl implements IGoodCartProvider {
    /**
     * Read once when the instance is created, so this instance never sees a later change in
     * ShopOemCodeHelper. The list and query methods send it, while the delete, quantity-change and
     * create methods send ro.getOemCode() instead.
     */
    private String oemCode = ShopOemCodeHelper.getShopOemCode();
    public GoodCartProviderImpl() {
        // Field initializers run before the constructor body, so this logs the value already
        // stored in oemCode.
        LogUtils.i("oemCode","GoodCartProviderImpl_oemCode: "+oemCode);
    }

    @Override
    public Observable<DataPageValue<CartVo>> listCartGoods(GoodCartRO ro) {
           // Paging comes from ro. This is also
           // the only method that reaches the gateway through SelrorelRetrofit.getInstance() rather
           // than SelrorelFactory.
           return   SelrorelRetrofit.getInstance().getGatewayApi().listCartGoods(ro.getCustGlobalId(),ro.getCurrPage(),ro.getSize(),oemCode)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ReturnValue> deleteCartGoods(GoodCartRO ro) {
        // The cart row is identified by cartId alone, and custGlobalId on ro is not sent.
        return   SelrorelFactory.getGatewayApi().deleteCartGoods(ro.getCartId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataValue<CartGoodNumberVo>> descCartGoodsNum(GoodCartRO ro) {
        // descCartGoodsNum and incrCartGoodsNum send the same two values and differ only in the
        // gateway endpoint. The resulting quantity comes back in a CartGoodNumberVo.
        return   SelrorelFactory.getGatewayApi().descCartGoodsNum(ro.getCartId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataValue<CartGoodNumberVo>> incrCartGoodsNum(GoodCartRO ro) {
        return   SelrorelFactory.getGatewayApi().incrCartGoodsNum(ro.getCartId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<GoodsVo>> getGoodsCollectBycustGlobalId(GoodCartRO ro) {
        // As with the cart list, paging here comes from ro.
        return   SelrorelFactory.getGatewayApi().getGoodsCollectBycustGlobalId(ro.getCustGlobalId(),ro.getCurrPage(),
                ro.getSize(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<DataListValue<SupplierVo>> getSuppliersCollectListBycustGlobalId(GoodCartRO ro) {
        // Returns the whole store favourites list in one DataListValue, and unlike the goods
        // favourites, no page or size from ro is sent.
        return   SelrorelFactory.getGatewayApi().getSuppliersCollectListBycustGlobalId(ro.getCustGlobalId(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ReturnValue> deleteGoodsCollect(GoodCartRO ro) {
        // Both favourite deletions are keyed by ro.getRecId(), so ro must carry recId here, not
        // goodsId or supplierId.
        return   SelrorelFactory.getGatewayApi().deleteGoodsCollect(ro.getRecId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ReturnValue> deleteSuppliersCollect(GoodCartRO ro) {
        return   SelrorelFactory.getGatewayApi().deleteSuppliersCollect(ro.getRecId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataValue<SuppliersCollectVo>> createSuppliersCollect( GoodCartRO ro) {
        // Only supplierId, custGlobalId and the OEM code vary with ro, and the first, second,
        // fourth and fifth arguments are fixed at 1. createGoodsCollect below passes the same
        // fixed values around goodsId.
        return   SelrorelFactory.getGatewayApi().createSuppliersCollect(1,1,ro.getSupplierId(),1,1,ro.getCustGlobalId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataValue<GoodsCollectVo>> createGoodsCollect(GoodCartRO ro) {
        return   SelrorelFactory.getGatewayApi().createGoodsCollect(1,1,ro.getGoodsId(),1,1,ro.getCustGlobalId(),ro.getOemCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取地址列表
     * @param ro
     * @return
     */
    @Override
    public Observable<DataListValue<ConsigneeAddrVo>> listConsigneeAddr(GoodCartRO ro) {
        // The address list is fetched for custGlobalId alone and, like the store favourites, is
        // not paged.
        return   SelrorelFactory.getGatewayApi().listConsigneeAddr(ro.getCustGlobalId(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
