/*
 * Checks PopWindowServer's popup and barrage windows. Most tests post notices under
 * DATA_SERVER_PUSH through push(), which returns the first recorded window. The barrage test calls
 * onReceive directly and reads the barrage layout by reflection. Each test creates the service and
 * destroys it at its end.
 */
package com.zennevo.talkpopwindow;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.helper.TVActivityHelper2;
import com.zennevo.talkpopwindow.barrages.BarrageWindow;
import com.zennevo.talkpopwindow.barrages.view.BarrageView;
import com.zennevo.talkpopwindow.popwindows.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A property notice pushed as "DATA_SERVER_PUSH " opens the message popup showing the notice's
 * attribute title, with a "check" button to the message screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PopWindowServerTest {

    @Before
    public void newPopup() {
        // Clears the static popup before each test, so a window left by an earlier test is not
        // reused.
        ReflectionHelpers.setStaticField(PopupWindow.class, "mFloatWindow", null);
    }

    @Test
    public void propertyNoticeOpensThePopup() {
        Application app = RuntimeEnvironment.getApplication();
        TVActivityHelper2.FLAVOR2 = "develop";
        TVActivityHelper2.setOutsideWindowState(true);
        ServiceController<PopWindowServer> service = Robolectric.buildService(PopWindowServer.class).create();

        // The popup is expected to show msgAttribute's title, 明天停水, not the top-level title "t".
        EventBus.getDefault().post("{\"action\":\"TV_PROPERTY_NEW_NOTICE\",\"title\":\"t\","
                + "\"msgAttribute\":{\"title\":\"明天停水\"}}", "DATA_SERVER_PUSH ");
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        assertEquals(1, views.size());
        TextView content = views.get(0).findViewById(com.zennevo.R.id.tv_msg_content);
        assertEquals("明天停水", content.getText().toString());
        assertEquals(View.VISIBLE, views.get(0).findViewById(com.zennevo.R.id.tv_check).getVisibility());
        service.destroy();
    }

    @Test
    public void backClosesThePopup() {
        ServiceController<PopWindowServer> service = Robolectric.buildService(PopWindowServer.class).create();
        // push returns the popup's window, and the key events go to its lay_popwindow root.
        View root = push("{\"action\":\"TV_PROPERTY_NEW_NOTICE\",\"msgAttribute\":{\"title\":\"明天停水\"}}")
                .findViewById(com.zennevo.R.id.lay_popwindow);
        // A full press, down then up, is sent, after which no window may remain.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(0, windows().size());
        service.destroy();
    }

    @Test
    public void recycledRowShowsTheCheckOfItsNotice() {
        ServiceController<PopWindowServer> service = Robolectric.buildService(PopWindowServer.class).create();
        // The doctor notice has no msgAttribute, and the property notice follows it into the same
        // popup.
        push("{\"action\":\"TV_DOCTOR_NOTICE\",\"title\":\"医生\",\"content\":\"按时吃药\"}");
        View popup = push("{\"action\":\"TV_PROPERTY_NEW_NOTICE\",\"msgAttribute\":{\"title\":\"明天停水\"}}");
        popup.findViewById(com.zennevo.R.id.tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the close and an idle, the view must show the property notice's title and keep its
        // check button visible.
        assertEquals("明天停水", ((TextView) popup.findViewById(com.zennevo.R.id.tv_msg_content)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(com.zennevo.R.id.tv_check).getVisibility());
        service.destroy();
    }

    @Test
    public void aFifthLineWhileFourTracksAreBusyScrollsOnATrack() {
        // Clears the barrage window's static instance, so the layout counted below holds only this
        // test's lines.
        ReflectionHelpers.setStaticField(BarrageWindow.class, "mBarrageWindowHelper", null);
        ServiceController<PopWindowServer> service = Robolectric.buildService(PopWindowServer.class).create();
        for (int i = 1; i <= 5; i++) {
            service.get().onReceive("第" + i + "条消息");
        }
        RelativeLayout content = ReflectionHelpers.getField(BarrageWindow.getInstants(service.get()), "content");
        assertEquals(5, content.getChildCount());
        // Index 4 is the fifth line; with four lines already placed, it is expected on a track at
        // y 0.
        assertEquals(0, ((BarrageView) content.getChildAt(4)).getMyY());
        // The barrage window is dismissed before the service is destroyed.
        BarrageWindow.getInstants(service.get()).dismiss();
        service.destroy();
    }

    private View push(String notice) {
        TVActivityHelper2.setOutsideWindowState(true);
        EventBus.getDefault().post(notice, "DATA_SERVER_PUSH ");
        shadowOf(Looper.getMainLooper()).idle();
        // If the post opened no window, this throws IndexOutOfBoundsException.
        return windows().get(0);
    }

    private List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }
}
