/*
 * Names services as constants holding fully qualified class-name strings, and gathers six of them
 * into the STICKY_SERVICES array; there are no methods or state.
 */
package com.midelia.componentbase.config;

public interface StickyServiceConfigs {
    /**
     * STICKY_SERVICES repeats this text, and that of STICKY_SERVICE_MQTT, as literals rather than
     * naming the constants, so changing either constant leaves its array entry as it was.
     */
    String STICKY_SERVICE_MYSERVICE = "com.zennevo.floatwindow.floatwindownew.MyService";
    String STICKY_SERVICE_POPWINDOWSERVICE = "com.zennevo.floatwindow.midelia.health.usbservice.PopWindowService";
    String STICKY_SERVICE_MQTT = "com.example.mqttformq.MqttSevice";
    String STICKY_SERVICE_USBSEVER = "com.selrorel.singleusb.usbhostdemo.USBSever";
    String STICKY_SERVICE_WAKE_UP_AND_UNLOCK = "com.midelia.speech.recognizer.WakeUpAndUnlockService";
    String STICKY_SERVICE_CAMERA = "com.velderel.commen.CameraService";
    String STICKY_SERVICE_DLNA = "com.selrorel.singleusb.dlna.UpnpService";
    String STICKY_SERVICE_POPWINDOWSERVER = "com.zennevo.talkpopwindow.PopWindowServer";
    /**
     * This constant, STICKY_SERVICE_WAKE_UP_AND_UNLOCK, STICKY_SERVICE_POPWINDOWSERVER and
     * SERVICE_DOWNLOAD are not in STICKY_SERVICES.
     */
    String STICKY_SERVICE_CHECKER_SERVICE = "com.midelia.base.keepline.ServiceCheckerService";
    //下载服务
    String SERVICE_DOWNLOAD = "com.selrorel.updataservice.service.DownLoadService";

    /**常驻服务列表*/
    public static final String[] STICKY_SERVICES = {"com.zennevo.floatwindow.floatwindownew.MyService",
            STICKY_SERVICE_POPWINDOWSERVICE,
            "com.example.mqttformq.MqttSevice",
            STICKY_SERVICE_USBSEVER,
            STICKY_SERVICE_CAMERA,
            STICKY_SERVICE_DLNA
    };
}
