/*
 * Plain holder for one family member: ids, name, role, mobile number, avatar URL, OEM code data
 * and open id. Every field is protected and only stored and returned by its getter and setter. The
 * class checks no values and does not derive any field from another, so each must be filled in
 * separately by whatever converts the VO.
 */
package com.sylavex.model;

import java.util.List;

/**
 * 家庭成员，由 listFamilyMembers 的结果转换而来（字段名与 VO 相同）。
 */
public class FamilyMemberModel extends BaseModel {

    protected String id;
    protected String name;
    protected String custGlobalId;
    protected String userGlobalId;
    protected String role;
    protected String mobile;
    protected String avatarUrl;
    protected String oemCode;
    /**
     * Held apart from the single oemCode above. Nothing here keeps the list and the single code in
     * step, and the list may be null.
     */
    protected List<String> oemCodes;
    protected String openId;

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

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getUserGlobalId() {
        return userGlobalId;
    }

    public void setUserGlobalId(String userGlobalId) {
        this.userGlobalId = userGlobalId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public List<String> getOemCodes() {
        return oemCodes;
    }

    public void setOemCodes(List<String> oemCodes) {
        this.oemCodes = oemCodes;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
