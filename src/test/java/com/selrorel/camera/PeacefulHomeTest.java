/*
 * Checks the peaceful-home screen on a television-sized landscape configuration in two ways. One
 * test seeds an event report, opens the activity directly, and moves focus with key events sent
 * through the window's view root. The other boots the whole box with StartRunner and walks to the
 * door camera by key names. press() returns the text of whatever has focus after its keys, so each
 * of its assertions checks where focus landed.
 */
package com.selrorel.camera;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.midelia.lib.base.utils.JsonUtils;
import com.selrorel.camera.peacefulhome.PeaceViewPager;
import com.selrorel.camera.peacefulhome.PeacefulDetailActivity;
import com.selrorel.camera.peacefulhome.PeacefulHomeActivity;
import com.selrorel.camera.peacefulhome.VideoDetailActivity;
import com.selrorel.camera.peacefulhome.fragment.EventPostFragment;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.UserModel;
import com.sylavex.utils.AppCacheSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.StartRunner;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 平安家园 (tile PEACEFUL_HOME): six tabbed pages; an article opens its page, the event page lists
 * the family's event reports from the server; RIGHT walks the tabs to 事件上报 and 视频监控, whose
 * grid the pager builds beside 事件上报; a camera whose brand's SDK did not start is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PeacefulHomeTest {

    private static void setUp() {
        StandInServer server = CameraTestSupport.start();
        JsonObject event = new JsonObject();
        event.addProperty("id", "e1");
        event.addProperty("projectId", "p9");
        event.addProperty("houseNum", "9栋909");
        event.addProperty("phone", "13900000009");
        event.addProperty("title", "楼道堆放杂物");
        event.addProperty("picUrl", "");
        event.addProperty("createTime", "1765850400000");
        server.store.insert("event", event);
        AppCacheSettings.setFamilyInfo(JsonUtils.fromJson(
                "{\"id\":\"f1\",\"projectId\":\"p9\",\"houseNum\":\"9栋909\"}", FamilyModel.class));
        AppCacheSettings.setIhomeUser(JsonUtils.fromJson("{\"mobile\":\"13900000009\"}", UserModel.class));
        CameraTestSupport.startCameraService();
    }

    private static String press(PeacefulHomeActivity activity, int... keys) {
        // Keys go in through ViewRootImpl so they reach the focused view as real input would.
        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        for (int key : keys) {
            // Window focus is set before each key so the root treats the window as focused when
            // the key arrives.
            root.windowFocusChanged(true);
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            // Lets pager and list work posted by each key run before the next key.
            CameraTestSupport.settle();
        }
        View focus = activity.getWindow().getDecorView().findFocus();
        // The focused view may be a tab that is itself a TextView, or a grid item holding
        // item_textView.
        TextView word = focus instanceof TextView ? (TextView) focus : (TextView) focus.findViewById(R.id.item_textView);
        return word.getText().toString();
    }

    @Test
    public void articleOpensItsPageAndEventReportsAreListed() {
        setUp();
        // The intent names the launcher package with the screen's class, as the screen is opened
        // from there.
        Intent intent = new Intent().setClassName("com.midelia.tv.launcher",
                "com.selrorel.camera.peacefulhome.PeacefulHomeActivity");
        PeacefulHomeActivity activity = Robolectric.buildActivity(PeacefulHomeActivity.class, intent).setup().get();
        CameraTestSupport.settle();

        assertEquals(6, ((ViewGroup) activity.findViewById(R.id.ll_peace_tabs)).getChildCount());
        PeaceViewPager pager = (PeaceViewPager) activity.findViewById(R.id.vp_peace);
        RecyclerView articles = (RecyclerView) pager.getChildAt(0).findViewById(R.id.rv_peace);
        // The first page's list must show four articles.
        assertEquals(4, articles.getAdapter().getItemCount());
        View first = articles.getLayoutManager().findViewByPosition(0);
        String title = ((TextView) first.findViewById(R.id.tv_introduction)).getText().toString();
        first.performClick();
        // Clicking an article starts the detail page; its intent is taken from the shadow and
        // built so the titles can be compared.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PeacefulDetailActivity.class.getName(), detail.getComponent().getClassName());
        PeacefulDetailActivity page = Robolectric.buildActivity(PeacefulDetailActivity.class, detail).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        int right = KeyEvent.KEYCODE_DPAD_RIGHT;
        // Four RIGHT presses move from the first tab to the fifth, 事件上报.
        assertEquals("事件上报", press(activity, right, right, right, right));
        View eventPage = null;
        // The event page is found by type among all fragments; its view holds the reports list.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EventPostFragment) {
                eventPage = f.getView();
            }
        }
        RecyclerView reports = (RecyclerView) eventPage.findViewById(R.id.rv_peace);
        // Exactly one report, the one seeded in setUp.
        assertEquals(1, reports.getAdapter().getItemCount());
        assertEquals("视频监控", press(activity, right));
        // DOWN from the tab moves focus into the grid, onto its first camera.
        assertEquals("客厅摄像头", press(activity, KeyEvent.KEYCODE_DPAD_DOWN));
        // 楼道摄像头 (FHSJ, whose SDK cannot start here) is refused, as the camera screen refuses it.
        assertEquals("楼道摄像头", press(activity, right, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals("硬件暂不支持该摄像头", ShadowToast.getTextOfLatestToast());
        // No activity may be started for the refused camera.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void doorCameraPlaysFromTheStart() throws Exception {
        StartRunner box = new StartRunner();
        // Boots the full box in its bound state, with the local server behind it.
        box.boot(StartRunner.BOUND_BOX);
        // agreement, notice, permissions; 平安家居, its tab 视频监控, then 门口摄像头 (YINGSHI)
        box.keys("OK", "OK", "OK", "DOWN", "RIGHT", "RIGHT", "OK", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "DOWN", "RIGHT", "OK");
        // The key walk must end on the video detail screen.
        assertEquals(VideoDetailActivity.class, box.top().getClass());
        // The server's request journal must include the camera-parameter request made on the way
        // to playback.
        assertTrue(StandIn.server().journal().toString().contains("/api/tvbox/video/getYingShiParm"));
    }
}
