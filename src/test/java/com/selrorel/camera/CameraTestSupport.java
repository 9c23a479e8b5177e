package com.selrorel.camera;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.gson.JsonObject;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.utils.AppCacheSettings;
import com.velderel.commen.CameraService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandIn;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The family f1 of the box, its cameras on the stand-in server, and the camera service started as
 * the watchdog starts it.
 */
final class CameraTestSupport {

    private CameraTestSupport() {
    }

    static StandInServer start() {
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        StandInServer server = StandIn.start();
        BoxDevicesModel box = new BoxDevicesModel();
        box.setFamilyId("f1");
        AppCacheSettings.setBoxDetail(box);
        return server;
    }

    static JsonObject device(String globalId, String type, String brandId, String sn, String name) {
        JsonObject d = new JsonObject();
        d.addProperty("familyId", "f1");
        d.addProperty("deviceGlobalId", globalId);
        d.addProperty("globalId", globalId);
        d.addProperty("type", type);
        d.addProperty("brandId", brandId);
        d.addProperty("sn", sn);
        d.addProperty("deviceName", name);
        d.addProperty("status", "1");
        return d;
    }

    /** Starts the service and waits for its cameras to come from the server. */
    static ServiceController<CameraService> startCameraService() {
        TVActivityHelper2.cameraDevicesList.clear();
        CameraService.DeviceList = new ArrayList<>();
        ServiceController<CameraService> service = Robolectric.buildService(CameraService.class).create();
        settleUntil(() -> !CameraService.DeviceList.isEmpty());
        return service;
    }

    /**
     * settle(), then, without moving the clock, runs what the server's answers post to the main
     * thread until {@code done} holds (at most 15 s: the machine may be busy).
     */
    static void settleUntil(BooleanSupplier done) {
        settle();
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void settle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The window shows the surface, as the device does once the view is on screen. */
    static void surfaceCreated(SurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
            c.surfaceCreated(holder);
        }
    }
}
