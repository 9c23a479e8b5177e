/*
 * Implements IOrderProvider on the gateway API that SelrorelFactory supplies. The constructor
 * reads the cached user's OEM codes and joins them into one string, which the history call sends.
 * The cart call takes its code from the request object instead. Both calls subscribe on the io
 * scheduler and deliver results on the Android main thread.
 */
package com.zennevo.floatwindow.floatwindownew.providers;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.midelia.lib.base.utils.LogUtils;
import com.selrorel.shop.provider.ro.AddGoods2CartRo;
import com.zennevo.floatwindow.floatwindownew.providers.ro.GetGoodsDetailHistoryByUserIDRo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderProviderImpl implements IOrderProvider {

    private String oemCode;

    public OrderProviderImpl() {
        StringBuilder sb = new StringBuilder();
        // A null or empty code list gives an empty string. AppCacheSettings.getUser() must return
        // a user here, or the constructor throws.
        if (AppCacheSettings.getUser().getOemCodes() == null || AppCacheSettings.getUser().getOemCodes().isEmpty()) {
            oemCode = "";
        } else {
            for ( String code : AppCacheSettings.getUser().getOemCodes()) {
                sb.append(code).append(",");
            }
            // Drops the trailing comma: for codes A and B the builder holds "A,B," and the result
            // is "A,B".
            oemCode = sb.toString().substring(0, sb.length() - 1);
            LogUtils.i("oemCode", "oemCode: " + oemCode);
        }
    }

    @Override
    public Observable<ReturnValue>  addGoods2Cart(AddGoods2CartRo param) {
        // The third argument is a fixed 0, not a value taken from param.
        return SelrorelFactory.getGatewayApi().addGoods2Cart(param.getCustGlobalId(), param.getGoodsId(), 0, param.getOemCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<DataPageValue<GoodsVo>> getGoodsDetailHistoryByUserID(GetGoodsDetailHistoryByUserIDRo param) {
        // Sends the oemCode joined at construction, so codes that change on the user afterwards
        // are not picked up.
        return SelrorelFactory.getGatewayApi().getGoodsDetailHistoryByUserID(param.getCustGlobalId(), param.getCurrPage(), param.getSize(),oemCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }




}
