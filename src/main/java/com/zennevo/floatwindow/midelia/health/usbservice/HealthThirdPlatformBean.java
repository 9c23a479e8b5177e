/*
 * Holds one third-party measurement as strings: its type and up to five result values.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

/**
 * Measurement of a third-party health platform (THIRD_HEALTH_DETECT_RESULT): type "1".."8" and up to five values.
 */
public class HealthThirdPlatformBean {
    /**
     * The class has no setters or constructor, so any field not filled from outside reads as null;
     * a caller must treat every getter's result as possibly null.
     */
    private String type;
    private String result1;
    private String result2;
    private String result3;
    private String result4;
    private String result5;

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

    public String getResult5() {
        return result5;
    }
}
