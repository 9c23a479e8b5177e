/*
 * Handles spoken "buy" commands and preloads the goods list used to recognise them.
 * loadOffLineSpeech fetches the hot-sale goods fifty at a time by calling itself after each page.
 * Once past the last page it stores the list as JSON through SpeechOffLineCacheSettings and
 * registers the names as the recognizer's "goods" slot. controlSpeech later reads that cached JSON
 * and picks the goods whose name matches the spoken slot. buy then finds a delivery address,
 * places the order and reports the outcome through SpeechSubject. Paging state lives in instance
 * fields written on io-scheduler threads, so a load must finish before controlSpeech has anything
 * to match.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sylavex.helper.ShopOemCodeHelper;
import com.sylavex.utils.AppCacheSettings;
import com.google.gson.reflect.TypeToken;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.ConsigneeAddrVo;
import com.selrorel.lib.restapi.vo.gateway.CreateOrderListResultVo;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.RecognizerHelper;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;
import com.lansalix.midelia.speech.utils.SpeechRespondUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SpeechControlShopping implements ISpeechControlStrategy {

    /**
     * Number of goods requested per page in loadOffLineSpeech.
     */
    private final int PAGE_SIZE = 50;

    /**
     * 1-based number of the next page to fetch; it grows after each page arrives and returns to 1
     * only when a finished load is restarted.
     */
    private int mPage = 1;

    /**
     * Last page number reported by the server; it starts at Integer.MAX_VALUE so the first page
     * always passes the filter before any response sets it.
     */
    private int mMaxPage = Integer.MAX_VALUE;

    /**
     * Goods gathered across pages; on restart it is replaced with a new list, not cleared.
     */
    private List<GoodsVo> mGoodsVoList = new ArrayList<>();

    /**
     * Set once paging has ended, so the next call to loadOffLineSpeech starts again from page 1.
     */
    private boolean mLoadDone = false;

    @Override
    public void controlSpeech(@NonNull final SpeechParseResultVo parseResultVo) {
        // Only the "buy" action is handled; any other action does nothing and notifies no
        // observer.
        if ("buy".equals(parseResultVo.getOpAction())) {
            // Matches against the cached JSON written by loadOffLineSpeech; if nothing is cached
            // yet, the empty default is filtered out and no order is placed.
            Observable.just(SpeechOffLineCacheSettings.getShoppingActionSpeech())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .filter(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {
                            return !TextUtils.isEmpty(s);
                        }
                    })
                    .flatMap(new Func1<String, Observable<GoodsVo>>() {
                        @Override
                        public Observable<GoodsVo> call(String s) {
                            List<GoodsVo> goodsVos = JsonUtils.fromJson(s, new TypeToken<List<GoodsVo>>(){}.getType());
                            return Observable.from(goodsVos);
                        }
                    })
                    .filter(new Func1<GoodsVo, Boolean>() {
                        @Override
                        public Boolean call(GoodsVo goodsVo) {
                            // Exact, case-sensitive match against the recognizer's "goods" slot,
                            // which setSlotDataParam filled with these same names; every matching
                            // item gets its own buy call.
                            return parseResultVo.getName("goods").equals(goodsVo.getGoodsName());
                        }
                    })
                    .subscribe(new Action1<GoodsVo>() {
                        @Override
                        public void call(GoodsVo goodsVo) {
                            LogUtils.e(goodsVo);
                            buy(goodsVo, parseResultVo);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Parse or match failures are only logged; no failure event reaches
                            // observers.
                            LogUtils.e(throwable);
                        }
                    });
        }
    }

    @Override
    public Observable loadOffLineSpeech() {
        // Paging resets only after a completed run. After a failed request mLoadDone stays false,
        // so the next call resumes at the same mPage and keeps the goods already collected.
        if (mLoadDone) {
            mLoadDone = false;
            mPage = 1;
            mMaxPage = Integer.MAX_VALUE;
            mGoodsVoList = new ArrayList<>();
        }
        Observable<DataPageValue<GoodsVo>> observable =
                Observable.just(mPage)
                        .filter(new Func1<Integer, Boolean>() {
                            @Override
                            public Boolean call(Integer integer) {
                                LogUtils.e(mMaxPage);
                                // Example: if the server reports max page 3, pages 1 to 3 are
                                // fetched and mPage reaches 4. Since 4 > 3, the load ends with
                                // every collected item saved.
                                boolean hasMore = integer <= mMaxPage;
                                if (!hasMore) {
                                    LogUtils.e("size==" + mGoodsVoList.size());
                                    LogUtils.e("mMaxPage==" + mMaxPage);
                                    // The cache and recognizer slot are written only once all
                                    // pages are in, so a partial list is never stored.
                                    SpeechOffLineCacheSettings.saveShoppingActionSpeech(JsonUtils.toJson(mGoodsVoList));
                                    List<String> list = new ArrayList<String>();
                                    for (int i =0; i < mGoodsVoList.size(); i++){
                                        list.add(mGoodsVoList.get(i).getGoodsName());
                                    }
                                    setSlotDataParam(list);
                                    mLoadDone = true;
                                }
                                return hasMore;
                            }
                        })
                        .flatMap(new Func1<Integer, Observable<DataPageValue<GoodsVo>>>() {
                            @Override
                            public Observable<DataPageValue<GoodsVo>> call(Integer integer) {
                                // Reads the mPage field rather than the emitted integer; the two
                                // agree because the next call is made only after mPage++.
                                return SelrorelFactory.getGatewayApi().getHotSaleGoodsDetail(AppCacheSettings.getUser().getCustGlobalId(), mPage, PAGE_SIZE, ShopOemCodeHelper.getShopOemCode());
                            }
                        });


        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Action1<DataPageValue<GoodsVo>>() {
                    @Override
                    public void call(DataPageValue<GoodsVo> goodsVoDataPageValue) {
                        // Overwritten by each response, so the latest page's reported count
                        // decides when paging stops.
                        mMaxPage = goodsVoDataPageValue.getMaxPage();
                        mGoodsVoList.addAll(goodsVoDataPageValue.getDataList());
                        mPage++;
                        LogUtils.e(goodsVoDataPageValue.getMaxCount());
                        LogUtils.e(mPage);
                        // Recursion drives paging: each page's callback starts the next request.
                        // The call that finds mPage past mMaxPage stores the results and stops.
                        loadOffLineSpeech();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed page ends the chain; nothing is saved and the recognizer slot
                        // is not updated.
                        LogUtils.e(throwable);
                    }
                });


        // This is the chain already subscribed above; another subscription would run the filter
        // and request again.
        return observable;
    }

    /**
     * Places a one-item order for goodsVo with quantity 1. Observers get control_success or
     * control_fails on the main thread, as the dialog's list needs; a failed request also gives
     * control_fails.
     */
    private void buy(@NonNull GoodsVo goodsVo, @NonNull final SpeechParseResultVo parseResultVo) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goodsId", goodsVo.getGoodsId());
            // Quantity is always one, sent as a string.
            jsonObject.put("num", "1");
            jsonObject.put("oemCode", goodsVo.getOemCode());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            LogUtils.d("error", "Json Error!");
            // A JSON failure returns without notifying observers, unlike the request failures
            // below.
            return;
        }

        final String goodsIdAndNum = jsonArray.toString();

        SelrorelFactory.getGatewayApi()
                .listConsigneeAddr(AppCacheSettings.getUser().getCustGlobalId(), ShopOemCodeHelper.getShopOemCode())
                .flatMap(new Func1<DataListValue<ConsigneeAddrVo>, Observable<DataValue<CreateOrderListResultVo>>>() {
                    @Override
                    public Observable<DataValue<CreateOrderListResultVo>> call(DataListValue<ConsigneeAddrVo> consigneeAddrVoDataListValue) {
                        String consigneeId = null;
                        String mobile = AppCacheSettings.getUser().getMobile();
                        for (ConsigneeAddrVo vo : consigneeAddrVoDataListValue.getDataList()) {
                            // Uses the first address whose defaultAddr is "2". If there is none,
                            // consigneeId stays null and the user's own mobile is sent.
                            if ("2".equals(vo.getDefaultAddr()) ) {
                                consigneeId = vo.getId();
                                mobile = vo.getMobile();
                                break;
                            }
                        }
                        // Nested in flatMap so the order is created only after the address list
                        // arrives, still on the io scheduler.
                        return SelrorelFactory.getGatewayApi().createOrderList(AppCacheSettings.getUser().getCustGlobalId(), mobile, consigneeId
                                , goodsIdAndNum, "0", 6
                                , 0, ShopOemCodeHelper.getShopOemCode());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataValue<CreateOrderListResultVo>>() {
                    @Override
                    public void call(DataValue<CreateOrderListResultVo> createOrderListResultVoDataValue) {
                        if (createOrderListResultVoDataValue.isSuccess()) {
                            LogUtils.e("下单成功");
                            SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_success", SpeechRespondUtils.getSuccesRespone(parseResultVo)));
                        } else {
                            LogUtils.e("下单失败");
                            SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_fails", SpeechRespondUtils.getFailsRespone(parseResultVo)));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_fails", SpeechRespondUtils.getFailsRespone(parseResultVo)));
                    }
                });
    }

    /**
     * Registers the names under the "goods" key, the same slot controlSpeech reads with
     * getName("goods").
     */
    private void setSlotDataParam(List<String> list) {
        LogUtils.e("setSlotDataParam（)");
        Map<String, List<String>> map = new HashMap<>();
        map.put("goods", list);

        RecognizerHelper.getInstance().setSlotDataParam(map);
    }
}
