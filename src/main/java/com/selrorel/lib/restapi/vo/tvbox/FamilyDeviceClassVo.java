/*
 * Holds a name together with a list of DeviceListBean rows. Each row carries device details plus
 * an attribute map and a list of ActionCmdsBean command entries. The three levels form a fixed
 * tree of outer object, device rows and command entries. Data moves only through plain getters and
 * setters that store and return references as given. Only the outer type extends BaseValue; the
 * two nested types are standalone static classes, so they can be created without an outer
 * instance. Fields are private here, so outside code can change them only through the setters.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;
import java.util.Map;

public class FamilyDeviceClassVo extends BaseValue {

    /**
     * name and deviceList both start as null. An unset list differs from an empty one, so readers
     * need a null check before iterating.
     */
    private String name;
    private List<DeviceListBean> deviceList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the caller and this object share any
     * later edits.
     */
    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * One device row. It is static, so it can be created with new
     * FamilyDeviceClassVo.DeviceListBean() without an outer object. It does not extend BaseValue,
     * so it inherits nothing that BaseValue provides.
     */
    public static class DeviceListBean {

        private String deviceName;
        private String type;
        private String sn;
        /**
         * boxStatus, runStatus, activateStatus, registerStatus, status, usbStatus and
         * deviceOnOrOffStatus are independent text fields. No rule in this class keeps them
         * consistent with each other.
         */
        private String boxStatus;
        private String subType;
        private String mac;
        private String activateStatus;
        private String registerStatus;
        private String runStatus;
        private String ctrlPriv;
        /**
         * lastUseTime, authTime and activateTime are text with no parsing, so their format is set
         * by whoever fills the row.
         */
        private String lastUseTime;
        private String authTime;
        private String linkageDevice;
        private String deviceGlobalId;
        private String loopValue;
        private String manufacturer;
        private String electricity;
        private String activateTime;
        private String deviceOnOrOffStatus;
        private String usbStatus;
        private String deviceId;
        private String roomLabel;
        private String status;
        private String brandName;
        private String familyId;
        /**
         * householderMobile and householderName are stored per device row as plain text, with no
         * masking or validation.
         */
        private String householderMobile;
        private String householderName;
        /**
         * deviceAttr maps attribute names to text values. The map is held by reference and is null
         * until set.
         */
        private Map<String,String> deviceAttr;
        private String signalIntensity;
        private String parentGlobalId;
        private String brandId;
        /**
         * subDeviceNum is a primitive int, so an unset row reads 0. That default cannot be told
         * apart from a real count of zero, unlike the boxed Integer in DeviceVo.
         */
        private int subDeviceNum;
        private String roomLabelName;

        private String produceDate;
        private String cmd;
        /**
         * signalIntensityLevel is likewise an int that defaults to 0, while signalIntensity is
         * separate text. Nothing here derives one from the other, so both must be set for them to
         * agree.
         */
        private int signalIntensityLevel;
        private String icon;

        /**
         * actionCmds lists this row's command entries as ActionCmdsBean objects and is null until
         * set.
         */
        private List<ActionCmdsBean> actionCmds;

        public Map<String,String> getDeviceAttr() {
            return deviceAttr;
        }

        public void setDeviceAttr(Map<String,String> deviceAttr) {
            this.deviceAttr = deviceAttr;
        }

        public String getActivateStatus() {
            return activateStatus;
        }

        public void setActivateStatus(String activateStatus) {
            this.activateStatus = activateStatus;
        }

        public String getActivateTime() {
            return activateTime;
        }

        public void setActivateTime(String activateTime) {
            this.activateTime = activateTime;
        }

        public String getAuthTime() {
            return authTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }

        public String getBoxStatus() {
            return boxStatus;
        }

        public void setBoxStatus(String boxStatus) {
            this.boxStatus = boxStatus;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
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

        public String getDeviceGlobalId() {
            return deviceGlobalId;
        }

        public void setDeviceGlobalId(String deviceGlobalId) {
            this.deviceGlobalId = deviceGlobalId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceOnOrOffStatus() {
            return deviceOnOrOffStatus;
        }

        public void setDeviceOnOrOffStatus(String deviceOnOrOffStatus) {
            this.deviceOnOrOffStatus = deviceOnOrOffStatus;
        }

        public String getElectricity() {
            return electricity;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        public String getFamilyId() {
            return familyId;
        }

        public void setFamilyId(String familyId) {
            this.familyId = familyId;
        }

        public String getHouseholderMobile() {
            return householderMobile;
        }

        public void setHouseholderMobile(String householderMobile) {
            this.householderMobile = householderMobile;
        }

        public String getHouseholderName() {
            return householderName;
        }

        public void setHouseholderName(String householderName) {
            this.householderName = householderName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLastUseTime() {
            return lastUseTime;
        }

        public void setLastUseTime(String lastUseTime) {
            this.lastUseTime = lastUseTime;
        }

        public String getLinkageDevice() {
            return linkageDevice;
        }

        public void setLinkageDevice(String linkageDevice) {
            this.linkageDevice = linkageDevice;
        }

        public String getLoopValue() {
            return loopValue;
        }

        public void setLoopValue(String loopValue) {
            this.loopValue = loopValue;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getParentGlobalId() {
            return parentGlobalId;
        }

        public void setParentGlobalId(String parentGlobalId) {
            this.parentGlobalId = parentGlobalId;
        }

        public String getProduceDate() {
            return produceDate;
        }

        public void setProduceDate(String produceDate) {
            this.produceDate = produceDate;
        }

        public String getRegisterStatus() {
            return registerStatus;
        }

        public void setRegisterStatus(String registerStatus) {
            this.registerStatus = registerStatus;
        }

        public String getRoomLabel() {
            return roomLabel;
        }

        public void setRoomLabel(String roomLabel) {
            this.roomLabel = roomLabel;
        }

        public String getRoomLabelName() {
            return roomLabelName;
        }

        public void setRoomLabelName(String roomLabelName) {
            this.roomLabelName = roomLabelName;
        }

        public String getRunStatus() {
            return runStatus;
        }

        public void setRunStatus(String runStatus) {
            this.runStatus = runStatus;
        }

        public String getSignalIntensity() {
            return signalIntensity;
        }

        public void setSignalIntensity(String signalIntensity) {
            this.signalIntensity = signalIntensity;
        }

        /**
         * Returns 0 both when the level was never set and when it was set to 0.
         */
        public int getSignalIntensityLevel() {
            return signalIntensityLevel;
        }

        public void setSignalIntensityLevel(int signalIntensityLevel) {
            this.signalIntensityLevel = signalIntensityLevel;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getSubDeviceNum() {
            return subDeviceNum;
        }

        /**
         * Accepts any int, including negatives, with no range check.
         */
        public void setSubDeviceNum(int subDeviceNum) {
            this.subDeviceNum = subDeviceNum;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUsbStatus() {
            return usbStatus;
        }

        public void setUsbStatus(String usbStatus) {
            this.usbStatus = usbStatus;
        }

        public List<ActionCmdsBean> getActionCmds() {
            return actionCmds;
        }

        /**
         * Stores the list reference, so entries added to it later appear through getActionCmds.
         */
        public void setActionCmds(List<ActionCmdsBean> actionCmds) {
            this.actionCmds = actionCmds;
        }

        /**
         * One command entry for a device row. Like its enclosing class it is static and stands
         * alone, holding text values and a numeric id.
         */
        public static class ActionCmdsBean {

            private String opValue;
            /**
             * deviceGlobalId is stored per entry and is not checked against the enclosing row's
             * deviceGlobalId, so the two can differ.
             */
            private String deviceGlobalId;
            /**
             * completeCmd and completeCmd2 are two independent text fields; setting one leaves the
             * other untouched.
             */
            private String completeCmd2;
            private String action;
            /**
             * id is a primitive int that reads 0 until set, so 0 cannot mark a missing id. This
             * differs from the boxed Long id in DeviceBusiMarkVo.
             */
            private int id;
            private String actionDesc;
            private String mark;
            private String completeCmd;
            /**
             * brandId here belongs to the command entry and is separate from the row's brandId;
             * nothing keeps the two equal.
             */
            private String brandId;
            private String actionCmd;

            public String getOpValue() {
                return opValue;
            }

            public void setOpValue(String opValue) {
                this.opValue = opValue;
            }

            public String getDeviceGlobalId() {
                return deviceGlobalId;
            }

            public void setDeviceGlobalId(String deviceGlobalId) {
                this.deviceGlobalId = deviceGlobalId;
            }

            public String getCompleteCmd2() {
                return completeCmd2;
            }

            public void setCompleteCmd2(String completeCmd2) {
                this.completeCmd2 = completeCmd2;
            }

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public int getId() {
                return id;
            }

            /**
             * Stores the int as given, with no range or uniqueness check on ids.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getActionDesc() {
                return actionDesc;
            }

            public void setActionDesc(String actionDesc) {
                this.actionDesc = actionDesc;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getCompleteCmd() {
                return completeCmd;
            }

            public void setCompleteCmd(String completeCmd) {
                this.completeCmd = completeCmd;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getActionCmd() {
                return actionCmd;
            }

            public void setActionCmd(String actionCmd) {
                this.actionCmd = actionCmd;
            }
        }

    }
}
