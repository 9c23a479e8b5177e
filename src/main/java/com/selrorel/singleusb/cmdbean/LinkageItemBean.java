/*
 * Holds one linkage entry: a linkage id and a scene id as boxed Long, so either can be null, plus
 * strings for an entry id, device global id, operation, key position and scene actions. The
 * accessors copy values in and out without checks.
 */
package com.selrorel.singleusb.cmdbean;

public class LinkageItemBean {

    private Long linkageId;
    private String id;
    private String deviceGlobalId;
    private String oper;
    private String keyPosition;
    private Long sceneId;
    /**
     * Kept as a single string rather than a parsed list; any structure inside it is left to the
     * code that reads it.
     */
    private String  sceneActionList;

    public String getSceneActionList() {
        return sceneActionList;
    }

    public void setSceneActionList(String sceneActionList) {
        this.sceneActionList = sceneActionList;
    }
    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyPosition() {
        return keyPosition;
    }

    public void setKeyPosition(String keyPosition) {
        this.keyPosition = keyPosition;
    }

    public Long getLinkageId() {
        return linkageId;
    }

    public void setLinkageId(Long linkageId) {
        this.linkageId = linkageId;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public Long getSceneId() {
        return sceneId;
    }

    public void setSceneId(Long sceneId) {
        this.sceneId = sceneId;
    }

}
