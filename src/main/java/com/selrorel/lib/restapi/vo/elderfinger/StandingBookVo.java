/*
 * Holds one ledger record: a Long id, personal and contact details as strings, many Integer-coded
 * attributes such as sex, living and health status, income and project type, and a nested list of
 * StandingBookMemberVo. Fields are declared interleaved with accessors, which has no effect on
 * behaviour. Each accessor only reads or overwrites its field, so every value is null until a
 * caller sets it. Nothing in the class interprets the codes, checks formats or keeps related
 * fields consistent.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * <p>Description: 台账信息VO</p>
 *
 */
public class StandingBookVo extends BaseValue{
    /**
     * A fixed value. Under serialization it stays the same when fields are added or removed.
     */
    private static final long serialVersionUID = -1L;
    /**
     * A boxed Long, null until set. Unboxing an unset id throws NullPointerException.
     */
    protected Long id;
    protected String userName;
    protected String birthDate;
    protected String createTime;
    protected String phone;
    /**
     * The Integer codes in this class have no meaning defined here. Any int, including negatives,
     * is accepted and returned unchanged, and an unset code is null rather than 0.
     */
    protected Integer personnelType;
    protected Integer livingStatus;
    protected String emergencyPhone;
    protected String projectName;
    protected Integer sex;

    protected Integer censusRegister;

    protected Integer projectType;

    protected String establishName;

    /**
     * Separate from monthlyIncome below. Neither is derived from the other, so both must be set on
     * their own.
     */
    protected Integer familyMonthlyIncome;

    protected Integer livingType;

    protected String userWish;

    protected String serviceReason;

    protected Integer serviceStatus;

    protected Integer healthyStatus;

    /**
     * Stored and returned by reference. Changes made through the returned list alter this record,
     * and a null list remains null.
     */
    protected List<StandingBookMemberVo> memberVoList;

    /**
     * Text, not a number. Nothing here assigns or checks it.
     */
    protected String no;

    /**
     * Returns a field declared just below. Java resolves instance fields regardless of their
     * position in the class.
     */
    public String getDeviceDemand() {
		return deviceDemand;
	}
	public void setDeviceDemand(String deviceDemand) {
		this.deviceDemand = deviceDemand;
	}

    protected String deviceDemand;

	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getUserDemand() {
		return userDemand;
	}
	public void setUserDemand(String userDemand) {
		this.userDemand = userDemand;
	}

    protected String userDemand;

    /**
     * Independent of disabilityLevel declared further down. Nothing checks that the two are set
     * together.
     */
    protected Integer disabilityType;


    public Integer getDisabilityType() {
        return disabilityType;
    }

    public void setDisabilityType(Integer disabilityType) {
        this.disabilityType = disabilityType;
    }

    public List<StandingBookMemberVo> getMemberVoList() {
        return memberVoList;
    }

    public void setMemberVoList(List<StandingBookMemberVo> memberVoList) {
        this.memberVoList = memberVoList;
    }

    public Integer getCensusRegister() {
        return censusRegister;
    }

    public void setCensusRegister(Integer censusRegister) {
        this.censusRegister = censusRegister;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public String getEstablishName() {
        return establishName;
    }

    public void setEstablishName(String establishName) {
        this.establishName = establishName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * A plain string that nothing in this class reads. Any filtering on it happens elsewhere.
     */
    protected String delFlag;

    public Integer getFamilyMonthlyIncome() {
        return familyMonthlyIncome;
    }

    public void setFamilyMonthlyIncome(Integer familyMonthlyIncome) {
        this.familyMonthlyIncome = familyMonthlyIncome;
    }

    public Integer getLivingType() {
        return livingType;
    }

    public void setLivingType(Integer livingType) {
        this.livingType = livingType;
    }

    public String getUserWish() {
        return userWish;
    }

    public void setUserWish(String userWish) {
        this.userWish = userWish;
    }

    public String getServiceReason() {
        return serviceReason;
    }

    public void setServiceReason(String serviceReason) {
        this.serviceReason = serviceReason;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Text like createTime. No check ensures it is the same as or later than createTime.
     */
    protected String modifyTime;

    protected String guardianName;

    protected String projectCode;

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public Integer getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(Integer serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public Integer getHealthyStatus() {
        return healthyStatus;
    }

    public void setHealthyStatus(Integer healthyStatus) {
        this.healthyStatus = healthyStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserBg() {
        return userBg;
    }

    public void setUserBg(String userBg) {
        this.userBg = userBg;
    }

    protected String userBg;


    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    protected String addr;

    public Integer getMonthlyIncome() {
        return monthlyIncome;
    }

    public void setMonthlyIncome(Integer monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    /**
     * Integer, like familyMonthlyIncome. Callers choose which of the two to fill.
     */
    protected Integer monthlyIncome;

    /** 档案类型 **/
    protected Integer archivesType;

    protected Integer disabilityLevel;

    public Integer getArchivesType() {
        return archivesType;
    }

    public void setArchivesType(Integer archivesType) {
        this.archivesType = archivesType;
    }

    public Integer getDisabilityLevel() {
        return disabilityLevel;
    }

    public void setDisabilityLevel(Integer disabilityLevel) {
        this.disabilityLevel = disabilityLevel;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    /**
     * Declared after its accessors, which is legal in Java. Null until set.
     */
    protected String oemCode;

    /**
     * Both registrationProject and servicePlant are free text, and no lookup or validation happens
     * here.
     */
    protected String registrationProject;

    protected String servicePlant;

    public String getRegistrationProject() {
        return registrationProject;
    }

    public void setRegistrationProject(String registrationProject) {
        this.registrationProject = registrationProject;
    }

    public String getServicePlant() {
        return servicePlant;
    }

    public void setServicePlant(String servicePlant) {
        this.servicePlant = servicePlant;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getPersonnelType() {
        return personnelType;
    }

    public void setPersonnelType(Integer personnelType) {
        this.personnelType = personnelType;
    }

    public Integer getLivingStatus() {
        return livingStatus;
    }

    public void setLivingStatus(Integer livingStatus) {
        this.livingStatus = livingStatus;
    }

    /**
     * Kept separate from phone. Neither number is checked for format, so any string is accepted.
     */
    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    /**
     * Independent of projectCode and projectType. Setting one never updates the others.
     */
    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
