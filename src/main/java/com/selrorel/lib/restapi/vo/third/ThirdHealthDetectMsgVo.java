/*
 * Carries one detection message as a flat set of string fields, each with a plain getter and
 * setter and no checks, conversions or defaults. Every value is kept as the exact string it was
 * given, including the time and the five numbered result slots. Any parsing, validation or
 * defaulting is therefore left to the code that fills or reads it.
 */
package com.selrorel.lib.restapi.vo.third;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class ThirdHealthDetectMsgVo extends BaseValue {

    /**
     * Fixed version id for Java serialization, kept constant so that adding or removing fields
     * does not change it by itself. It only takes effect if this type is serializable.
     */
    private static final long serialVersionUID = -1;

    protected String busiId;

    protected String custGlobalId;

    protected String detectResult;

    /**
     * Held as text with no format enforced here. Comparing or ordering times needs parsing by the
     * caller, because string order matches time order only for fixed-width layouts.
     */
    protected String detectTime;

    protected String deviceId;

    protected String id;

    protected String oemCode;

    /**
     * The numbered result fields are independent slots handled the same way. Nothing here ties
     * them to detectResult or requires them to be filled in order, so any of them may be null
     * while later ones are set.
     */
    protected String result1;

    protected String result2;

    protected String result3;

    protected String result4;

    protected String result5;

    protected String tvboxId;

    protected String type;

    protected String userId;


    public String getDetectResult() {
        return detectResult;
    }

    public void setDetectResult(String detectResult) {
        this.detectResult = detectResult;
    }

    public String getTvboxId() {
        return tvboxId;
    }

    public void setTvboxId(String tvboxId) {
        this.tvboxId = tvboxId;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getResult5() {
        return result5;
    }

    public void setResult5(String result5) {
        this.result5 = result5;
    }

    public String getDetectTime() {
        return detectTime;
    }

    public void setDetectTime(String detectTime) {
        this.detectTime = detectTime;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResult4() {
        return result4;
    }

    public void setResult4(String result4) {
        this.result4 = result4;
    }

    public String getResult3() {
        return result3;
    }

    public void setResult3(String result3) {
        this.result3 = result3;
    }

    public String getResult2() {
        return result2;
    }

    public void setResult2(String result2) {
        this.result2 = result2;
    }

    public String getResult1() {
        return result1;
    }

    public void setResult1(String result1) {
        this.result1 = result1;
    }
}
