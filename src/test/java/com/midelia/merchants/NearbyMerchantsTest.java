/*
 * Drives the nearby-merchants screens. Tiles and menus start GrogShopListActivity with a
 * searchName extra, while the search helper launches that activity directly with a keyword and
 * waits for its results. Result names are read by walking the view tree under poi_grid_view for
 * visible information1 items, so names() reports them in layout order across every page of the
 * grid. Each test runs signed in through ShopStandIn and ends with all activities finished. Two
 * tests replace the cached family info before searching, to send the box lookup down its failing
 * paths.
 */
package com.midelia.merchants;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.merchants.databinding.AroudshoppingPageBinding;
import com.selrorel.shop.ShopStandIn;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nearby merchants: the tile grid from the bundled layout, the around-shopping categories and the
 * older menu open a search by keyword; the search lists the
 * places near the community (nearest first, within the radius) or in the whole city; a place opens
 * its bus route.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyMerchantsTest {

    @Before
    public void setUp() {
        ShopStandIn.signIn();
    }

    @After
    public void tearDown() {
        ShopStandIn.finishAll();
    }

    @Test
    public void merchantsTileShowsTheBundledCardsAndACardOpensItsSearch() {
        // ShopStandIn.tile opens the screen behind the MERCHANTS tile, and the 500 ms settle gives
        // the grid time to fill from the bundled layout before it is counted.
        Activity activity = ShopStandIn.tile("MERCHANTS", null);
        ShopStandIn.settle(500);

        assertEquals("周边商户", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup grid = activity.findViewById(R.id.tgl_main_content);
        // Eight cards come from the bundled layout, and the first one holds focus so the remote
        // starts on it.
        assertEquals(8, grid.getChildCount());
        assertTrue(grid.getChildAt(0).hasFocus());
        assertEquals("餐饮", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_main_item_name)).getText().toString());
        // The click only requests the search; the started intent is taken from the activity's
        // shadow and checked for its target class and its searchName.
        grid.getChildAt(0).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrogShopListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("餐饮", search.getStringExtra("searchName"));
    }

    @Test
    public void aroundShoppingTileOpensTheSearchOfACategory() {
        Activity activity = ShopStandIn.tile("MERCHANTS_SERVER", null);
        // The page is a data-binding layout, so its binding is fetched from the first child of the
        // content view to reach reflectGrogshop as a field.
        AroudshoppingPageBinding page = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        page.reflectGrogshop.performClick();

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("超市", search.getStringExtra("searchName"));
    }

    @Test
    public void olderMenuOpensTheSearchForItsKeyword() {
        // The older menu needs no extras, so an empty intent is enough to launch it.
        Activity activity = ShopStandIn.launch(OldNearByServiceActivity.class, new Intent());
        activity.findViewById(R.id.metro).performClick();

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("地铁", search.getStringExtra("searchName"));
    }

    @Test
    public void searchListsThePlacesAroundTheCommunityNearestFirstThenTheWholeCity() {
        GrogShopListActivity activity = search("餐饮");

        assertEquals(list("幸福餐厅", "老街茶楼", "江边海鲜酒家"), names(activity));

        // 2000米 leaves out the restaurant 3.3 km away, 5000米 lists it; 全市 adds the one 57 km away.
        ListView menu = activity.findViewById(R.id.grog_listview);
        // Each click starts a new search, so the 1500 ms settle after it has to pass before
        // names() reads the grid again.
        menu.getChildAt(3).findViewById(R.id.lin_container).performClick();
        ShopStandIn.settle(1500);
        assertEquals(list("幸福餐厅", "老街茶楼"), names(activity));
        menu.getChildAt(4).findViewById(R.id.lin_container).performClick();
        ShopStandIn.settle(1500);
        assertEquals(list("幸福餐厅", "老街茶楼", "江边海鲜酒家"), names(activity));
        menu.getChildAt(5).findViewById(R.id.lin_container).performClick();
        ShopStandIn.settle(1500);
        // In the whole-city list the 57 km place comes before the 3.3 km restaurant, so this list
        // is not ordered by distance the way the radius lists are.
        assertEquals(list("幸福餐厅", "老街茶楼", "远郊农家菜", "江边海鲜酒家"), names(activity));
    }

    @Test
    public void searchWithoutResultsShowsTheEmptyView() {
        // A keyword with no results shows the empty view and removes the grid from the layout with
        // GONE.
        GrogShopListActivity activity = search("滑雪场");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.poi_grid_view).getVisibility());
    }

    @Test
    public void searchHidesTheLoadingWhenTheBoxIsNotFoundForAFamilyWithoutProjectCode() {
        // With no project code cached the search asks for the box by its wired MAC, unknown to the server.
        AppCacheSettings.setFamilyInfo(JsonUtils.fromJson("{\"id\":\"f1\",\"projectId\":\"p1\"}", FamilyModel.class));
        search("餐饮");

        // Only the last dialog shown is checked, so the failed lookup must close the loading
        // dialog it opened rather than leave it up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchHidesTheLoadingWhenTheProjectCodeIsNotFound() {
        // This time a project code is cached, and PJ404 is one the lookup does not find; the
        // loading dialog must still be hidden.
        AppCacheSettings.setFamilyInfo(JsonUtils.fromJson("{\"id\":\"f1\",\"projectCode\":\"PJ404\",\"projectId\":\"p1\"}", FamilyModel.class));
        search("餐饮");

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPlaceOpensItsBusRouteFromTheCommunity() {
        GrogShopListActivity activity = search("餐饮");
        // The first visible item is 幸福餐厅, the nearest place in the default list, and its
        // information_button1 asks for the route.
        View place = itemViews(activity).get(0);
        place.findViewById(R.id.information_button1).performClick();

        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusRouteActivity.class.getName(), route.getComponent().getClassName());
        // The captured intent is launched by hand, so BusRouteActivity receives exactly the extras
        // the list put into it.
        BusRouteActivity bus = ShopStandIn.launch(BusRouteActivity.class, route);
        ShopStandIn.settle(1500);

        ListView lines = bus.findViewById(R.id.listview_bus_menu);
        assertEquals(1, lines.getCount());
        // The row is built from the adapter rather than read from the list's children, so the
        // check does not depend on the list having been laid out.
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("大约需要：20分钟", ((TextView) line.findViewById(R.id.route_time)).getText().toString());
        // 2公里350米 is 2350 metres, split into whole kilometres and the metres left over.
        assertEquals("距离大约是：2公里350米", ((TextView) line.findViewById(R.id.route_information)).getText().toString());
        assertTrue(ShopStandIn.texts(bus.findViewById(R.id.mapview_route)).contains("\u25cf 乘坐12路，经过3站到幸福路口站 (23.1305, 113.2603)"));
    }

    /**
     * Launches the result list for a keyword and settles for 1500 ms so the request and the grid
     * fill are done before the caller reads any views.
     */
    private GrogShopListActivity search(String keyword) {
        Intent intent = new Intent();
        intent.putExtra("searchName", keyword);
        GrogShopListActivity activity = ShopStandIn.launch(GrogShopListActivity.class, intent);
        ShopStandIn.settle(1500);
        return activity;
    }

    /**
     * Collects the visible result items in depth-first order, which is the order names() reports
     * them in.
     */
    private static List<View> itemViews(Activity activity) {
        List<View> items = new ArrayList<>();
        collect(activity.findViewById(R.id.poi_grid_view), items);
        return items;
    }

    private static void collect(View view, List<View> items) {
        // A matching item is taken without descending into it, and hidden information1 views are
        // skipped, so only items that are shown are counted.
        if (view.getId() == R.id.information1 && view.getVisibility() == View.VISIBLE) {
            items.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), items);
            }
        }
    }

    /** The names of the places on every page of the result grid, page by page. */
    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        for (View item : itemViews(activity)) {
            names.add(((TextView) item.findViewById(R.id.information_name1)).getText().toString());
        }
        return names;
    }


    /**
     * Assertions on lists compare elements in order, so the expected names have to be given in the
     * order the grid shows them.
     */
    private static List<String> list(String... names) {
        List<String> l = new ArrayList<>();
        for (String n : names) {
            l.add(n);
        }
        return l;
    }
}
