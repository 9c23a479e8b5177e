/*
 * Opens the supplier detail screen: enter() packs the supplier id and oem code into the intent
 * extras, and onCreate reads them back to build a SupplierActivityVM and bind it to the layout
 * inflated in setContentView().
 */
package com.selrorel.shop.supplierdetail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.ActivitySupplierDetailBinding;
import com.selrorel.shop.supplierdetail.vm.SupplierActivityVM;

public class SupplierDetailActivity extends BaseActivity {

    private ActivitySupplierDetailBinding binding;

    /**
     * 进入商家详情界面
     *
     * @param context    上下文
     * @param supplierId 商家id
     * @param oemCode    oemCode
     */
    public static void enter(Context context, int supplierId, String oemCode) {
        Bundle bundle = new Bundle();
        // The keys "supplierId" and "oemCode" must match the ones read back in onCreate.
        bundle.putInt("supplierId", supplierId);
        bundle.putString("oemCode", oemCode);
        Intent intent = new Intent(context, SupplierDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras no view model is bound, so the layout keeps its empty fields; the binding
        // used here must already have been assigned by setContentView() during super.onCreate.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int supplierId = bundle.getInt("supplierId");
            String oemCode = bundle.getString("oemCode");
            SupplierActivityVM vm = new SupplierActivityVM(this, supplierId, oemCode);
            binding.setSupplierVM(vm);
        }
        binding.btnCollectShop.requestFocus();
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_detail);

    }
}
