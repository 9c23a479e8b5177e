/*
 * Serializable record of one health check: its id, time, result text, status and one set of
 * readings for each measure kind. Every field is protected and only stored and returned by its
 * getter and setter. The reading sets have no initial value, so any of them may be null rather
 * than empty.
 */
package com.sylavex.mybean;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * 一次健康检测记录：时间、结果、状态与各项读数。
 */
public class Detec implements Serializable {

    protected String id;
    protected Date detectime;
    protected String result;
    /**
     * A primitive int, so it reads 0 until set.
     */
    protected int status;
    /**
     * Stored as given by the setter. Serializing the record also writes every element of each set.
     */
    protected Set<BloodPressure> bloodPressures;
    protected Set<BloodSugar> bloodSugars;
    protected Set<Bloodo2> bloodo2s;
    protected Set<Fat> fats;
    protected Set<HeartRate> heartRates;
    protected Set<Temperature> temperatures;
    protected Set<Weight> weights;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getDetectime() {
        return detectime;
    }

    public void setDetectime(Date detectime) {
        this.detectime = detectime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Set<BloodPressure> getBloodPressures() {
        return bloodPressures;
    }

    public void setBloodPressures(Set<BloodPressure> bloodPressures) {
        this.bloodPressures = bloodPressures;
    }

    public Set<BloodSugar> getBloodSugars() {
        return bloodSugars;
    }

    public void setBloodSugars(Set<BloodSugar> bloodSugars) {
        this.bloodSugars = bloodSugars;
    }

    public Set<Bloodo2> getBloodo2s() {
        return bloodo2s;
    }

    public void setBloodo2s(Set<Bloodo2> bloodo2s) {
        this.bloodo2s = bloodo2s;
    }

    public Set<Fat> getFats() {
        return fats;
    }

    public void setFats(Set<Fat> fats) {
        this.fats = fats;
    }

    public Set<HeartRate> getHeartRates() {
        return heartRates;
    }

    public void setHeartRates(Set<HeartRate> heartRates) {
        this.heartRates = heartRates;
    }

    public Set<Temperature> getTemperatures() {
        return temperatures;
    }

    public void setTemperatures(Set<Temperature> temperatures) {
        this.temperatures = temperatures;
    }

    public Set<Weight> getWeights() {
        return weights;
    }

    public void setWeights(Set<Weight> weights) {
        this.weights = weights;
    }
}
