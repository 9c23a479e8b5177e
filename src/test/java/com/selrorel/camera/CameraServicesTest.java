/*
 * Follows the boot chain under Robolectric. A boot broadcast goes to the init receiver, the
 * delayed service starts are read from the shadow application's started-service queue, and the
 * services are created from those intents. The test then checks the device list loaded from the
 * local server, the event-bus announcements, and which brand SDKs report a successful start. The
 * test object registers itself on the event bus, so onCameras counts every REFRESH_CAMERA_DEVICES
 * post during the run.
 */
package com.selrorel.camera;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.velderel.commen.InitReceiver;
import com.velderel.commen.MyService;
import com.velderel.factory.VideoSDKInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera module's background services: on boot InitReceiver starts MyService 2 s later, which
 * starts CameraService; that starts the vendor SDKs and loads the family's cameras from the server,
 * announcing them to the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraServicesTest {
    /**
     * Incremented per announcement; the test only checks that it ends above zero.
     */
    private int announced;

    @Subscriber(tag = "REFRESH_CAMERA_DEVICES")
    public void onCameras(String s) {
        announced++;
    }

    private static Intent started(Class<?> service) {
        Application app = RuntimeEnvironment.getApplication();
        // Drains the shadow's started-service queue until an intent's component class matches
        // service. Intents of other services are consumed and lost on the way, and null comes back
        // if none matches.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (i.getComponent() != null && service.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void bootStartsTheServicesWhichLoadTheCamerasAndStartTheSdks() {
        // The seeded devices of f1: a camera of each brand among lamps and a mattress.
        CameraTestSupport.start();
        // Registered before the boot broadcast so no announcement from the services is missed.
        EventBus.getDefault().register(this);
        Application app = RuntimeEnvironment.getApplication();

        new InitReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // After one simulated second the delayed start must not have happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertNull(started(MyService.class));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // After the second simulated second the start has been posted. The intents found are
        // handed to buildService so the services get what the chain sent. CameraService's intent
        // is looked up only after MyService is created.
        ServiceController<MyService> my = Robolectric.buildService(MyService.class, started(MyService.class)).create();
        ServiceController<CameraService> camera = Robolectric.buildService(CameraService.class, started(CameraService.class)).create();
        // Waits up to 15 s of real time for the server's answers to fill the device list.
        CameraTestSupport.settleUntil(() -> !CameraService.DeviceList.isEmpty());

        List<String> names = new ArrayList<>();
        for (DeviceInfo d : CameraService.DeviceList) {
            names.add(d.NickName + " " + d.UID + " " + d.brandId);
        }
        assertEquals("[客厅摄像头 JK0000001 JK-CAMERA, 门口摄像头 E00000001 YINGSHI_CAMERA, 阳台摄像头 YZY000001 YZY_CAMERA, "
                + "楼道摄像头 FHSJ00001 FHSJ-CAMERA]", names.toString());
        // A second static list ends up holding a single entry.
        assertEquals(1, CameraService.list.size());
        assertTrue(announced > 0);
        assertTrue(VideoSDKInit.isSdkInitSuccess("JK-CAMERA"));
        assertTrue(VideoSDKInit.isSdkInitSuccess("YINGSHI_CAMERA"));
        // The FHSJ brand's SDK must report no successful start in this environment.
        assertFalse(VideoSDKInit.isSdkInitSuccess("FHSJ-CAMERA"));
        // Destroyed so the services do not keep running after the test.
        camera.destroy();
        my.destroy();
    }
}
