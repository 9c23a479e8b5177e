/*
 * Describes a questionnaire for display. It holds its ids, title and type, reading counts, enable
 * state and status, photo, start and publish times, preface, closing text, participant count,
 * service description and an error code. Every property is set and read through a pass-through
 * accessor pair and nothing is computed, so this class does not keep the counts consistent with
 * each other.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * id and questionnaireId are separate properties with no link enforced between them.
 */
public class QuestionMsgVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * 调查问卷id
     */
    protected String questionnaireId;

    /**
     * 标题
     */
    protected String title;

    /**
     * 问卷类型 0:无参问卷  2:指定人群问卷（心理普查）
     */
    protected Integer questionnaireType;

    /**
     * 查询个人最大阅读数量
     */
    protected String personRead;

    /**
     * 查询问卷阅读总数
     */
    protected Integer readNumTotal;

    /**
     * id
     */
    protected String id;

    /**
     * 是否停用  0：再用，1：停用
     */
    protected String state;

    /**
     * photo is kept as a String and never interpreted here.
     */
    protected String photo;

    /**
     * 开始时间
     */
    protected String startDate;

    /**
     * 状态
     */
    protected String status;

    /**
     * 前言
     */
    protected String preface;

    /**
     * 发布时间
     */
    protected String publishTime;

    /**
     * 问卷参与人数
     */
    protected Integer questionnaireUserNum;

    /**
     * 服务描述
     */
    protected String serviceDesc;

    /**
     * 尾声
     */
    protected String peroration;

    /**
     * 错误码
     */
    protected Integer code;

    public String getPreface() {
        return preface;
    }

    public void setPreface(String preface) {
        this.preface = preface;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public Integer getQuestionnaireUserNum() {
        return questionnaireUserNum;
    }

    public void setQuestionnaireUserNum(Integer questionnaireUserNum) {
        this.questionnaireUserNum = questionnaireUserNum;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    /**
     * code is a boxed Integer held alongside the questionnaire data, so a caller can check it
     * before reading the rest; it is null when not set.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getPeroration() {
        return peroration;
    }

    public void setPeroration(String peroration) {
        this.peroration = peroration;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Values other than those named in the field comment are stored without complaint, and a null
     * questionnaireType throws NullPointerException if unboxed.
     */
    public Integer getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(Integer questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    /**
     * personRead is a String while readNumTotal and questionnaireUserNum are Integers, so
     * comparing the personal count with the totals needs parsing first.
     */
    public String getPersonRead() {
        return personRead;
    }

    public void setPersonRead(String personRead) {
        this.personRead = personRead;
    }

    public Integer getReadNumTotal() {
        return readNumTotal;
    }

    public void setReadNumTotal(Integer readNumTotal) {
        this.readNumTotal = readNumTotal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * state is text, so compare it against "0" and "1" as Strings, not numbers; status is a
     * separate String and can be set independently of state.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
