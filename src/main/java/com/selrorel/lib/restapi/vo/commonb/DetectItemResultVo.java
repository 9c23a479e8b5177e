/*
 * Holds the result of one health detection item, with fields for many kinds of reading: blood
 * pressure, blood sugar, heart and pulse rates, oxygen saturation, temperature, body composition,
 * uric acid, cholesterol, step counts, and start and finishing positions. Nothing requires any
 * field to be set, so a reading that was not supplied stays null. Every member is a plain field
 * with an accessor, with no conversion, unit handling or checks. Text fields such as result,
 * detectResult and warmTips keep their text as supplied.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DetectItemResultVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * Measurements are boxed Double or Integer, so absent readings are null rather than zero.
     * Callers doing arithmetic or comparisons must check for null, because unboxing null throws
     * NullPointerException.
     */
    public Double getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(Double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }
    protected Double bloodSugar;

    public String getWarmTips() {
        return warmTips;
    }

    public void setWarmTips(String warmTips) {
        this.warmTips = warmTips;
    }

    protected String warmTips;

    public Double getOxygenSaturation() {
        return oxygenSaturation;
    }

    public void setOxygenSaturation(Double oxygenSaturation) {
        this.oxygenSaturation = oxygenSaturation;
    }

    protected Double oxygenSaturation;
    public Double getMusclePercent() {
        return musclePercent;
    }
    public void setMusclePercent(Double musclePercent) {
        this.musclePercent = musclePercent;
    }
    public Integer getExpectedNum() {
        return expectedNum;
    }
    public void setExpectedNum(Integer expectedNum) {
        this.expectedNum = expectedNum;
    }
    public Integer getViscusFatLevel() {
        return viscusFatLevel;
    }
    public void setViscusFatLevel(Integer viscusFatLevel) {
        this.viscusFatLevel = viscusFatLevel;
    }
    /**
     * type is a free string. Nothing here ties it to which measurement fields are set, so readers
     * must not assume the other fields match it.
     */
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    /**
     * Kept as a String rather than a boolean, so its values pass through exactly as supplied;
     * nothing here parses them.
     */
    public String getIsAfterMeal() {
        return isAfterMeal;
    }
    public void setIsAfterMeal(String isAfterMeal) {
        this.isAfterMeal = isAfterMeal;
    }
    public String getResult() {
        return result;
    }
    public void setResult(String result) {
        this.result = result;
    }
    public Double getDiastolicPress() {
        return diastolicPress;
    }
    public void setDiastolicPress(Double diastolicPress) {
        this.diastolicPress = diastolicPress;
    }
    public Double getFatPercent() {
        return fatPercent;
    }
    public void setFatPercent(Double fatPercent) {
        this.fatPercent = fatPercent;
    }
    /**
     * detectTime is text, not a date type. Any parsing or ordering by time happens outside this
     * class, and string order matches time order only if the format allows it.
     */
    public String getDetectTime() {
        return detectTime;
    }
    public void setDetectTime(String detectTime) {
        this.detectTime = detectTime;
    }
    public Double getTemperature() {
        return temperature;
    }
    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }
    public Double getSystolicPress() {
        return systolicPress;
    }
    public void setSystolicPress(Double systolicPress) {
        this.systolicPress = systolicPress;
    }
    public Double getMaxHeartRate() {
        return maxHeartRate;
    }
    public void setMaxHeartRate(Double maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    /**
     * temperature, systolicPress and maxHeartRate are declared here, after their accessors; the
     * other fields are split over later blocks in no particular order.
     */
    protected Double temperature;
    protected Double systolicPress;
    protected Double maxHeartRate;

    public String getDetectResult() {
        return detectResult;
    }

    public void setDetectResult(String detectResult) {
        this.detectResult = detectResult;
    }

    protected String detectResult;
    protected String finishingPosition;
    protected Double waterPercent;
    protected Double weight;
    protected String isAfterMeal;
    protected String type;
    protected Integer expectedNum;
    protected Integer viscusFatLevel;
    protected Double musclePercent;
    protected String result;
    protected Double diastolicPress;
    protected Double fatPercent;
    protected String detectTime;
    public String getFinishingPosition() {
        return finishingPosition;
    }
    public void setFinishingPosition(String finishingPosition) {
        this.finishingPosition = finishingPosition;
    }
    public Double getWaterPercent() {
        return waterPercent;
    }
    public void setWaterPercent(Double waterPercent) {
        this.waterPercent = waterPercent;
    }
    public Double getWeight() {
        return weight;
    }
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getStartingPosition() {
        return startingPosition;
    }

    public void setStartingPosition(String startingPosition) {
        this.startingPosition = startingPosition;
    }

    /**
     * Paired with finishingPosition. Both are text, and nothing here relates them to each other or
     * to stepNum.
     */
    protected String startingPosition;
    protected Double advHeartRate;
    protected Double pulseRate;
    protected Double pulse;
    /**
     * stepNum and expectedNum are boxed Integers, so a null step count is not the same as zero
     * steps.
     */
    protected Integer stepNum;
    protected Double totalCholesterol;

    public Double getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(Double uricAcid) {
        this.uricAcid = uricAcid;
    }

    protected Double uricAcid;
    public Double getAdvHeartRate() {
        return advHeartRate;
    }
    public void setAdvHeartRate(Double advHeartRate) {
        this.advHeartRate = advHeartRate;
    }
    public Double getPulseRate() {
        return pulseRate;
    }
    public void setPulseRate(Double pulseRate) {
        this.pulseRate = pulseRate;
    }
    public Double getPulse() {
        return pulse;
    }
    public void setPulse(Double pulse) {
        this.pulse = pulse;
    }
    public Integer getStepNum() {
        return stepNum;
    }
    public void setStepNum(Integer stepNum) {
        this.stepNum = stepNum;
    }
    public Double getTotalCholesterol() {
        return totalCholesterol;
    }
    public void setTotalCholesterol(Double totalCholesterol) {
        this.totalCholesterol = totalCholesterol;
    }
    /**
     * Kept separate from advHeartRate and maxHeartRate. None of the three is derived from the
     * others, so each must be supplied.
     */
    protected Double realHeartRate;
    public Double getRealHeartRate() {
        return realHeartRate;
    }
    public void setRealHeartRate(Double realHeartRate) {
        this.realHeartRate = realHeartRate;
    }
}
