/*
 * Drives the push receiver directly with two intents and checks the windows it adds through the
 * window manager. A talk-request payload must produce a window showing the caller's number and the
 * camera name, and its second button must close that window. The float-window action must produce
 * a window holding the monitor view, and its exit button must leave no window open. Both tests
 * read the last view the shadow window manager holds, so each relies on the newest window being
 * the one the receiver just added.
 */
package com.selrorel.camera;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrorel.camera.remoteAccess.utils.RemotePushReceiver;
import com.tutk.IOTC.Monitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Camera pushes: a talk request from a phone pops the request window, which closes on its answer;
 * the "control_float_window" broadcast shows the door camera in a window.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPushTest {

    @Before
    public void setUp() {
        // Runs before each test so the app utilities, preferences, the local server and the family
        // f1 box detail are in place before the receiver runs.
        CameraTestSupport.start();
    }

    /**
     * Lists the views added through the application's WindowManager as Robolectric's shadow
     * records them. The list is read afresh on each call, so sizes taken before and after a click
     * can be compared.
     */
    private static List<View> windows() {
        ShadowWindowManagerImpl wm = (ShadowWindowManagerImpl) shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager.class));
        return wm.getViews();
    }

    @Test
    public void talkRequestPopsTheRequestWindow() {
        Intent push = new Intent("com.igexin.sdk.action.FLK5kYaUdm6W5KilyBBUV3");
        // The extra is a JSON payload whose apptype requestTalk selects the talk-request branch;
        // phone and cameraname are what the two message lines later show.
        push.putExtra("action_data_server_push", "{\"apptype\":\"requestTalk\",\"phone\":\"13800000001\","
                + "\"talkid\":\"t1\",\"clientid\":\"c1\",\"cameraname\":\"客厅\"}");
        // onReceive is called directly rather than through a broadcast, and no looper idle
        // precedes the reads below.
        new RemotePushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);

        View window = windows().get(windows().size() - 1);
        assertEquals("来自13800000001探视请求", ((TextView) window.findViewById(R.id.dialogMsg1)).getText().toString());
        assertEquals("客厅", ((TextView) window.findViewById(R.id.dialogMsg2)).getText().toString());
        // Counting first lets the check hold however many windows were already open.
        int before = windows().size();
        window.findViewById(R.id.dialogBtn2).performClick();
        // Answering with dialogBtn2 must remove exactly one window.
        assertEquals(before - 1, windows().size());
    }

    @Test
    public void doorCameraShowsInAWindow() {
        new RemotePushReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("control_float_window"));
        // Runs the main looper in short steps of simulated time so work the receiver posted
        // completes before the window is read.
        CameraTestSupport.settle();

        View window = windows().get(windows().size() - 1);
        // The cast makes the check fail with a ClassCastException if miniMonitor is some other
        // view type.
        assertNotNull((Monitor) window.findViewById(R.id.miniMonitor));
        window.findViewById(R.id.popwindowExitBtn).performClick();
        // Zero, not one fewer, is required: the exit button must leave no window at all.
        assertEquals(0, windows().size());
    }
}
