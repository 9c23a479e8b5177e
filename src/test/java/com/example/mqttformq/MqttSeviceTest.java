package com.example.mqttformq;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.utils.AppCacheSettings;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.StandIn;
import standin.server.StandInServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The push channel: the service sends its heartbeat to the server, connects to the broker on this
 * machine, and each message published on the box's topic comes out as "MQTT_PUSH".
 */
@RunWith(RobolectricTestRunner.class)
public class MqttSeviceTest {
    private final LinkedBlockingQueue<String> pushes = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<Boolean> heartbeats = new LinkedBlockingQueue<>();

    @Subscriber(tag = "MQTT_PUSH", mode = ThreadMode.POST)
    public void onPush(String data) {
        pushes.add(data);
    }

    @Subscriber(tag = "HEARTBEAT_SENT", mode = ThreadMode.POST)
    public void onHeartbeat(Boolean sent) {
        heartbeats.add(sent);
    }

    @Test
    public void heartbeatAndPushesArrive() throws Exception {
        // The stand-in also starts the broker on this machine's port 1883, where the service
        // counts the link as up only while a socket on that port is open.
        StandInServer rest = StandIn.start();
        int port = 1883;
        BoxDevicesModel box = new BoxDevicesModel();
        box.setGlobalId("box-1");
        box.setFamilyId("family-1");
        AppCacheSettings.setBoxDetail(box);
        EventBus.getDefault().register(this);
        ServiceController<MqttSevice> service = Robolectric.buildService(MqttSevice.class).create();
        try {
            for (int i = 0; i < 100 && !(TVActivityHelper2.MQTT_AVALIBLE && rest.journal().toString().contains("sendHeartbeat")); i++) {
                Thread.sleep(100);
            }
            assertTrue(TVActivityHelper2.MQTT_AVALIBLE);
            assertTrue(rest.journal().toString().contains("/api/tvbox/device/sendHeartbeat"));

            MqttClient phone = new MqttClient("tcp://127.0.0.1:" + port, "phone", new MemoryPersistence());
            phone.connect();
            phone.publish("tvbox/box-1", "{\"action\":\"REAL_TIME_PUSH\"}".getBytes(StandardCharsets.UTF_8), 1, false);
            assertEquals("{\"action\":\"REAL_TIME_PUSH\"}", pushes.poll(10, TimeUnit.SECONDS));
            phone.disconnect();
        } finally {
            EventBus.getDefault().unregister(this);
            service.destroy();
        }
    }

    @Test
    public void heartbeatStartsOnceTheBoxsFamilyIsBound() throws Exception {
        StandInServer rest = StandIn.start();
        // A box that no family has bound yet: its first tick finds no family and sends nothing.
        BoxDevicesModel box = new BoxDevicesModel();
        box.setGlobalId("box-2");
        AppCacheSettings.setBoxDetail(box);
        EventBus.getDefault().register(this);
        ServiceController<MqttSevice> service = Robolectric.buildService(MqttSevice.class).create();
        try {
            assertTrue(heartbeats.poll(10, TimeUnit.SECONDS) != null);
            assertTrue(rest.store.where("deviceReport", "tvboxGlobalId", "box-2").isEmpty());
            // The family binds the box; a later tick sends the heartbeat with it.
            box.setFamilyId("f1");
            AppCacheSettings.setBoxDetail(box);
            for (int i = 0; i < 300 && rest.store.where("deviceReport", "tvboxGlobalId", "box-2").isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertEquals("f1", Store.str(rest.store.first("deviceReport", "tvboxGlobalId", "box-2"), "familyId"));
        } finally {
            EventBus.getDefault().unregister(this);
            service.destroy();
        }
    }
}
