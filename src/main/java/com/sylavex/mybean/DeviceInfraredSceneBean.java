/*
 * Groups a set of DeviceInfraredBean entries into a scene with an id, name, tvmac, sort index and
 * typeid. Equality and hashing use typeid alone, so a MyList holds at most one scene per typeid,
 * while the inner set holds at most one bean per deviceGlobalId.
 */
package com.sylavex.mybean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class DeviceInfraredSceneBean {

    /**
     * Copies cmds into the default empty set, so beans that share a deviceGlobalId collapse into
     * one.
     */
    public DeviceInfraredSceneBean(String id, String name, ArrayList<DeviceInfraredBean> cmds, Long typeid) {
        this.id = id;
        this.name = name;

        this.deviceInfraredScenecmds.addAll(cmds);
        this.typeid = typeid;
    }

    public DeviceInfraredSceneBean(Long typeid) {
        this.typeid = typeid;
    }

    /**
     * Hashes typeid only, in step with equals. Constructors without a typeid parameter leave it
     * null, so set typeid before the bean is hashed or compared.
     */
    @Override
    public int hashCode() {
        return typeid.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceInfraredSceneBean)) {
            return false;
        }
        DeviceInfraredSceneBean deviceInfraredSceneBean = (DeviceInfraredSceneBean) o;
        return this.typeid.equals(deviceInfraredSceneBean.typeid);
    }

    public DeviceInfraredSceneBean() {
        super();
    }

    public DeviceInfraredSceneBean(String name, String tvmac) {
        super();
        this.name = name;
        this.tvmac = tvmac;
    }

    /**
     * Replaces the default set with the raw Set passed in and keeps that reference rather than
     * copying it.
     */
    public DeviceInfraredSceneBean(String name, String tvmac, Integer sortindex, Set deviceInfraredScenecmds) {
        super();
        this.name = name;
        this.tvmac = tvmac;
        this.sortindex = sortindex;
        this.deviceInfraredScenecmds = deviceInfraredScenecmds;
    }


    public void execute() {


    }


    public Long getTypeid() {
        return typeid;
    }

    public void setTypeid(Long typeid) {
        this.typeid = typeid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTvmac() {
        return tvmac;
    }

    public void setTvmac(String tvmac) {
        this.tvmac = tvmac;
    }

    public Integer getSortindex() {
        return sortindex;
    }

    public void setSortindex(Integer sortindex) {
        this.sortindex = sortindex;
    }

    public Set<DeviceInfraredBean> getDeviceInfraredScenecmds() {
        return deviceInfraredScenecmds;
    }

    public void setDeviceInfraredScenecmds(Set<DeviceInfraredBean> deviceInfraredScenecmds) {
        this.deviceInfraredScenecmds = deviceInfraredScenecmds;
    }

    String id;
    String name;
    Long typeid;

    /**
     * Each constant carries a label, and getIndex returns that label rather than a number.
     */
    public enum ScreenIndex {
        HOME_TIME("回家"), VIEW_TIME("会客"), PART_TIME("离家"), READ_TIME("看书"), WAKE_UP("起床"), ALL_OPEN(
                "全开"), ALL_CLOSE("全关"), DEFIND_SELF("自定义");
        private String name;

        ScreenIndex(String name) {
            this.name = name;
        }

        public String getIndex() {
            return name;
        }

    }

    /**
     * Starts as an empty set with capacity 0, so the copying constructor can add to it directly.
     */
    Set<DeviceInfraredBean> deviceInfraredScenecmds = new HashSet<DeviceInfraredBean>(0);

    String tvmac;

    Integer sortindex;
}
