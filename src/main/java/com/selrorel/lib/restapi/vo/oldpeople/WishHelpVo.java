/*
 * Describes one wish and its help progress: the posting and helping people, counts of helpers,
 * people and love marks, status and result text, and times kept as Strings. It nests a single
 * WishHelpUserVo and a List of WishHelpUserVo, both stored by reference exactly as passed to their
 * setters. No method computes or checks anything; each getter returns the field as last set, or
 * null.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * 用户心愿Vo
 */
public class WishHelpVo extends BaseValue {
    /**
     * A fixed serialVersionUID means Java serialization does not derive one from this class's
     * fields.
     */
    private static final long serialVersionUID = -1L;

    /**
     * code is an Integer while status and result are Strings; all three are set separately and
     * nothing here keeps them consistent.
     */
    protected Integer  code;
    /**帮助状态**/
    protected String status;
    /**操作员工Id**/
    protected String operStaffId;
    /**
     * 心愿Id
     */

    protected String id ;

    /**
     * 图片
     */
    protected String picUrl ;

    /**
     * 项目Id
     */
    protected String projectId ;

    /**
     * 队长心愿描述
     */
    protected String context ;


    /**
     * 帮助类型
     */
    protected String type ;

    /**
     * 代表人
     */
    protected String staffName ;

    /**
     * 队长Id
     */
    protected String custGlobalId ;

    /**
     * 感谢祝语
     */
    protected String thankMsg ;

    /**
     * 爱心数
     */
    protected Integer loveCount ;

    /**
     * oem Code
     */
    protected String oemCode ;

    /**
     * 帮助人数
     */
    protected Integer helpUserNum ;

    /**
     * 人数
     */
    protected Integer personNum ;

    /**
     * 等待天数 队长发布 等待帮助
     */
    protected Long waitDay ;
    /**心愿发布时间**/
    protected String publishTime;

    /**
     * 心愿发布 帮助用户Vo
     */
    protected WishHelpUserVo wishHelpUserVo;

    /**
     * 帮忙用户
     */
    protected List<WishHelpUserVo>  helpUserVos ;

    /**
     * 帮助结果
     */
    protected String result;

    /**
     * 成功时间
     */
    protected String successTime;

    /**
     * 行为类型
     */
    protected String behalfType;

    /**
     * 行为创建时间
     */
    protected String createTime ;

    /**
     *  点爱心
     */
    protected Boolean lovePerson;


    /**
     * wishType is separate from type; setting one leaves the other as it was.
     */
    protected String wishType;

    /**
     * A Boolean can be true, false or null, so if (vo.getHelpUserFlag()) throws
     * NullPointerException when unset, while Boolean.TRUE.equals(vo.getHelpUserFlag()) treats null
     * as false.
     */
    protected Boolean helpUserFlag;

    /**
     * projectName is not looked up from projectId here; both must be set for both to be present.
     */
    protected String projectName;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getOperStaffId() {
        return operStaffId;
    }

    public void setOperStaffId(String operStaffId) {
        this.operStaffId = operStaffId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * helpUserNum is not derived from helpUserVos: a list of three helpers can sit beside a
     * helpUserNum that is still null or holds another number.
     */
    public Integer getHelpUserNum() {
        return helpUserNum;
    }

    public void setHelpUserNum(Integer helpUserNum) {
        this.helpUserNum = helpUserNum;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getThankMsg() {
        return thankMsg;
    }

    public void setThankMsg(String thankMsg) {
        this.thankMsg = thankMsg;
    }

    public Integer getLoveCount() {
        return loveCount;
    }

    public void setLoveCount(Integer loveCount) {
        this.loveCount = loveCount;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Integer getPersonNum() {
        return personNum;
    }

    public void setPersonNum(Integer personNum) {
        this.personNum = personNum;
    }

    /**
     * waitDay is stored as given and not computed from publishTime, which is a String this class
     * never parses.
     */
    public Long getWaitDay() {
        return waitDay;
    }

    public void setWaitDay(Long waitDay) {
        this.waitDay = waitDay;
    }

    public WishHelpUserVo getWishHelpUserVo() {
        return wishHelpUserVo;
    }

    public void setWishHelpUserVo(WishHelpUserVo wishHelpUserVo) {
        this.wishHelpUserVo = wishHelpUserVo;
    }

    public String getBehalfType() {
        return behalfType;
    }

    public void setBehalfType(String behalfType) {
        this.behalfType = behalfType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, so a caller adding to it changes this object; it is null,
     * not empty, when never set.
     */
    public List<WishHelpUserVo> getHelpUserVos() {
        return helpUserVos;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getHelpUserVos().
     */
    public void setHelpUserVos(List<WishHelpUserVo> helpUserVos) {
        this.helpUserVos = helpUserVos;
    }

    /**
     * Same three states as helpUserFlag: null when unset, so unboxing it directly can throw
     * NullPointerException.
     */
    public Boolean getLovePerson() {
        return lovePerson;
    }

    public void setLovePerson(Boolean lovePerson) {
        this.lovePerson = lovePerson;
    }

    public String getWishType() {
        return wishType;
    }

    public void setWishType(String wishType) {
        this.wishType = wishType;
    }

    public Boolean getHelpUserFlag() {
        return helpUserFlag;
    }

    public void setHelpUserFlag(Boolean helpUserFlag) {
        this.helpUserFlag = helpUserFlag;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
