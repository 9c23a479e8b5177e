/*
 * Implements the four home-page goods queries. Each one forwards custGlobalId, currPage and size
 * from a GetEnjoyGoodsDetailRo, plus the shared oemCode, to the matching gateway endpoint. Results
 * are fetched on the io scheduler and delivered on the Android main thread.
 */
package com.selrorel.shop.provider.impl;

import com.sylavex.helper.ShopOemCodeHelper;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.provider.IMainPageProvider;
import com.selrorel.shop.provider.ro.GetEnjoyGoodsDetailRo;
import com.midelia.lib.base.utils.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPageProvider implements IMainPageProvider {
    /**
     * Every method here sends this instance field and never an OEM code from ro, and the value is
     * fixed when the provider is constructed.
     */
    private String oemCode = ShopOemCodeHelper.getShopOemCode();
    public MainPageProvider() {
        LogUtils.i("oemCode","MainPageProvider_oemCodes: "+oemCode);
    }

    @Override
    public Observable<DataPageValue<GoodsVo>> getEnjoyGoodsDetailByCustGlobalId(GetEnjoyGoodsDetailRo ro) {
        return   SelrorelFactory.getGatewayApi().getEnjoyGoodsDetailByCustGlobalId(ro.getCustGlobalId(),
                ro.getCurrPage(),ro.getSize(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<GoodsVo>> getEnjoyGoodsDetail(GetEnjoyGoodsDetailRo ro) {
        // The same custGlobalId is sent here and by the hot-sale and prime queries, not only by
        // getEnjoyGoodsDetailByCustGlobalId. The four calls differ only in the gateway endpoint
        // they reach.
        return   SelrorelFactory.getGatewayApi().getEnjoyGoodsDetail(ro.getCustGlobalId(),
                ro.getCurrPage(),ro.getSize(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<GoodsVo>> getHotSaleGoodsDetail(GetEnjoyGoodsDetailRo ro) {
        return   SelrorelFactory.getGatewayApi().getHotSaleGoodsDetail(ro.getCustGlobalId(),
                ro.getCurrPage(),ro.getSize(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<GoodsVo>> getPrimeGoodsDetail(GetEnjoyGoodsDetailRo ro) {
        return   SelrorelFactory.getGatewayApi().getPrimeGoodsDetail(ro.getCustGlobalId(),
                ro.getCurrPage(),ro.getSize(),oemCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
