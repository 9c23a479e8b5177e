/*
 * Holds one record of text and number values, including a pair of creation-time bounds, as a plain
 * mutable bean built on BaseValue. Every accessor reads or writes its field directly with no
 * conversion, validation or defaulting, so a value passed to a setter comes back unchanged from
 * the matching getter. No field is primitive, so all of them start as null, and a reader can tell
 * an unset value from zero. The fields are protected, so subclasses and classes in this package
 * can change them without going through the setters.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DeviceBusiMarkVo extends BaseValue {

    /**
     * Fixed stream identifier that Java serialization checks when instances are serialized.
     * Changing it stops earlier serialized forms of this class from reading back.
     */
    private static final long serialVersionUID = -1L;

    /**
     * dataType and content are free text. No field in this class constrains any other, so any
     * combination of values is accepted.
     */
    protected String dataType;
    protected String content;
    protected String operDeviceGlobalId;
    protected String busiDeviceType;
    protected String busiClassSubType;
    protected String busiClassType;
    protected String busiType;
    /**
     * gmtCreateStart and gmtCreateEnd are kept as text, not dates. Nothing here parses them or
     * checks that the start comes before the end, so those rules belong to whatever fills or reads
     * this object.
     */
    protected String gmtCreateStart;
    protected String gmtCreateEnd;
    protected String cmdjson;
    protected String familyId;
    protected String intervalTime;
    protected String boxGlobalId;
    /**
     * id is a boxed Long, so null means not set. DeviceVo in this package holds its id as a
     * String, so copying an id between the two types needs an explicit conversion.
     */
    protected Long id;
    protected String custGlobalId;
    protected String deviceName;
    protected String gmtCreate;

    protected String realName;
    protected String operDeviceName;
    protected Long busiId;
    /**
     * boxNum, stepNum and useTime are boxed Integers, so null stays distinct from 0. Unboxing one
     * that is still null into an int throws NullPointerException.
     */
    protected Integer boxNum;
    protected Integer stepNum;
    protected Integer useTime;

    public String getBoxGlobalId() {
        return boxGlobalId;
    }

    public void setBoxGlobalId(String boxGlobalId) {
        this.boxGlobalId = boxGlobalId;
    }

    public String getGmtCreateStart() {
        return gmtCreateStart;
    }

    public void setGmtCreateStart(String gmtCreateStart) {
        this.gmtCreateStart = gmtCreateStart;
    }

    public String getBusiClassSubType() {
        return busiClassSubType;
    }

    public void setBusiClassSubType(String busiClassSubType) {
        this.busiClassSubType = busiClassSubType;
    }

    public Long getBusiId() {
        return busiId;
    }

    public void setBusiId(Long busiId) {
        this.busiId = busiId;
    }

    public String getOperDeviceName() {
        return operDeviceName;
    }

    public void setOperDeviceName(String operDeviceName) {
        this.operDeviceName = operDeviceName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtCreateEnd() {
        return gmtCreateEnd;
    }

    public void setGmtCreateEnd(String gmtCreateEnd) {
        this.gmtCreateEnd = gmtCreateEnd;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getOperDeviceGlobalId() {
        return operDeviceGlobalId;
    }

    public void setOperDeviceGlobalId(String operDeviceGlobalId) {
        this.operDeviceGlobalId = operDeviceGlobalId;
    }

    public Integer getBoxNum() {
        return boxNum;
    }

    public void setBoxNum(Integer boxNum) {
        this.boxNum = boxNum;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public Integer getStepNum() {
        return stepNum;
    }

    public void setStepNum(Integer stepNum) {
        this.stepNum = stepNum;
    }

    public Integer getUseTime() {
        return useTime;
    }

    public void setUseTime(Integer useTime) {
        this.useTime = useTime;
    }

    public String getBusiClassType() {
        return busiClassType;
    }

    public void setBusiClassType(String busiClassType) {
        this.busiClassType = busiClassType;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBusiDeviceType() {
        return busiDeviceType;
    }

    public void setBusiDeviceType(String busiDeviceType) {
        this.busiDeviceType = busiDeviceType;
    }

    public String getCmdjson() {
        return cmdjson;
    }

    public void setCmdjson(String cmdjson) {
        this.cmdjson = cmdjson;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }
}
