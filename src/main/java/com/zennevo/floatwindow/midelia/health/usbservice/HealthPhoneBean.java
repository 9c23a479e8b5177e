package com.zennevo.floatwindow.midelia.health.usbservice;

/**
 * Measurement pushed from the phone app (HEALTH_DETECT_RESULT): type "0".."8" and up to four values.
 */
public class HealthPhoneBean {
    private String type;
    private String result1;
    private String result2;
    private String result3;
    private String result4;

    public String getType() {
        return type;
    }

    public String getResult1() {
        return result1;
    }

    public String getResult2() {
        return result2;
    }

    public String getResult3() {
        return result3;
    }

    public String getResult4() {
        return result4;
    }
}
