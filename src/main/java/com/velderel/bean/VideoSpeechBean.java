/*
 * Models a nested data shape three levels deep: the outer bean holds one OpenVideoBean, which
 * holds one FamilyDeviceModelBean, which holds a DeviceAttrBean with a single action string. Every
 * level is a plain holder with getters and setters. Reading the deepest value means walking
 * getOpenVideo(), then getFamilyDeviceModel(), then getDeviceAttr(), and any level left unset
 * comes back as null. The nested classes are static, so each can be created on its own without an
 * enclosing instance.
 */
package com.velderel.bean;

import java.util.List;

public class VideoSpeechBean {

    /**
     * Null until setOpenVideo is called, so callers reaching into nested values must check each
     * level.
     */
    private OpenVideoBean openVideo;

    public OpenVideoBean getOpenVideo() {
        return openVideo;
    }

    public void setOpenVideo(OpenVideoBean openVideo) {
        this.openVideo = openVideo;
    }

    /**
     * Static nested type, so it can be built without a VideoSpeechBean instance and filled
     * separately before being attached.
     */
    public static class OpenVideoBean {

        private FamilyDeviceModelBean familyDeviceModel;

        public FamilyDeviceModelBean getFamilyDeviceModel() {
            return familyDeviceModel;
        }

        public void setFamilyDeviceModel(FamilyDeviceModelBean familyDeviceModel) {
            this.familyDeviceModel = familyDeviceModel;
        }

        /**
         * Holds the device's fields, nearly all as Strings, plus one int count, a nested attribute
         * object and an untyped list.
         */
        public static class FamilyDeviceModelBean {

            private String activateStatus;
            private String activateTime;
            private String brandId;
            private String cmd;
            private String ctrlPriv;
            /**
             * Null until set, so getAction() on it needs a null check first.
             */
            private DeviceAttrBean deviceAttr;
            private String deviceGlobalId;
            private String deviceName;
            private String familyId;
            private String icon;
            private String parentGlobalId;
            private String roomLabel;
            private String runStatus;
            private String sn;
            private String status;
            /**
             * The only primitive field in this class, so it reads as 0 rather than null when never
             * set.
             */
            private int subDeviceNum;
            private String type;
            /**
             * Declared with a wildcard element type, so items can be read only as Object; nothing
             * in this class fixes what the list contains.
             */
            private List<?> actionCmds;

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

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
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

            public DeviceAttrBean getDeviceAttr() {
                return deviceAttr;
            }

            public void setDeviceAttr(DeviceAttrBean deviceAttr) {
                this.deviceAttr = deviceAttr;
            }

            public String getDeviceGlobalId() {
                return deviceGlobalId;
            }

            public void setDeviceGlobalId(String deviceGlobalId) {
                this.deviceGlobalId = deviceGlobalId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getFamilyId() {
                return familyId;
            }

            public void setFamilyId(String familyId) {
                this.familyId = familyId;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getParentGlobalId() {
                return parentGlobalId;
            }

            public void setParentGlobalId(String parentGlobalId) {
                this.parentGlobalId = parentGlobalId;
            }

            public String getRoomLabel() {
                return roomLabel;
            }

            public void setRoomLabel(String roomLabel) {
                this.roomLabel = roomLabel;
            }

            public String getRunStatus() {
                return runStatus;
            }

            public void setRunStatus(String runStatus) {
                this.runStatus = runStatus;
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

            public void setSubDeviceNum(int subDeviceNum) {
                this.subDeviceNum = subDeviceNum;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the stored list reference itself, so changes made through it are seen by
             * this bean.
             */
            public List<?> getActionCmds() {
                return actionCmds;
            }

            /**
             * Stores the caller's list as given, with no copy and no null check.
             */
            public void setActionCmds(List<?> actionCmds) {
                this.actionCmds = actionCmds;
            }

            /**
             * Innermost holder, reached through getDeviceAttr(); it carries only the action
             * string.
             */
            public static class DeviceAttrBean {

                private String action;

                public String getAction() {
                    return action;
                }

                public void setAction(String action) {
                    this.action = action;
                }
            }
        }
    }
}
