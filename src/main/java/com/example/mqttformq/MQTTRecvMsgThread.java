/*
 * Runs an MQTT client on its own looper thread. run prepares the looper, creates mHandler,
 * connects once and then loops, so mHandler stays null until the thread has started; callers must
 * not send to it before then. Incoming messages are posted to the EventBus from the Paho callback
 * thread. publish and reconnect share the lock on this object, so a publish never sees a
 * half-built client. Each connect attempt's result and each lost connection is mirrored into a
 * global flag and an event; nothing in this class reconnects after a loss.
 */
package com.example.mqttformq;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sylavex.helper.TVActivityHelper2;
import com.midelia.lib.base.utils.LogUtils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.simple.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

/**
 * Holds the MQTT connection: subscribes to {@link Config#TOPIC} and posts each received payload
 * as "MQTT_PUSH"; messages handed to {@link #mHandler} ("SEND_MQTT") are published on
 * {@link Config#PUBLISH_TOPIC} (msg.obj as text).
 */
public class MQTTRecvMsgThread extends Thread {
    private static final String TAG = "MQTTRecvMsgThread";
    private final Context context;
    private MqttClient client;
    public Handler mHandler;

    public MQTTRecvMsgThread(Context context) {
        super("MQTTRecvMsgThread");
        this.context = context;
    }

    @Override
    public void run() {
        // The Handler below binds to this thread's looper, which must exist first, and
        // handleMessage then runs on this thread, off the UI thread.
        Looper.prepare();
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Every message publishes, whatever its what; a null obj goes out as the text
                // "null" through String.valueOf.
                publish(String.valueOf(msg.obj));
            }
        };
        // The first connect runs before the loop starts, so messages sent meanwhile wait in the
        // queue until it returns.
        reconnect(false);
        Looper.loop();
    }

    private synchronized void publish(String payload) {
        try {
            // While disconnected the payload is dropped, not queued. A connected client publishes
            // it with QoS 1 and without retain.
            if (client != null && client.isConnected()) {
                client.publish(Config.PUBLISH_TOPIC, payload.getBytes(StandardCharsets.UTF_8), 1, false);
            }
        } catch (MqttException e) {
            LogUtils.e(TAG, "publish failed: " + e.getMessage());
        }
    }

    /**
     * Connects if not connected; with force, drops the current connection first.
     */
    public synchronized void reconnect(boolean force) {
        try {
            // Without force an existing connection is kept. With force it is dropped, allowing up
            // to a second to quiesce and a second to disconnect.
            if (client != null && client.isConnected()) {
                if (!force) return;
                client.disconnectForcibly(1000, 1000);
            }
            if (client != null) {
                // The old client is closed before a new one replaces it, whether it was connected
                // or not.
                client.close();
            }
            // Config is read on the first connect only; later reconnects reuse the same client id
            // and topic.
            if (Config.CLIENT_ID == null) {
                Config.init();
            }
            client = new MqttClient(Config.serverUri(), Config.CLIENT_ID, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    LogUtils.e(TAG, "connection lost");
                    setAvailable(false);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // The payload is decoded as UTF-8 and posted under the "MQTT_PUSH" tag; the
                    // topic it came on is not passed along.
                    EventBus.getDefault().post(new String(message.getPayload(), StandardCharsets.UTF_8), "MQTT_PUSH");
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            // A clean session keeps no subscription between connects, which is why subscribe
            // follows connect on every attempt.
            options.setCleanSession(true);
            options.setKeepAliveInterval(20);
            if (Config.USER_NAME != null) {
                options.setUserName(Config.USER_NAME);
            }
            if (Config.PASSWORD != null) {
                options.setPassword(Config.PASSWORD.toCharArray());
            }
            client.connect(options);
            // Available is reported only after both connect and subscribe succeed; a failure in
            // either lands in the catch and reports unavailable.
            client.subscribe(Config.TOPIC, 1);
            setAvailable(true);
        } catch (MqttException e) {
            LogUtils.e(TAG, "connect failed: " + e.getMessage());
            setAvailable(false);
        }
    }

    private void setAvailable(boolean available) {
        // This runs on whichever thread called: this looper, an outside caller of reconnect, or
        // the client's callback thread.
        TVActivityHelper2.MQTT_AVALIBLE = available;
        EventBus.getDefault().post(available, "MQTT_STATUS_CHANG");
    }
}
