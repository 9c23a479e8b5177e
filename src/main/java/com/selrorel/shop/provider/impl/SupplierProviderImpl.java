/*
 * Implements the supplier provider by turning each request object into a call on the gateway API,
 * or for dictionary lists the common API, both obtained from SelrorelFactory. Every method returns
 * the resulting Observable set to do its work on the RxJava io scheduler and deliver results on
 * the Android main thread, so subscribers can touch views directly. The one piece of instance
 * state is the shop OEM code read when the object is built, which only the street category listing
 * sends; the other calls take their OEM code from the request object.
 */
package com.selrorel.shop.provider.impl;

import com.sylavex.helper.ShopOemCodeHelper;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.common.SysDictVo;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.StreetCategoryVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierCategoryVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.shop.provider.ISupplierProvider;
import com.selrorel.shop.provider.ro.DicListRO;
import com.selrorel.shop.provider.ro.GetCheckGoodsDetailRo;
import com.selrorel.shop.provider.ro.GetGoodsDetailByCatIdAndSupplierIdRo;
import com.selrorel.shop.provider.ro.GetGoodsDetailRo;
import com.selrorel.shop.provider.ro.GetSupplierByIdRo;
import com.selrorel.shop.provider.ro.GetSupplierCategoryBySupplierIdRo;
import com.selrorel.shop.provider.ro.GetSupplierDetailByStreetCategoryRo;
import com.midelia.lib.base.utils.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SupplierProviderImpl implements ISupplierProvider {

    /**
     * Evaluated once per instance as a field initializer, so a later change in what
     * ShopOemCodeHelper returns is not seen by an existing provider.
     */
    private String oemCode = ShopOemCodeHelper.getShopOemCode();

    public SupplierProviderImpl() {
        // Field initializers run before the constructor body, so the logged value is the one
        // already captured.
        LogUtils.i("oemCode", "SupplierProviderImpl_oemCode: " + oemCode);
    }

    @Override
    public Observable<DataValue<GoodsVo>> getGoodsDetail(GetGoodsDetailRo ro) {
        MyTvBoxUserVo userVo = AppCacheSettings.getUser();
        // With no cached user the customer id is sent as an empty string rather than null, so the
        // request still goes out.
        String custGlobalId = userVo != null ? userVo.getCustGlobalId() : "";
        // subscribeOn moves the call onto the io scheduler and observeOn moves emissions to the
        // main thread; every method below ends with the same pair.
        return SelrorelFactory.getGatewayApi().getGoodsDetail(ro.getGoodsId(), custGlobalId, ro.getOemCode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<GoodsVo>> getCheckGoodsDetail(GetCheckGoodsDetailRo ro) {
        // Sends the same paging fields as getSaleGoodsDetail plus the request's supplierStatus.
        return SelrorelFactory.getGatewayApi().getCheckGoodsDetail(ro.getSupplierId(), ro.getCurrPage(), ro.getSize(), ro.getOemCode(), ro.getSupplierStatus()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<GoodsVo>> getSaleGoodsDetail(GetCheckGoodsDetailRo ro) {
        return SelrorelFactory.getGatewayApi().getSaleGoodsDetail(ro.getSupplierId(), ro.getCurrPage(), ro.getSize(),ro.getOemCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<SupplierVo>> getSupplierDetailByStreetCategory(GetSupplierDetailByStreetCategoryRo ro) {
        // The coordinates come from the request getters as strings, which turn a zero coordinate
        // into an empty string, so the server gets "" instead of 0.
        return SelrorelFactory.getGatewayApi().getSupplierDetailByStreetCategory(ro.getCustGlobalId(), ro.getTypeId(), ro.getLongitube(), ro.getLagitube(), ro.getCurrPage(), ro.getSize(), ro.getOemCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataListValue<StreetCategoryVo>> listAllStreetCategory() {
        // Takes no request object and sends the OEM code captured when this provider was created.
        return SelrorelFactory.getGatewayApi().listAllStreetCategory(oemCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataValue<SupplierVo>> getSupplierByID(GetSupplierByIdRo ro) {
        return SelrorelFactory.getGatewayApi().getSupplierByID(ro.getSupplierId(), ro.getOemCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataListValue<SysDictVo>> getDicList(DicListRO ro) {
        // Goes through the common API instead of the gateway, keyed only by the dictionary group
        // code; no OEM code is sent.
        return SelrorelFactory.getCommonApi().dictList(ro.getGroupCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataListValue<SupplierCategoryVo>> getSupplierCategoryBySupplierId(GetSupplierCategoryBySupplierIdRo ro) {
        return SelrorelFactory.getGatewayApi().getSupplierCategoryListBySupplierId(ro.getSupplierId(), ro.getOemCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<GoodsVo>> getGoodsDetailByCatIdAndSupplierId(GetGoodsDetailByCatIdAndSupplierIdRo ro) {
        // Pages goods filtered by both supplier and category, passing currPage and size through
        // unchanged.
        return SelrorelFactory.getGatewayApi().getGoodsDetailByCatIdAndSupplierId(ro.getSupplierId(), ro.getCatId(), ro.getCurrPage(), ro.getSize(), ro.getOemCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
