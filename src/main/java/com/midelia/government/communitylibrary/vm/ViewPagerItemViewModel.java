/*
 * Turns a list of book entities into one RecyclerViewItemModel each, in the same order. The item
 * binding renders every entry with item_recyclerview under the itemViewModel variable.
 */
package com.midelia.government.communitylibrary.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.communitylibrary.data.BookEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewPagerItemViewModel extends BaseViewModel {
    public ObservableList<RecyclerViewItemModel> viewPagerItemList = new ObservableArrayList<>();
    public ItemBinding<RecyclerViewItemModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.item_recyclerview);
    public ViewPagerItemViewModel(Context mContext, List<BookEntity> bookEntities) {
        super(mContext);

        // An empty entity list yields an empty page list.
        int length = bookEntities.size();
        for (int i = 0; i < length; i++) {
            viewPagerItemList.add(new RecyclerViewItemModel(mContext,bookEntities.get(i)));
        }
    }
}
