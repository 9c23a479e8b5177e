/*
 * Represents one collected goods item or shop row and handles its delete and open actions. The
 * type given at construction, "0" for goods or "1" for shops, sets which of isGoods and isShops is
 * visible and routes deleteFavor and gotoGoodsDetail. Any other type sets neither flag, and both
 * actions then do nothing. A successful delete posts REFRESH_COLLECTION, which CollectionFragment
 * answers by reloading both pages, and also posts UPDATE_COLLECTION_NUM.
 */
package com.selrorel.shop.collection.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.selrorel.shop.supplierinfo.SupplierInfoActivity;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;

public class ColletionItemVM extends BaseObservable {

    /**
     * Holds visibility constants, View.VISIBLE or View.GONE, not booleans. Both stay null when
     * type is neither "0" nor "1".
     */
    @Bindable
    public ObservableField<Integer> isGoods = new ObservableField<>();
    @Bindable
    public ObservableField<Integer> isShops = new ObservableField<>();
    /**
     * Filled once in the constructor from a fixed count, not from server data.
     */
    @Bindable
    public ObservableField<String> collectionNum = new ObservableField<>(); // 已xxx人收藏

    /**
     * These fields are filled by CollectionPagerVM from the server reply. Shop rows never set the
     * price, goods name or goods id fields, so those stay null.
     */
    public String shopPrice; //本店价
    public String promotePrice; //促销价
    public String goodsImgUrl;
    public String goodsName;
    public String supplierName;
    public Integer goodsId;
    public Integer supplierId;
    /**
     * Together with oemCode, this identifies the collection record sent in delete requests.
     */
    public Integer recId;
    private String oemCode;

    private Context mContext;
    private String type;

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public Integer getRecId() {
        return recId;
    }

    public void setRecId(Integer recId) {
        this.recId = recId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPromotePrice(String promotePrice) {
        this.promotePrice = promotePrice;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getPromotePrice() {
        return promotePrice;
    }

    public ColletionItemVM(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
        if ("0".equals(type)) {
            isGoods.set(View.VISIBLE);
            isShops.set(View.GONE);
        } else if ("1".equals(type)) {
            isGoods.set(View.GONE);
            isShops.set(View.VISIBLE);
        }
        // The same count text is set on every item.
        collectionNum.set("已" + 520 + "人收藏");
    }

    /**
     * The View argument is not read; type alone picks the delete request.
     */
    public void deleteFavor (View v) {
        LogUtils.i("deleteFavor", "deleteFavor: 点击删除按钮");
        if ("0".equals(type)) {
            deleteGoodsCollection();
        } else if ("1".equals(type)) {
            deleteShopsCollection();
        }
    }

    private void deleteGoodsCollection() {
        LogUtils.i("deleteFavor", "rectId: " + recId);
        // Each delete uses a new provider and sends only recId and oemCode.
        GoodCartProviderImpl provider = new GoodCartProviderImpl();
        GoodCartRO goodCartRO = new GoodCartRO();
        goodCartRO.setRecId(recId);
        goodCartRO.setOemCode(oemCode);
        provider.deleteGoodsCollect(goodCartRO)
                .subscribe(value -> {
                    // Only a success flag in the reply triggers the refresh. A failed reply or a
                    // thrown error is only logged, and the row stays in the list.
                    if (value.isSuccess()) {
                        // CollectionFragment's handler does not read the posted "0"; it reloads
                        // both pages regardless.
                        EventBus.getDefault().post("0", "REFRESH_COLLECTION");
                        EventBus.getDefault().post("","UPDATE_COLLECTION_NUM");
                        ToastUtil.show("删除成功！");
                        LogUtils.i("deleteFavor", "deleteFavor: " + value.getDesc());
                    } else {
                        LogUtils.i("deleteFavor", "failed: " + value.getDesc());
                    }
                }, e -> {
                    LogUtils.i("deleteFavor", "deleteFavor: " + e.toString());
                });
    }

    /**
     * Follows the same flow as goods deletion, but calls the supplier collection endpoint.
     */
    private void deleteShopsCollection() {
        LogUtils.i("deleteFavor", "rectId: " + recId);
        GoodCartProviderImpl provider = new GoodCartProviderImpl();
        GoodCartRO goodCartRO = new GoodCartRO();
        goodCartRO.setRecId(recId);
        goodCartRO.setOemCode(oemCode);
        provider.deleteSuppliersCollect(goodCartRO)
                .subscribe(value -> {
                    if (value.isSuccess()) {
                        EventBus.getDefault().post("1", "REFRESH_COLLECTION");
                        EventBus.getDefault().post("","UPDATE_COLLECTION_NUM");
                        ToastUtil.show("删除成功！");
                        LogUtils.i("deleteFavor", "deleteFavor: " + value.getDesc());
                    } else {
                        LogUtils.i("deleteFavor", "failed: " + value.getDesc());
                    }
                }, e -> {
                    LogUtils.i("deleteFavor", "deleteFavor: " + e.toString());
                });
    }

    /**
     * Goods rows open the goods detail screen by goodsId and oemCode. Shop rows open the supplier
     * screen with the supplier name, supplierId and oemCode.
     */
    public void gotoGoodsDetail (View v) {
        LogUtils.i("deleteFavor", "gotoGoodSDetail: 点击前往商品详细");
        if ("0".equals(type)) {
            GoodsDetailsActivity.enter(mContext, goodsId, oemCode);
        } else if ("1".equals(type)) {
            // 前往店铺
            SupplierInfoActivity.open(mContext, supplierName, supplierId, oemCode);
        }
    }
}
