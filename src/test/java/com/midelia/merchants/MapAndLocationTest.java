/*
 * Launches OverlayMapActivity with a MapMessageVo in its intent under the key intent_key_data,
 * then checks that the texts of the map view hold the notice title and a line built from the vo's
 * coordinates. ShopStandIn signs in before each test and finishes every activity after it, so no
 * screen carries over into the next test.
 */
package com.midelia.merchants;

import android.content.Intent;

import com.selrorel.lib.restapi.vo.common.MapMessageVo;
import com.selrorel.shop.ShopStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The map of a community notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MapAndLocationTest {

    @Before
    public void setUp() {
        ShopStandIn.signIn();
    }

    @After
    public void tearDown() {
        ShopStandIn.finishAll();
    }

    @Test
    public void noticeWithAPlaceShowsItsMarkerAndTitle() {
        MapMessageVo vo = new MapMessageVo("p1", "8", "17", "113.2601", "23.1302", "社区义诊");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayMapActivity.class);
        intent.putExtra("intent_key_data", vo);
        // ShopStandIn.launch builds the activity from this exact intent, so the vo reaches the
        // screen as an extra.
        OverlayMapActivity activity = ShopStandIn.launch(OverlayMapActivity.class, intent);

        List<String> map = ShopStandIn.texts(activity.findViewById(R.id.bmapView));
        assertTrue(map.toString(), map.contains("社区义诊"));
        // The expected line puts 23.1302 before 113.2601, which is the reverse of their order in
        // the constructor, so swapping the two coordinates fails here.
        assertTrue(map.toString(), map.contains("\u5730\u56fe\u4e2d\u5fc3 23.1302, 113.2601 (18)"));
    }

}
