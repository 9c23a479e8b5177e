/*
 * Serializable record of one app release: identity, client targeting and visibility codes, names,
 * icons, file and version data, review info and counters. Every field has a plain getter and
 * setter, and toString prints them all on one line for logging.
 */
package com.midelia.zhidiantv.bean;

import java.io.Serializable;

public class AndroidApp implements Serializable{
	
	/**
	 * Fixed stream version, so instances written with Java serialization can still be read after
	 * fields are added, as long as the existing field types stay compatible.
	 */
	private static final long serialVersionUID = 2990841941690558474L;
	/**
	 * All numeric fields are boxed, so an unset value stays null rather than 0.
	 */
	private Long id;
	private String type;//智能分类
	/**
	 * Codes are carried as plain Integer; nothing here checks them against the listed ranges.
	 */
	private Integer clienttype;//设备类型：0：手机，1：平板，2：智能电视，3：PC电脑，4：webserver后台
	private Integer clientshow;//是否显示在客户端:0：用户端，1：运维端，2：超管端，3：DEMO端，4：用户端和运维端，5：不显示
	private String appname;//应用名称
	private String pinyin;//应用名称拼音
	private String profile;//版本描述
	private String appicon;//应用图标
	private String bigicon;//应用大图标，四宫格图标
	private String filepath;//版本文件路径
	private String filesize;//版本大小
	/**
	 * Times and file size are kept as text and are not parsed anywhere in this class.
	 */
	private String uploadtime;//上传时间
	private String checker;//审核人
	private String checktime;//审核时间
	private Integer status;//应用状态：0：正常，1：禁用，
	private String version;//版本编码
	private String packagepath;//包名
	private String itemname;//项目名
	private String areacode;//地区编码
	/**
	 * Boxed sort key, so a comparator over it must handle null.
	 */
	private Integer sortindex;//排序索引
	private String filename;//文件名称
	private Integer hotstatus;//是否热点
	private Integer newstatus;//是否最新
	private Long downloadcount;//下载次数
	/**
	 * Holds an Integer flag despite the name; its accessors keep the same name, getMustupString
	 * and setMustupString.
	 */
	private Integer mustupString;// 是否强制更新：0：否，1：是
	private String communityname;//版本组装后的communityname

	/**
	 * Returns null when the flag was never set, so unboxing it into an int throws
	 * NullPointerException; check for null before comparing with 1.
	 */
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
	/**
	 * Boxed Long that is null when unset, so check it before arithmetic.
	 */
	public Long getDownloadcount() {
		return downloadcount;
	}
	public void setDownloadcount(Long  downloadcount) {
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
	/**
	 * id is a Long, so compare two ids with equals rather than ==, which only works reliably
	 * inside the small cached range.
	 */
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
	
	
	/**
	 * String concatenation prints unset fields as null, e.g. an app with only id 5 set shows id=5,
	 * type=null and so on.
	 */
	@Override
	public String toString() {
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
