/*
 * Carries one set of health readings as strings: weight, water percent, fat percent, temperature,
 * and systolic and diastolic pressure. Each has a matching status string for pressure, fat,
 * temperature and weight. Nothing is parsed, converted or checked, and every field stays null
 * until set. The fields have package access, so code in the same package can read or write them
 * without the accessors.
 */
package com.selrorel.camera.fragment.bean;

public class VideoHealthDataVo {
    String weight;
    String waterPercent;
    String fatPercent;
    String temperature;
    /**
     * Blood pressure is kept as two separate strings, while a single pressureStatus below covers
     * both of them.
     */
    String systolicPress;
    String diastolicPress;

    /**
     * The status strings are stored as given with no fixed set of values in this class, and water
     * percent has no status of its own.
     */
    String pressureStatus;
    String fatStatus;
    String temperatureStatus;
    String weightStatus;

    public String getWeightStatus() {
        return weightStatus;
    }

    public void setWeightStatus(String weightStatus) {
        this.weightStatus = weightStatus;
    }

    public String getTemperatureStatus() {
        return temperatureStatus;
    }

    public void setTemperatureStatus(String temperatureStatus) {
        this.temperatureStatus = temperatureStatus;
    }

    public String getFatStatus() {
        return fatStatus;
    }

    public void setFatStatus(String fatStatus) {
        this.fatStatus = fatStatus;
    }

    public String getPressureStatus() {
        return pressureStatus;
    }

    public void setPressureStatus(String pressureStatus) {
        this.pressureStatus = pressureStatus;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWaterPercent() {
        return waterPercent;
    }

    public void setWaterPercent(String waterPercent) {
        this.waterPercent = waterPercent;
    }

    public String getFatPercent() {
        return fatPercent;
    }

    public void setFatPercent(String fatPercent) {
        this.fatPercent = fatPercent;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getSystolicPress() {
        return systolicPress;
    }

    public void setSystolicPress(String systolicPress) {
        this.systolicPress = systolicPress;
    }

    public String getDiastolicPress() {
        return diastolicPress;
    }

    public void setDiastolicPress(String diastolicPress) {
        this.diastolicPress = diastolicPress;
    }
}
