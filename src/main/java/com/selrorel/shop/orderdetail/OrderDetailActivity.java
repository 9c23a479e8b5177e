/*
 * Shows one order's detail screen. The static enter method packs the order id, source tag,
 * supplier id and OEM code into the intent, and onCreate reads them back to build an OrderDetailVM
 * that the data-bound layout observes. setContentView creates the binding that onCreate depends
 * on, and focus goes to the contact button after the first layout pass.
 */
package com.selrorel.shop.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.LayOrderDetailBinding;
import com.selrorel.shop.orderdetail.vm.OrderDetailVM;

public class OrderDetailActivity extends BaseActivity {
    LayOrderDetailBinding binding;
    OrderDetailVM orderDetailVM;

    public static void enter(Context context, Long orderId, String from, String supplierId, String oemCode) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("from", from);
        intent.putExtra("supplierId", supplierId);
        intent.putExtra("oemCode", oemCode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing orderId extra reads as 0L.
        Long orderId = intent.getLongExtra("orderId", 0L);
        String from = intent.getStringExtra("from");
        String supplierId = intent.getStringExtra("supplierId");
        String oemcode = intent.getStringExtra("oemCode");

        orderDetailVM = new OrderDetailVM(this, orderId, from, supplierId, oemcode);

        // binding is assigned only in setContentView, so that override must have run before this
        // point, or this line fails on null.
        binding.setOrderDetailVM(orderDetailVM);

        binding.btnContact.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.btnContact.requestFocus();
                        // Removing the listener right after the first callback means focus is
                        // requested only once, so later layout passes do not pull focus back to
                        // the contact button.
                        binding.btnContact.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
        );

    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.lay_order_detail);
    }
}
