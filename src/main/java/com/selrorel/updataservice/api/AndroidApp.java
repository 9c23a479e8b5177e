/*
 * Holds one app update record as a serializable bean with no logic or validation of its own: each
 * field has a plain getter and setter that store or return the value as given. Every field except
 * versionCode uses a wrapper or String type, so unset fields read as null, while versionCode reads
 * as 0. Callers fill the record through setters, hand it on as an object or a serialized stream,
 * and read it back through getters. toString joins the fields into one line of text for logging.
 */
package com.selrorel.updataservice.api;

import java.io.Serializable;

/**
 * APP更新实体类
 */
public class AndroidApp implements Serializable {
    /**
     * Java serialization compares this value when reading a stream; while it stays the same,
     * instances written before a field was added or removed can still be read, and a different
     * value makes reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2990841941690558474L;

    /**
     * Null until set, since it is a Long rather than a long.
     */
    private Long id;

    private String type;

    private Integer clienttype;

    private Integer clientshow;

    private String appname;

    private String version;

    /**
     * The only primitive field, so it defaults to 0 instead of null; passing a null Integer to
     * setVersionCode throws NullPointerException when Java unboxes it.
     */
    private int versionCode;

    private String pinyin;

    private String profile;

    private String appicon;

    private String bigicon;

    private String packagepath;

    private String filepath;

    /**
     * Kept as text with no numeric check, so any size arithmetic must parse it first and handle
     * values that do not parse.
     */
    private String filesize;

    /**
     * Stored exactly as given; neither this field nor checktime is parsed or checked for a date
     * format here.
     */
    private String uploadtime;

    private String checker;

    private String checktime;

    private Integer status;

    private String itemname;

    private String areacode;

    private Integer sortindex;

    private String filename;

    private Integer newstatus;

    private Integer hotstatus;

    /**
     * A Long that stays null until set, so code that adds to the count must handle null before
     * unboxing it.
     */
    private Long downloadcount;

    /**
     * Despite its name this holds an Integer, not text, and it may be null.
     */
    private Integer mustupString;

    private String communityname;

    /**
     * Returns 0 when the field was never set, which cannot be told apart from an explicit 0.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getMustupString() {
        return mustupString;
    }

    public void setMustupString(Integer mustupString) {
        this.mustupString = mustupString;
    }

    public Integer getClienttype() {
        return clienttype;
    }

    public void setClienttype(Integer clienttype) {
        this.clienttype = clienttype;
    }

    public Integer getClientshow() {
        return clientshow;
    }

    public void setClientshow(Integer clientshow) {
        this.clientshow = clientshow;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Integer getNewstatus() {
        return newstatus;
    }

    public void setNewstatus(Integer newstatus) {
        this.newstatus = newstatus;
    }

    public Integer getHotstatus() {
        return hotstatus;
    }

    public void setHotstatus(Integer hotstatus) {
        this.hotstatus = hotstatus;
    }

    public Long getDownloadcount() {
        return downloadcount;
    }

    public void setDownloadcount(Long downloadcount) {
        this.downloadcount = downloadcount;
    }

    public String getCommunityname() {
        return communityname;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public Integer getSortindex() {
        return sortindex;
    }

    public void setSortindex(Integer sortindex) {
        this.sortindex = sortindex;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getAppicon() {
        return appicon;
    }

    public void setAppicon(String appicon) {
        this.appicon = appicon;
    }

    public String getBigicon() {
        return bigicon;
    }

    public void setBigicon(String bigicon) {
        this.bigicon = bigicon;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPackagepath() {
        return packagepath;
    }

    public void setPackagepath(String packagepath) {
        this.packagepath = packagepath;
    }

    @Override
    public String toString() {
        // Uses string concatenation, so a null field prints as the text null instead of throwing;
        // the fields appear in a fixed order that differs from their declaration order.
        return "AndroidApp [id=" + id + ", type=" + type + ", clienttype=" + clienttype + ", clientshow=" + clientshow
                + ", appname=" + appname + ", pinyin=" + pinyin + ", profile=" + profile + ", appicon=" + appicon
                + ", bigicon=" + bigicon + ", filepath=" + filepath + ", filesize=" + filesize + ", uploadtime="
                + uploadtime + ", checker=" + checker + ", checktime=" + checktime + ", status=" + status + ", version="
                + version + ", packagepath=" + packagepath + ", itemname=" + itemname + ", areacode=" + areacode
                + ", sortindex=" + sortindex + ", filename=" + filename + ", hotstatus=" + hotstatus + ", newstatus="
                + newstatus + ", downloadcount=" + downloadcount + ", mustupString=" + mustupString + ", communityname="
                + communityname + "]";
    }

}
