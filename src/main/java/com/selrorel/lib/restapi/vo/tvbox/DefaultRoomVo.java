/*
 * Represents one room entry with its code, name, background image, order and timestamps.
 * Everything is stored as given through plain accessors, with no defaults.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DefaultRoomVo extends BaseValue {

    /**
     * Constant serialization id; adding or removing fields leaves it unchanged.
     */
    private static final long serialVersionUID = -1;

    //更新时间
    protected String gmtModified;
    //背景图片
    protected String backgroundImg;
    //厂商代码
    protected String oemCode;
    //id
    protected String id;
    //房间代码
    protected String roomCode;
    //创建时间
    protected String gmtCreate;

    /**
     * roomName and roomCode are independent strings; nothing here derives one from the other or
     * checks that either is unique.
     */
    protected String roomName;

    /**
     * Boxed ordering value, so an unset seq is null rather than 0, and code that sorts rooms by it
     * must decide where nulls go. For example, seq values 2, null and 1 cannot be sorted with
     * natural ordering alone, since comparing null throws.
     */
    protected Integer seq;

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }
}
