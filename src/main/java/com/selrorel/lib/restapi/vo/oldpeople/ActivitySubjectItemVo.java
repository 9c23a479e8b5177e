/*
 * A mutable survey row that links to its survey by subjectId. It carries the item's own id, text,
 * result, sort position and input and checkbox state, with plain accessors and no validation.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 活动调查
 */
public class ActivitySubjectItemVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /** 问卷Id */
    protected String subjectId;

    /** 问卷明细Id */
    protected String id;

    /** 问卷明细描述 */
    protected String itemDesc;

    /** 调查结果 */
    protected String resultDesc;

    /** 排序 */
    protected Integer sortIndex;

    protected String inputStatus;

    /**
     * A boxed Boolean, so it has three states. Unboxing null in a condition such as if
     * (item.getCheckBoxStatus()) throws NullPointerException, while Boolean.TRUE.equals(...)
     * treats null as unchecked.
     */
    protected Boolean checkBoxStatus;

    protected String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Comparator.comparing(ActivitySubjectItemVo::getSortIndex) throws NullPointerException when a
     * sortIndex is null, so wrap it with Comparator.nullsLast when sorting rows.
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

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
