/*
 * Holds one measurement with the field set shared by all HealthDetectOn classes. Every reading is
 * a boxed Double left null when missing, with a String id and a Date detectTime alongside.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the tvbox backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class HealthDetectOnWgtVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected Double avgHeartRate;
    protected Double bloodSugar;
    protected java.util.Date detectTime;
    protected Double diastolicPress;
    protected Double fatPercent;
    protected String id;
    protected String isAfterMeal;
    protected Double maxHeartRate;
    protected Double musclePercent;
    protected Double oxygenSaturation;
    protected Double pulse;
    protected Double pulseRate;
    protected Double realHeartRate;
    protected Double systolicPress;
    protected Double temperature;
    protected Double viscusFatLevel;
    protected Double waterPercent;
    /**
     * Null, not 0, when the answer has no weight reading, so unboxing without a check throws.
     */
    protected Double weight;
    protected Double advHeartRate;
    protected Double totalCholesterol;
    protected Double uricAcid;
}
