/*
 * Binds each ColletionItemVM in the StandardAdapter item list to an inflated collection-item
 * layout, using one layout for goods and shops alike.
 */
package com.selrorel.shop.collection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrorel.shop.adapter.StandardAdapter;
import com.selrorel.shop.collection.vm.ColletionItemVM;
import com.selrorel.shop.databinding.LayCollectionItemBinding;

public class CollectionRecyclerViewAdapter extends StandardAdapter {

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LayCollectionItemBinding binding = (LayCollectionItemBinding) holder.getBinding();
        ColletionItemVM vm = (ColletionItemVM) getItem(position);
        binding.setCollection(vm);
        // Runs pending bindings immediately so a recycled row shows its new item before the next
        // frame, rather than briefly showing the old one.
        binding.executePendingBindings();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayCollectionItemBinding itemBinding = LayCollectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(itemBinding);
    }
}
