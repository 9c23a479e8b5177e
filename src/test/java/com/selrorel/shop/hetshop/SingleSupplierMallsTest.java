/*
 * Robolectric tests of two single-supplier malls, each signed in by ShopStandIn before the test
 * and cleaned up by finishAll after it. One test opens the HET_SHOP tile and reads its views
 * through the data binding of the content root. It checks the shop name and the single goods row,
 * then clicks that row and expects GoodsDetailsActivity to be started. The other test leaves touch
 * mode, opens the order-meal route with "45", and checks the focus, the title, the categories and
 * the first category's meals. It then picks the second category and expects the empty view.
 */
package com.selrorel.shop.hetshop;

import android.app.ActivityThread;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.databinding.ActivityHetShopBinding;
import com.selrorel.shop.databinding.ActivityOrderMealBinding;
import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;
import com.selrorel.shop.ordermeal.OrderMealActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The malls of one supplier besides the pension mall: the HET_SHOP tile's appliance mall, and
 * meal ordering from its route with the categories on the left.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleSupplierMallsTest {

    @Before
    public void setUp() {
        // Signing in comes before any activity starts, so the mall pages load as the signed-in
        // user.
        ShopStandIn.signIn();
    }

    @After
    public void tearDown() {
        // Runs after each test, pass or fail, so one test's activities do not carry into the next.
        ShopStandIn.finishAll();
    }

    @Test
    public void hetShopTileShowsItsSuppliersGoodsAndOpensOne() {
        // The cast requires the HET_SHOP tile to resolve to HetShopActivity; any other activity
        // fails here with a ClassCastException.
        HetShopActivity activity = (HetShopActivity) ShopStandIn.tile("HET_SHOP", null);
        // The goods list fills after loading, so the asserts below read the views only after this
        // settle.
        ShopStandIn.settle(1500);
        // The first child of android.R.id.content is the layout root set by data binding;
        // getBinding returns null for a root that was not bound, and every later binding field
        // access would then throw.
        ActivityHetShopBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals("家电商城", binding.shopName.getText().toString());
        RecyclerView goods = binding.rvHetShop;
        assertEquals(1, goods.getAdapter().getItemCount());
        // findViewByPosition returns null for a row that is not laid out, so position 0 must be on
        // screen after the settle.
        TextView name = goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_good_name);
        assertEquals("智能电饭煲", name.getText().toString());

        goods.getLayoutManager().findViewByPosition(0).performClick();
        // The shadow records started intents instead of launching them; getNextStartedActivity
        // returns null if the click started nothing.
        assertEquals(GoodsDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mealRouteListsTheCategoriesAndLoadsTheChosenOnesMeals() {
        // A remote, no touch screen: the page opens with the focus on its 购物车 button.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        // Unlike the HET_SHOP tile, this route passes "45" as the tile's second argument.
        OrderMealActivity activity = (OrderMealActivity) ShopStandIn.tile("/module_shop/activity/order_meal", "45");
        ShopStandIn.settle(1500);
        ActivityOrderMealBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Holds only because touch mode was switched off above; in touch mode a plain button does
        // not take the focus on its own.
        assertTrue(binding.btnShopCart.isFocused());

        assertEquals("大配餐", binding.tvTitle.getText().toString());
        RecyclerView categories = binding.rvCategory;
        assertEquals(2, categories.getAdapter().getItemCount());
        // Before any category is picked, the meal list already shows the first category's one
        // meal.
        assertEquals(1, binding.rvOrderMeal.getAdapter().getItemCount());
        TextView meal = binding.rvOrderMeal.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_good_name);
        assertEquals("营养午餐A", meal.getText().toString());

        // 晚餐 has no meals yet.
        categories.getLayoutManager().findViewByPosition(1).performClick();
        // Picking a category starts a new load, so the empty view is checked only after this
        // settle.
        ShopStandIn.settle(1000);
        assertEquals(android.view.View.VISIBLE, binding.ivEmptyView.getVisibility());
    }
}
