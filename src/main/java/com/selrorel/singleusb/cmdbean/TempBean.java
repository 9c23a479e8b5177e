/*
 * Holds one int temperature that starts at 26; setTemperature accepts any value without a range
 * check.
 */
package com.selrorel.singleusb.cmdbean;


public class TempBean {
    private int temperature = 26;

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }
}
