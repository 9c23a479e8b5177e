package com.example.mqttformq;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;

/**
 * MQTT broker and topic settings. The broker host is read from the system property "mqtt.host"
 * (default this machine); the client id and the topic are the box's global id, or its MAC (shown in
 * the quick login's QR code) while no family has bound it.
 */
public class Config {
    public static String HOST = "127.0.0.1";
    public static int PORT = 1883;
    public static String USER_NAME;
    public static String PASSWORD;
    /** Topic the box receives its pushes on. */
    public static String TOPIC;
    /** Topic the box publishes SEND_MQTT messages on. */
    public static String PUBLISH_TOPIC = "tvbox/report";
    public static String CLIENT_ID;

    public static void init() {
        HOST = System.getProperty("mqtt.host", HOST);
        PORT = Integer.getInteger("mqtt.port", PORT);
        USER_NAME = System.getProperty("mqtt.user");
        PASSWORD = System.getProperty("mqtt.password");
        String boxId = AppCacheSettings.getBoxDetail().getGlobalId();
        CLIENT_ID = boxId == null || boxId.isEmpty() ? NetworkUtil.getCurrentMac() : boxId;
        TOPIC = "tvbox/" + CLIENT_ID;
    }

    public static String serverUri() {
        return "tcp://" + HOST + ":" + PORT;
    }
}
