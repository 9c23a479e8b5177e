package com.selrorel.shop.orderevaluate;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.databinding.ActivityOrderEvaluateBinding;
import com.selrorel.shop.databinding.ItemOrderEvaluateBinding;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.ro.CreateOrderRo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/**
 * Rating a received order: the chosen tags become the comment on each of its goods, and the order
 * no longer waits for one.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluateActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = ShopStandIn.signIn();
    }

    @After
    public void tearDown() {
        ShopStandIn.finishAll();
    }

    @Test
    public void chosenTagsAreSavedAsTheCommentOfTheOrdersGoods() {
        CreateOrderRo ro = new CreateOrderRo();
        ro.setCustGlobalId(ShopStandIn.USER);
        ro.setAddressId("ad1");
        ro.setMobile("13800000001");
        ro.setGoodsIdAndNum("[{\"goodsId\":\"101\",\"num\":1}]");
        ro.setIsCart("0");
        ro.setPayId(0);
        new OrderProviderImpl().createOrderList(ro).subscribe();
        ShopStandIn.settleUntil(() -> server.store.first("order", "custGlobalId", ShopStandIn.USER) != null, 5000);
        JsonObject order = server.store.first("order", "custGlobalId", ShopStandIn.USER);
        // Paid, shipped and received since: the order waits for its rating.
        order.addProperty("state", "notEvaluated");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderEvaluateActivity.class);
        intent.putExtra("orderId", order.get("orderId").getAsLong());
        intent.putExtra("oemCode", "suiyue");
        OrderEvaluateActivity activity = ShopStandIn.launch(OrderEvaluateActivity.class, intent);
        ShopStandIn.settle(500);
        ActivityOrderEvaluateBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The remote moves right over four stars, then presses OK.
        for (int star : new int[]{R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four}) {
            binding.es.findViewById(star).requestFocus();
        }
        binding.es.findViewById(R.id.iv_four).performClick();
        RecyclerView tags = binding.rvEvaluateTip;
        ItemOrderEvaluateBinding first = DataBindingUtil.getBinding(tags.getLayoutManager().findViewByPosition(0));
        String tag = first.btn.getText().toString();
        first.btn.performClick();

        binding.btnSubmit.performClick();
        ShopStandIn.settle(1500);
        List<JsonObject> comments = server.store.where("comment", "orderId", order.get("orderId").getAsString());
        assertEquals(1, comments.size());
        assertEquals(tag + "。", comments.get(0).get("content").getAsString());
        assertEquals("4", comments.get(0).get("commentRank").getAsString());
        assertEquals("done", server.store.first("order", "orderId", order.get("orderId").getAsString()).get("state").getAsString());
    }
}
