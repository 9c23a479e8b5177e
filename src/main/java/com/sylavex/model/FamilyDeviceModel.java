/*
 * Holds one device in a family's device list as a plain bean with a getter and setter per field,
 * and no checks or conversions. childDevices makes it a tree, and actionCmds holds command sets.
 * equals and hashCode stay at Object's identity rules.
 */
package com.sylavex.model;

import java.util.List;
import java.util.Map;

public class FamilyDeviceModel extends BaseModel {

    /**
     * Fields are protected, so subclasses may read and write them directly and skip the setters.
     */
    protected String deviceGlobalId;
    protected String deviceName;
    protected String parentGlobalId;
    protected String type;
    protected String icon;
    protected String manufacturer;
    protected String produceDate;
    /**
     * Boxed so it can be null when unset; unboxing a null to int throws NullPointerException.
     */
    protected Integer subDeviceNum;
    protected String roomLabel;
    protected String householderName;
    protected String householderMobile;
    protected String sn;
    protected String activateStatus;
    protected String activateTime;
    protected String runStatus;
    /**
     * Free-form string attributes; no keys are defined or checked here.
     */
    protected Map<String, String> deviceAttr;
    /**
     * Holds nested devices of this same type, so code walking it must recurse and handle a null or
     * empty list at each level.
     */
    protected List<FamilyDeviceModel> childDevices;
    protected String ctrlPriv;
    protected String electricity;
    /**
     * Boxed and nullable, unlike the string signalIntensity beside it; the class never links or
     * checks one against the other.
     */
    protected Integer signalIntensityLevel;
    protected String signalIntensity;
    protected String brandId;
    protected String cmd;
    protected String authTime;
    protected String subType;
    /**
     * Null until set; nothing here creates an empty list.
     */
    protected List<CmdSetModel> actionCmds;
    protected String familyId;
    protected String loopValue;
    protected String status;

    public String getSignalIntensity() {
        return signalIntensity;
    }

    public void setSignalIntensity(String signalIntensity) {
        this.signalIntensity = signalIntensity;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getParentGlobalId() {
        return parentGlobalId;
    }

    public void setParentGlobalId(String parentGlobalId) {
        this.parentGlobalId = parentGlobalId;
    }


    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    /**
     * May return null; check before treating it as a number.
     */
    public Integer getSubDeviceNum() {
        return subDeviceNum;
    }

    public void setSubDeviceNum(Integer subDeviceNum) {
        this.subDeviceNum = subDeviceNum;
    }

    public String getRoomLabel() {
        return roomLabel;
    }

    public void setRoomLabel(String roomLabel) {
        this.roomLabel = roomLabel;
    }

    public List<CmdSetModel> getActionCmds() {
        return actionCmds;
    }

    public void setActionCmds(List<CmdSetModel> actionCmds) {
        this.actionCmds = actionCmds;
    }

    public String getHouseholderName() {
        return householderName;
    }

    public void setHouseholderName(String householderName) {
        this.householderName = householderName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }


    public String getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }

    /**
     * Returns the stored map itself, so changes made through it change this model.
     */
    public Map<String, String> getDeviceAttr() {
        return deviceAttr;
    }

    public void setDeviceAttr(Map<String, String> deviceAttr) {
        this.deviceAttr = deviceAttr;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing children through it edits
     * this device.
     */
    public List<FamilyDeviceModel> getChildDevices() {
        return childDevices;
    }

    /**
     * Keeps the caller's list reference, so later changes by the caller show up here.
     */
    public void setChildDevices(List<FamilyDeviceModel> childDevices) {
        this.childDevices = childDevices;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    /**
     * May return null, like getSubDeviceNum.
     */
    public Integer getSignalIntensityLevel() {
        return signalIntensityLevel;
    }

    public void setSignalIntensityLevel(Integer signalIntensityLevel) {
        this.signalIntensityLevel = signalIntensityLevel;
    }

    /**
     * Nothing in the class uses this id for equality, so two objects with the same id are still
     * different objects.
     */
    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getLoopValue() {
        return loopValue;
    }

    public void setLoopValue(String loopValue) {
        this.loopValue = loopValue;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getHouseholderMobile() {
        return householderMobile;
    }

    public void setHouseholderMobile(String householderMobile) {
        this.householderMobile = householderMobile;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCtrlPriv() {
        return ctrlPriv;
    }

    public void setCtrlPriv(String ctrlPriv) {
        this.ctrlPriv = ctrlPriv;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Delegates to Object, so the hash follows the object, not its fields.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Identity only: in sets, maps or list contains and remove, a device matches only the same
     * instance, not one with equal fields.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }


}
