/*
 * Holds one family member's details as thirteen string fields, each with a plain setter and
 * getter. The fields are also public, so other code can read or write them directly and skip the
 * accessors. Nothing here validates, trims or converts a value, and every field starts null
 * because none has an initializer.
 */
package com.selrorel.model;

/*
*用于接收我的家人成员信息的json串
 */
public class FamliyMemberModel {
    public String role;

    public String avatarUrl;

    public String openId;

    public String mobile;

    public String oemCode;

    public String familyId;

    /**
     * Kept as raw text, not a boolean, so callers must interpret the string themselves.
     */
    public String adminPriv;

    /**
     * Stored as text rather than a date, so comparing two values compares characters unless the
     * caller parses them first.
     */
    public String createTime;

    public String custGlobalId;

    public String name;

    public String userGlobalId;

    public String id;

    public String relationship;

    /**
     * Each setter stores its argument exactly as given, null included, and has no other effect.
     */
    public void setRole(String role) {
        this.role = role;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setAdminPriv(String adminPriv) {
        this.adminPriv = adminPriv;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserGlobalId(String userGlobalId) {
        this.userGlobalId = userGlobalId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    /**
     * Each getter returns the last stored value unchanged, or null if the field was never set.
     */
    public String getRole() {
        return role;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getOpenId() {
        return openId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOemCode() {
        return oemCode;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getAdminPriv() {
        return adminPriv;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public String getName() {
        return name;
    }

    public String getUserGlobalId() {
        return userGlobalId;
    }

    public String getId() {
        return id;
    }

    public String getRelationship() {
        return relationship;
    }
}
