/*
 * Carries one device-control push message: who was involved (tenant, family, group user), which
 * box and device, the operation with its code and command, its result and time, and how far the
 * message has been handled. Each field has a plain getter and setter with no validation, so the
 * sender is responsible for every value. Codes are strings except opMode, which is a boxed
 * Integer.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 设备控制推送消息
 * 
 * 
 */
public class HomeControlMsgVo extends BaseValue {
	private static final long serialVersionUID = -1L;
	protected String deviceType;//设备类型'1'专属设备 '2'通用设备
	protected String busiId;
	/**
	 * The listed codes fall into groups by hundreds: 101–104 are tenant check-in states, 201–202
	 * are binding changes and 301 is a device operation. Stored as text, so compare with
	 * "201".equals(...).
	 */
	protected String opType;//操作类型 101-已催用 102-已进户 103-未进户 104-放弃使用 201-设备绑定 202-设备移除 301-设备操作
	protected String icon;//设备icon
	protected String mobile;//租户手机号
	protected String memberName;//租户名称
	protected String oemCode;//厂商代码
	/**
	 * The command code is stored as given; this class does not check it against opType.
	 */
	protected String opCmd;//指令码
	protected String community;//小区名称
	protected String opValue;//操作描述
	protected String userName;//集团姓名
	protected String deviceName;//设备名称
	protected String tvboxGlobalId;//盒子ID
	protected String deviceGlobalId;//设备ID
	protected String familyId;//家庭NO
	protected String opResult;//操作结果
	/**
	 * Plain text with no enforced format; sorting messages by this field only follows time order
	 * if every producer writes the same fixed-width layout.
	 */
	protected String opTime;//申请开始时间
	protected String familyName;//家庭名称
	protected String custGlobalId;//租户ID
	/**
	 * A string here, while SceneItemVo uses a Long id, so moving ids between the two needs a
	 * conversion.
	 */
	protected String id;//ID
	/**
	 * Boxed, so it is null until set; unboxing a null value into int throws NullPointerException.
	 */
	protected Integer opMode;//开启类型0：手动 1：远程
	protected String houseNum;//房间号-所在楼栋(栋/单元/房间)
	protected String tvboxGlobalName;//盒子名称
	/**
	 * A handling state kept apart from opResult; each has its own setter, and nothing here links
	 * them.
	 */
	protected String status;//0：未处理   1：已处理  2：放弃使用  3.临时住户
	/**
	 * Getters return fields exactly as stored, and null means never set.
	 */
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public String getBusiId() {
		return busiId;
	}
	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}
	public String getOpType() {
		return opType;
	}
	public void setOpType(String opType) {
		this.opType = opType;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getMemberName() {
		return memberName;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public String getOemCode() {
		return oemCode;
	}
	public void setOemCode(String oemCode) {
		this.oemCode = oemCode;
	}
	public String getOpCmd() {
		return opCmd;
	}
	public void setOpCmd(String opCmd) {
		this.opCmd = opCmd;
	}
	public String getCommunity() {
		return community;
	}
	public void setCommunity(String community) {
		this.community = community;
	}
	public String getOpValue() {
		return opValue;
	}
	public void setOpValue(String opValue) {
		this.opValue = opValue;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public String getTvboxGlobalId() {
		return tvboxGlobalId;
	}
	public void setTvboxGlobalId(String tvboxGlobalId) {
		this.tvboxGlobalId = tvboxGlobalId;
	}
	public String getDeviceGlobalId() {
		return deviceGlobalId;
	}
	public void setDeviceGlobalId(String deviceGlobalId) {
		this.deviceGlobalId = deviceGlobalId;
	}
	public String getFamilyId() {
		return familyId;
	}
	public void setFamilyId(String familyId) {
		this.familyId = familyId;
	}
	public String getOpResult() {
		return opResult;
	}
	public void setOpResult(String opResult) {
		this.opResult = opResult;
	}
	public String getOpTime() {
		return opTime;
	}
	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}
	public String getFamilyName() {
		return familyName;
	}
	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}
	public String getCustGlobalId() {
		return custGlobalId;
	}
	public void setCustGlobalId(String custGlobalId) {
		this.custGlobalId = custGlobalId;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Integer getOpMode() {
		return opMode;
	}
	/**
	 * Accepts any Integer, including values other than the documented 0 and 1.
	 */
	public void setOpMode(Integer opMode) {
		this.opMode = opMode;
	}
	public String getHouseNum() {
		return houseNum;
	}
	public void setHouseNum(String houseNum) {
		this.houseNum = houseNum;
	}
	public String getTvboxGlobalName() {
		return tvboxGlobalName;
	}
	public void setTvboxGlobalName(String tvboxGlobalName) {
		this.tvboxGlobalName = tvboxGlobalName;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
}
