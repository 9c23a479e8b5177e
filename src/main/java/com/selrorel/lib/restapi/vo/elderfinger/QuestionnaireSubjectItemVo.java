/*
 * Holds one option entry as a mutable bean: String id, subject reference, name and description
 * texts, a String input flag, an Integer sort position and a Boolean check state. The accessors
 * only store and return values, so ordering, checking and linking to a subject all happen outside
 * this class.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * <p>Description: 调查问卷选项表</p>
 *
 */
public class QuestionnaireSubjectItemVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * 主键ID
     */
    protected String id;

    /**
     * 问卷主题Id
     */
    protected String subjectId;

    /**
     * 选项描述
     */

    protected String itemDesc;

    /**
     * 结果描述
     */
    protected String resultDesc;


    /**
     * 排序序号
     */
    protected Integer sortIndex;


    /**
     * 是否需要输入
     */
    protected String inputStatus;

    /**
     * A separate field from itemDesc. The setters never copy one into the other.
     */
    protected String itemName;


    /**
     * A Boolean with three states: null, true and false. Code like if (item.getCheckBoxStatus())
     * throws NullPointerException while it is still null.
     */
    protected Boolean checkBoxStatus;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Nothing here sorts by this value. Sorting a list with
     * Comparator.comparing(QuestionnaireSubjectItemVo::getSortIndex) throws NullPointerException
     * if any entry's index is null.
     */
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


    public Boolean getCheckBoxStatus() {
        return checkBoxStatus;
    }

    public void setCheckBoxStatus(Boolean checkBoxStatus) {
        this.checkBoxStatus = checkBoxStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * The value is set by callers and is never filled from, or checked against, any
     * QuestionnaireSubjectVo id.
     */
    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

}
