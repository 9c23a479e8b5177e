/*
 * Exercises WindowHelper's overlays through the window manager's recorded views. The two doorbell
 * tests reach it through MyService and DATA_SERVER_PUSH posts, and check the overlay's text, the
 * open-door request in the server store, and the close on DOORBELL_OPEN_END. The other two tests
 * call the helper directly and count windows. Each test first clears the helper's static instance,
 * because statics outlive a test in the same class loader and an earlier helper with its windows
 * would be reused.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selrorel.shop.ShopStandIn;
import com.sylavex.helper.TVActivityHelper2;
import com.zennevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A doorbell push ("DATA_SERVER_PUSH " DOORBELL_OPEN_REQUEST) to the panel service opens the
 * doorbell video overlay; its open-door button asks the server to open the gate of the box's
 * family; DOORBELL_OPEN_END closes the overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class WindowHelperTest {

    @Test
    public void doorbellPushShowsTheVideoAndOpensTheDoor() {
        ReflectionHelpers.setStaticField(WindowHelper.class, "windowHelper", null);
        StandInServer server = ShopStandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        TVActivityHelper2.setOutsideWindowState(true);
        Robolectric.buildService(MyService.class).create();

        // The content is JSON inside a JSON string, escaped twice: once decoded it reads
        // {"cameraBrandCode":"TUTK","camerasn":"DOOR-1","guardDeviceId":"gate-7"}. The tag keeps
        // its trailing space, since the event is matched by its tag.
        EventBus.getDefault().post("{\"action\":\"DOORBELL_OPEN_REQUEST\",\"content\":\"{\\\"cameraBrandCode\\\":\\\"TUTK\\\","
                + "\\\"camerasn\\\":\\\"DOOR-1\\\",\\\"guardDeviceId\\\":\\\"gate-7\\\"}\"}", "DATA_SERVER_PUSH ");
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // getViews lists the views added to the window manager and not yet removed, so one entry
        // means exactly one overlay is up.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        assertEquals(1, views.size());
        View overlay = views.get(0);
        assertEquals("门铃", ((TextView) overlay.findViewById(R.id.title)).getText().toString());
        View openDoor = overlay.findViewById(R.id.openDoorBtn);
        assertEquals(View.VISIBLE, openDoor.getVisibility());

        openDoor.performClick();
        // The push named gate-7, and the click is expected to produce a guardOpenLog record for
        // that same device in the server's store.
        assertTrue(ShopStandIn.settleUntil(() -> server.store.first("guardOpenLog", "guardDeviceId", "gate-7") != null, 5000));
        assertTrue(ShopStandIn.settleUntil(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The push carries no house number, so this value must come from the signed-in account's
        // data on the server.
        assertEquals("1栋101", server.store.first("guardOpenLog", "guardDeviceId", "gate-7").get("houseNum").getAsString());

        // An empty content object is enough for the end action, and afterwards no view may remain.
        EventBus.getDefault().post("{\"action\":\"DOORBELL_OPEN_END\",\"content\":\"{}\"}", "DATA_SERVER_PUSH ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }

    @Test
    public void anAttendedDoorbellStaysOpenAfterThirtySeconds() throws Exception {
        ReflectionHelpers.setStaticField(WindowHelper.class, "windowHelper", null);
        ShopStandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        TVActivityHelper2.setOutsideWindowState(true);
        Robolectric.buildService(MyService.class).create();

        EventBus.getDefault().post("{\"action\":\"DOORBELL_OPEN_REQUEST\",\"content\":\"{\\\"cameraBrandCode\\\":\\\"TUTK\\\","
                + "\\\"camerasn\\\":\\\"DOOR-2\\\",\\\"guardDeviceId\\\":\\\"gate-7\\\"}\"}", "DATA_SERVER_PUSH ");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(1, wm.getViews().size());

        // The user watches full screen past the doorbell's 30-second auto-close.
        wm.getViews().get(0).findViewById(R.id.fullscreen).performClick();
        // The wait is real time, 31 × 1000 = 31,000 ms, one second past the 30-second close, so
        // this test runs for over half a minute.
        Thread.sleep(31 * 1000);
        shadowOf(Looper.getMainLooper()).idle();
        // One view still up means the full-screen click kept the overlay past its close.
        assertEquals(1, wm.getViews().size());

        EventBus.getDefault().post("{\"action\":\"DOORBELL_OPEN_END\",\"content\":\"{}\"}", "DATA_SERVER_PUSH ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, wm.getViews().size());
    }

    @Test
    public void eachVisitRequestDialogClosesItself() {
        ReflectionHelpers.setStaticField(WindowHelper.class, "windowHelper", null);
        Application app = RuntimeEnvironment.getApplication();
        // No service is needed here: getInstance builds a new helper on the application after the
        // reset above.
        WindowHelper helper = WindowHelper.getInstance(app);
        helper.receiveCameraTalk("13800000001", "客厅", "CAM-1", "client-1");
        helper.receiveCameraTalk("13800000002", "卧室", "CAM-2", "client-2");
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        View first = wm.getViews().get(0);
        View second = wm.getViews().get(1);

        first.findViewById(R.id.dialogBtn1).performClick();
        // List equality compares elements in order, so only the second dialog may remain; a click
        // on one dialog must not close the other.
        assertEquals(Arrays.asList(second), wm.getViews());
        second.findViewById(R.id.dialogBtn2).performClick();
        assertEquals(0, wm.getViews().size());
    }

    @Test
    public void anotherCameraReplacesTheShownVideo() {
        ReflectionHelpers.setStaticField(WindowHelper.class, "windowHelper", null);
        Application app = RuntimeEnvironment.getApplication();
        WindowHelper helper = WindowHelper.getInstance(app);
        helper.showEzVideo("监控", "CAM-A", "dev-a");
        helper.showEzVideo("监控", "CAM-B", "dev-b");

        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Two calls with different cameras must leave a single view, the second replacing the
        // first rather than stacking.
        assertEquals(1, wm.getViews().size());
    }
}
