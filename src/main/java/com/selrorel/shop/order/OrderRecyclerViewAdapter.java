/*
 * Binds order rows: each view holder wraps an inflated LayOrderItemBinding, and binding sets the
 * row's OrderItemModel taken from the base adapter's items.
 */
package com.selrorel.shop.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selrorel.shop.adapter.StandardAdapter;
import com.selrorel.shop.databinding.LayOrderItemBinding;
import com.selrorel.shop.order.vm.OrderItemModel;

public class OrderRecyclerViewAdapter extends StandardAdapter {


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        LayOrderItemBinding binding = (LayOrderItemBinding) holder.getBinding();
        binding.setOrderitem((OrderItemModel) getItem(position));
        // Applies the new item at once rather than on the next frame, so a recycled row does not
        // briefly show the previous order.
        binding.executePendingBindings();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayOrderItemBinding binding=LayOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }
}
