/*
 * Robolectric test of PensionMallActivity started the way its tile starts it: by class name, with
 * an empty ActionVo under "extra_key_data". After loading, it checks the shop name and the one
 * goods of the first category. It then clicks the cart button and checks the intent the
 * application receives, which targets ShopActivity with sub data "2". Finally it checks that the
 * HEALTH_SHOP tile resolves to the same activity.
 */
package com.selrorel.shop.pensionmall;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.componentbase.vo.ActionVo;
import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.databinding.ActivityPensionMallBinding;
import com.selrorel.shop.main.ShopActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The single-supplier mall of the PENSIONMALL tile: the goods of its first category, and the cart
 * button into the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class PensionMallActivityTest {

    @Before
    public void setUp() {
        ShopStandIn.signIn();
    }

    @After
    public void tearDown() {
        ShopStandIn.finishAll();
    }

    @Test
    public void tileShowsTheFirstCategorysGoodsAndOpensTheCart() {
        // What the PENSIONMALL tile starts: the class by name, the tile's action.
        Intent tile = new Intent();
        // The class name is set on the intent, so the launched activity is resolved from it as a
        // real tile launch would be.
        tile.setClassName(RuntimeEnvironment.getApplication(), PensionMallActivity.class.getName());
        // An ActionVo with no fields set is enough for this mall to load.
        tile.putExtra("extra_key_data", new ActionVo());
        PensionMallActivity activity = ShopStandIn.launch(PensionMallActivity.class, tile);
        // Goods load after start, so the views are read only after this settle.
        ShopStandIn.settle(1500);
        ActivityPensionMallBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals("健康商城", binding.shopName.getText().toString());
        RecyclerView goods = binding.rvPension;
        // One row means only the first category's goods are shown.
        assertEquals(1, goods.getAdapter().getItemCount());
        View cell = goods.getLayoutManager().findViewByPosition(0);
        assertEquals("钙片60粒", ((TextView) cell.findViewById(R.id.tv_good_name)).getText().toString());

        binding.btnShopCart.performClick();
        // A short settle is enough for the router to issue the start; no page data is awaited
        // here.
        ShopStandIn.settle(100);
        // The router starts it from the application.
        Intent cart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), cart.getComponent().getClassName());
        // "2" selects the cart page of the shell, where "1" is the orders tab and "0" the home
        // tab.
        assertEquals("2", cart.getStringExtra("extra_key_sub_data"));
        assertEquals(PensionMallActivity.class, ShopStandIn.tile("HEALTH_SHOP", null).getClass()); // the tile 健康商城
    }
}
