/*
 * Bean that ties a command set, identified by cmdsId, to a screen and a device, with an optional
 * MyCmdSetVo payload. Both constructors set cmdsId, and equality and hashing look at cmdsId alone,
 * so hash-based collections keep one bean per cmdsId.
 */
package com.sylavex.mybean;

public class CMDsForScreenBean {

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    String deviceid;
    String id;

    /**
     * Leaves screenId, deviceid, id and cmd null; only the key used by equals and hashCode is set.
     */
    public CMDsForScreenBean(String cmdsId) {
        this.cmdsId = cmdsId;
    }

    String cmdsId;
    String screenId;
    MyCmdSetVo cmd;

    public CMDsForScreenBean(String cmdsId, String screenId) {
        this.cmdsId = cmdsId;
        this.screenId = screenId;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getCmdsId() {
        return cmdsId;
    }
    public void setCmdsId(String cmdsId) {
        this.cmdsId = cmdsId;
    }
    public MyCmdSetVo getCmd() {
        return cmd;
    }
    public void setCmd(MyCmdSetVo cmd) {
        this.cmd = cmd;
    }
    @Override
    public String toString() {
        // Concatenation prints "null" for each unset field; cmd shows through its own toString.
        return "CMDsForScreen [id=" + id + ", cmdsId=" + cmdsId
                + ", screenId=" + screenId + ", deviceid=" + deviceid
                + ", cmd=" + cmd + "]";
    }

    /**
     * Equality uses cmdsId alone, so beans that differ only in screenId or cmd count as equal. null
     * or an object of another type is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CMDsForScreenBean)) {
            return false;
        }
        return ((CMDsForScreenBean)obj).cmdsId.equals(cmdsId);// 自定义比较内容
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same single field, so beans that are equal always share a
        // hash code.
        return cmdsId.hashCode();
    }



}
