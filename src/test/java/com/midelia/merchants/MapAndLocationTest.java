package com.midelia.merchants;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrorel.lib.restapi.vo.common.MapMessageVo;
import com.selrorel.shop.ShopStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map of a community notice, and the location the app's location module reports.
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
        System.clearProperty("baidu.location");
    }

    @Test
    public void noticeWithAPlaceShowsItsMarkerAndTitle() {
        MapMessageVo vo = new MapMessageVo("p1", "8", "17", "113.2601", "23.1302", "社区义诊");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayMapActivity.class);
        intent.putExtra("intent_key_data", vo);
        OverlayMapActivity activity = ShopStandIn.launch(OverlayMapActivity.class, intent);

        List<String> map = ShopStandIn.texts(activity.findViewById(R.id.bmapView));
        assertTrue(map.toString(), map.contains("社区义诊"));
        assertTrue(map.toString(), map.contains("\u5730\u56fe\u4e2d\u5fc3 23.1302, 113.2601 (18)"));
    }

    @Test
    public void locationModuleReportsTheFixOnceStarted() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        System.setProperty("baidu.location", "23.13,113.26");
        LocationObtainHelper location = new LocationObtainHelper();
        location.init(context);
        assertEquals(0.0, location.getLagitube(), 0);

        location.startToLocation();
        ShopStandIn.settle(100);
        assertTrue(location.hasGpsProvider());
        assertEquals(23.13, location.getLagitube(), 1e-9);
        assertEquals(113.26, location.getLongitube(), 1e-9);
    }

}
