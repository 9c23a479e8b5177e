/*
 * A buy-now dialog that copies the product details from its arguments into a ShopNowVm and binds
 * that model to the layout. The layout and view model own the display and purchase behaviour. This
 * class only focuses the buy button and makes cancel dismiss the dialog.
 */
package com.selrorel.shop.dialogfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.selrorel.shop.R;
import com.selrorel.shop.databinding.FragmentShopNowBinding;
import com.selrorel.shop.dialogfragment.vm.ShopNowVm;

public class ShopNowFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        FragmentShopNowBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_now, container, false);

        ShopNowVm shopNowVm = new ShopNowVm();
        Bundle arguments = getArguments();
        shopNowVm.oemCode.set(arguments.getString("oemCode"));
        shopNowVm.supplierName.set(arguments.getString("supplierName"));
        // Missing int or double keys read as 0, so absent arguments show as zero rather than
        // failing.
        shopNowVm.shopPrice.set(arguments.getDouble("shopPrice"));
        shopNowVm.goodsImg.set(arguments.getString("goodsImg"));
        shopNowVm.goodsName.set(arguments.getString("goodsName"));
        shopNowVm.goodsId.set(arguments.getInt("goodsId"));
        // The total is seeded from the unit price, so it starts at one item's cost; for example, a
        // shopPrice of 12.5 gives a goodsSum of 12.5.
        shopNowVm.goodsSum.set(arguments.getDouble("shopPrice"));
        // The stock limit comes from the "goodsNumber" argument.
        shopNowVm.stocks.set(arguments.getInt("goodsNumber"));
        // These promotion values are plain fields rather than observables, so they must be set
        // before binding to appear in the first render.
        shopNowVm.promotePrice = arguments.getDouble("promotePrice");
        shopNowVm.isPromote = arguments.getInt("isPromote");
        shopNowVm.promoteStartDate = arguments.getInt("promoteStartDate");
        shopNowVm.promoteEndDate = arguments.getInt("promoteEndDate");

        binding.setShopNow(shopNowVm);

        // The buy button takes initial focus, so a remote's select key buys by default.
        binding.btnBuy.requestFocus();

        binding.btnCancel.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }
}
