/*
 * Opens the checkout screen for either one good or a set of cart entries, and connects the screen
 * to GoodsPayVM. enter puts the total, a JSON array of cart ids and a JSON Good into the intent.
 * onCreate parses them, builds the view model, registers it on the event bus and binds it to the
 * layout. When the view model reports completion, refresh events are posted and the screen closes.
 * onDestroy unregisters the view model.
 */
package com.selrorel.shop.goodspay;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.ActivityGoodsPayBinding;
import com.selrorel.shop.model.Good;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GoodsPayActivity extends BaseActivity{
    ActivityGoodsPayBinding binding;
    private Double totalSumDouble;
    private String cartIdListString;
    private String goods;
    GoodsPayVM goodsPayVM;
    /**
     * good is a Good serialized as JSON, or null for a cart checkout; cartIdList is a JSON array
     * of integer ids.
     */
    public static void enter(Context context, Double totalSum,String cartIdList,String good) {
        Bundle bundle = new Bundle();
        bundle.putDouble("totalSum",totalSum);
        bundle.putString("cartIds",cartIdList);
        bundle.putString("good",good);
        Intent intent = new Intent(context, GoodsPayActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // If an extra is missing, the total stays 0.0 and the cart ids become the empty
            // string.
            totalSumDouble =  extras.getDouble("totalSum");
            cartIdListString = extras.getString("cartIds","");
            goods = extras.getString("good");
        }
        ArrayList<Integer> list = new ArrayList<>();
        ObservableField<Double> totalSumField = new ObservableField();
        totalSumField.set(totalSumDouble);
        // An empty id string gives an empty list, and "[3,7]" gives ids 3 and 7.
        List<Integer> cartIdList = !("".equals(cartIdListString)) ? JsonUtils.fromJson(cartIdListString, new TypeToken<ArrayList<Integer>>(){}.getType()) : list;
        Good good = JsonUtils.fromJson(goods,Good.class);
        goodsPayVM = new GoodsPayVM(this,(ArrayList<Integer>) cartIdList,totalSumField,good);
        // Registering lets the view model receive PROPERTY_PAY_SUCCESS; the unregister in
        // onDestroy undoes it.
        EventBus.getDefault().register(goodsPayVM);
        // binding must already have been assigned by setContentView when this line runs.
        binding.setVm(goodsPayVM);
        binding.btnAliPay.requestFocus();
        goodsPayVM.setFinishCallBack(new GoodsPayVM.FinishCallBack() {
            @Override
            public void onFinish(String result) {
                // GoodsPayVM only ever reports "1", so the order list refresh is posted. The
                // update events that follow are posted whatever the result, before the screen
                // closes.
                if ("1".equals(result)){
                    LogUtils.i("GoodpaySuccess","回调成功");
                    EventBus.getDefault().post("0","REFRESH_ORDER");
                }else {
                    EventBus.getDefault().post("","REFRESH_GOOD_CART");
                }
                EventBus.getDefault().post("","UPDATE_ORDER");
                EventBus.getDefault().post("","UPDATE_CART");
                finish();
            }
        });
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_pay);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(goodsPayVM);
        super.onDestroy();
    }
}
