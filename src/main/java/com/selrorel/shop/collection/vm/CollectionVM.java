/*
 * Supplies the tab titles for the collection screen. initTitleList appends two titles and returns
 * the same list, so calling it twice would give CollectionFragment four tab buttons.
 */
package com.selrorel.shop.collection.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;

import java.util.List;

public class CollectionVM extends BaseObservable{

    /**
     * 收藏页面跳转
     * 商品、店铺
     */

    @Bindable
    public ObservableArrayList<ColletionItemVM> goodsItemList = new ObservableArrayList<>();

    @Bindable
    public ObservableArrayList<String> titleList = new ObservableArrayList<>();

    public ObservableArrayList<ColletionItemVM> getGoodsItemList() {
        return goodsItemList;
    }

    /**
     * Appends rather than replaces, so earlier items remain in the list.
     */
    public void setGoodsItemList(List<ColletionItemVM> goodsItemList) {
        this.goodsItemList.addAll(goodsItemList);
    }

    public ObservableArrayList<String> initTitleList() {

        titleList.add("商品");
        titleList.add("店铺");

        return titleList;
    }
}
