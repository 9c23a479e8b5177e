/*
 * Holds one subject of a questionnaire, together with two nested lists: QuestionnaireSubjectItemVo
 * options and QuestionnaireVoteVo entries. A parent id and a count also let subjects refer to
 * other subjects. The class builds no tree itself. Callers link items by setting each item's
 * subjectId and this object's list, and link child subjects through parentId, and must keep these
 * references consistent themselves.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * <p>Description: 调查问卷题目表</p>
 */
public class QuestionnaireSubjectVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    protected String category;
    /**
     * The setter stores this reference directly, and the getter returns it. Edits made through
     * either the caller's handle or the returned list show up in both places. A null list stays
     * null.
     */
    protected List<QuestionnaireSubjectItemVo> questionnaireSubjectItemVoList;
    protected String id;
    protected String questionnaireId;
    protected String title;
    protected String questType;

    /**
     * 是否需要输入
     */
    protected String inputStatus;

    /**
     * Nullable Integer. Nothing in this class orders subjects or items by it.
     */
    protected Integer sortIndex;

    /**
     * 子问卷的父问卷id
     */
    protected String parentId;

    /**
     * 子问卷的数量
     */
    protected Integer itemCount;

    /**
     * Stored and returned by reference like the item list. Nothing here relates its entries to the
     * item entries.
     */
    protected List<QuestionnaireVoteVo> questionnaireVoteVoList;

    /**
     * Both itemNameStr and itemDescStr are free-standing strings. They are not built from
     * questionnaireSubjectItemVoList, so after the list changes they keep their old text until
     * their setters are called.
     */
    protected String itemNameStr;

    protected String itemDescStr;

    public String getItemNameStr() {
        return itemNameStr;
    }

    public void setItemNameStr(String itemNameStr) {
        this.itemNameStr = itemNameStr;
    }

    public String getItemDescStr() {
        return itemDescStr;
    }

    public void setItemDescStr(String itemDescStr) {
        this.itemDescStr = itemDescStr;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getInputStatus() {
        return inputStatus;
    }

    public void setInputStatus(String inputStatus) {
        this.inputStatus = inputStatus;
    }

    public String getQuestType() {
        return questType;
    }

    public void setQuestType(String questType) {
        this.questType = questType;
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

    public List<QuestionnaireVoteVo> getQuestionnaireVoteVoList() {
        return questionnaireVoteVoList;
    }

    public void setQuestionnaireVoteVoList(List<QuestionnaireVoteVo> questionnaireVoteVoList) {
        this.questionnaireVoteVoList = questionnaireVoteVoList;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public List<QuestionnaireSubjectItemVo> getQuestionnaireSubjectItemVoList() {
        return questionnaireSubjectItemVoList;
    }

    public void setQuestionnaireSubjectItemVoList(List<QuestionnaireSubjectItemVo> questionnaireSubjectItemVoList) {
        this.questionnaireSubjectItemVoList = questionnaireSubjectItemVoList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }


}
