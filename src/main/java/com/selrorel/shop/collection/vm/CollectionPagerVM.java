/*
 * Holds the item list and empty-state values for one collection page, bound to the pager layout
 * along with the adapter class, page size and column count. The type string chooses the source:
 * "0" loads the user's collected goods, "1" loads collected shops, and any other value loads
 * nothing. Loading starts in the constructor and again on refreshCollectionData. Each request
 * posts SHOW_LOADING, and the reply handler rebuilds collectionList as ColletionItemVM rows of
 * this VM's type, then sets isEmpty to show or hide the empty message.
 */
package com.selrorel.shop.collection.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.PriceUtils;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.shop.adapter.StandardAdapter;
import com.selrorel.shop.collection.CollectionRecyclerViewAdapter;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class CollectionPagerVM extends BaseObservable {

    public static final String COLLECTION_GOOD = "0";
    public static final String COLLECTION_SHOP = "1";

    /**
     * Observable, so the bound list view updates as items are cleared and added.
     */
    @Bindable
    public ObservableArrayList<ColletionItemVM> collectionList = new ObservableArrayList<>();
    @Bindable
    public Class<? extends StandardAdapter> adapterClass = CollectionRecyclerViewAdapter.class;
    @Bindable
    public Integer pagerSize = 3;
    @Bindable
    public Integer numColumns = 3;

    /**
     * Set by getNetData to the message for the page type. It stays unset if the type is neither
     * "0" nor "1".
     */
    @Bindable
    public ObservableField<String> emptyInfo = new ObservableField<>();
    /**
     * Holds a View visibility constant, GONE or VISIBLE, rather than a boolean.
     */
    @Bindable
    public ObservableField<Integer> isEmpty = new ObservableField<>(); // 默认隐藏

    private Context mContext;
    private String type;
    private GoodCartProviderImpl provider;

    public CollectionPagerVM(Context context, String type) {
        this.mContext = context;
        this.type = type;
        // Starts hidden, so the empty message stays off until a reply says the list is empty.
        isEmpty.set(View.GONE);
        this.provider = new GoodCartProviderImpl();
        // Because the request is sent from the constructor, creating the VM already triggers a
        // network call and a SHOW_LOADING post.
        getNetData(type);
    }

    private void getNetData(String type) {
       if (COLLECTION_GOOD.equals(type)) {
           //商品
           emptyInfo.set("您还没有收藏的商品哦");
           getCollectionGoods();
       } else if (COLLECTION_SHOP.equals(type)) {
           //店铺
           emptyInfo.set("您还没有收藏的店铺哦");
           getCollectionShops();
       }
    }

    /**
     * 刷新页面
     * @param type
     */
    public void refreshCollectionData(String type) {
        // The argument picks what to load, but rows are still built with the type given at
        // construction. CollectionFragment passes the matching value for each VM.
        LogUtils.i("refreshCollection", "refreshCollection: " + type);
        getNetData(type);
    }

    private void getCollectionGoods() {
        LogUtils.i("refreshCollection", "load getCollectionGoods: ");
        // The list is emptied on each reply, so stale items never mix with new ones. Every
        // result path, success or error, posts CANCEL_LOADING to close the SHOW_LOADING indicator.
        EventBus.getDefault().post("", "SHOW_LOADING");
        String custGlobalId = AppCacheSettings.getIhomeUser().getCustGlobalId();
        GoodCartRO goodCartRO = new GoodCartRO();
        goodCartRO.setCustGlobalId(custGlobalId);
        // Every load requests page 1, so refreshing never moves past the first page.
        goodCartRO.setCurrPage(1);
        goodCartRO.setSize(20);// 最多显示20个
        LogUtils.i("Collection","custGlobalId: " + custGlobalId);
        provider.getGoodsCollectBycustGlobalId(goodCartRO)
                .subscribe(this::afterLoadDataG, e -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                    LogUtils.i("Collection", "getCollectionGoods: " + e.toString());
                });
    }

    private void afterLoadDataG(DataPageValue<GoodsVo> goodsVoDataPageValue) {
        collectionList.clear();
        // A null list and an empty list are treated alike: the list stays cleared and the empty
        // message is shown.
        if (goodsVoDataPageValue.getDataList() == null || goodsVoDataPageValue.getDataList().isEmpty()) {
            LogUtils.i("Collection", "goodsVoDataPageValue.getDataList() is null!: ");
            isEmpty.set(View.VISIBLE);
            EventBus.getDefault().post("", "CANCEL_LOADING");
        } else {
            EventBus.getDefault().post("", "CANCEL_LOADING");
            List<GoodsVo> goodsVos = goodsVoDataPageValue.getDataList();
            LogUtils.i("Collection", "goodsVos.size = " + goodsVos.size());
            for (GoodsVo goodsVo : goodsVos) {
                ColletionItemVM itemVM = new ColletionItemVM(mContext, type);
                itemVM.setOemCode(goodsVo.getOemCode());
                itemVM.setGoodsImgUrl(goodsVo.getGoodsThumb());
                itemVM.setGoodsName(goodsVo.getGoodsName());
                itemVM.setShopPrice(PriceUtils.formatPrice(goodsVo.getShopPrice()));
                // Both shopPrice and promotePrice must be non-null here, because doubleValue() is
                // called on each.
                itemVM.setPromotePrice(PriceUtils.formatPromotePrice(goodsVo.getShopPrice().doubleValue(), goodsVo.getPromotePrice().doubleValue(), goodsVo.getIsPromote(), goodsVo.getPromoteStartDate(), goodsVo.getPromoteEndDate()));
                itemVM.setSupplierName(goodsVo.getSupplierName());
                itemVM.setGoodsId(goodsVo.getGoodsId());
                itemVM.setRecId(goodsVo.getRecId());
                itemVM.setSupplierId(goodsVo.getSupplierId());
                collectionList.add(itemVM);
                LogUtils.i("Collection", "goods:"
                        + "," + "GoodsName:" + goodsVo.getGoodsName()
                        + "," + "MarketPrice:" + goodsVo.getMarketPrice()
                        + "," + "PromotePrice:" + goodsVo.getPromotePrice()
                        + "," + "SupplierName:" + goodsVo.getSupplierName()
                        + "," + "GoodsId:" + goodsVo.getGoodsId()
                );
            }
            // After a non-empty reply every item was added, so this resolves to GONE.
            isEmpty.set(collectionList.size() != 0 ? View.GONE : View.VISIBLE);
        }
    }

    private void getCollectionShops() {
        LogUtils.i("refreshCollection", "load getCollectionShops: ");
        EventBus.getDefault().post("", "SHOW_LOADING");
        // Unlike the goods request, no page or size is set, and the reply is a plain DataListValue
        // rather than a paged one.
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        GoodCartRO goodCartRO = new GoodCartRO();
        goodCartRO.setCustGlobalId(custGlobalId);
        provider.getSuppliersCollectListBycustGlobalId(goodCartRO)
                .subscribe(this::afterLoadDataS, e -> {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                    LogUtils.i("Collection", "getCollectionGoods: " + e.toString());
                });
    }

    private void afterLoadDataS(DataListValue<SupplierVo> supplierVoDataListValue) {
        collectionList.clear();
        if (supplierVoDataListValue.getDataList() == null || supplierVoDataListValue.getDataList().isEmpty()) {
            LogUtils.i("Collection", "goodsVoDataPageValue.getDataList() is null!: ");
            isEmpty.set(View.VISIBLE);
            EventBus.getDefault().post("", "CANCEL_LOADING");
        } else {
            EventBus.getDefault().post("", "CANCEL_LOADING");
            List<SupplierVo> supplierVoList = supplierVoDataListValue.getDataList();
            for (SupplierVo s : supplierVoList) {
                // Shop rows use the logo as the image and leave the goods name, prices and goods
                // id unset. Which parts of the row are visible depends on type.
                ColletionItemVM itemVM = new ColletionItemVM(mContext, type);
                itemVM.setOemCode(s.getOemCode());
                itemVM.setGoodsImgUrl(s.getLogo());
                itemVM.setSupplierName(s.getSupplierName());
                itemVM.setRecId(s.getRecId());
                itemVM.setSupplierId(s.getSupplierId());
                collectionList.add(itemVM);
                LogUtils.i("Collection", "shops:"
                        + "," + "SupplierName:" + s.getSupplierName()
                        + "," + "CompanyName:" + s.getCompanyName()
                        + "," + "SupplierId:" + s.getSupplierId()
                );
            }
            isEmpty.set(collectionList.size() != 0 ? View.GONE : View.VISIBLE);
        }
    }

}
