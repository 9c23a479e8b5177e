/*
 * A mutable survey header that groups its item rows in a list, alongside a category, description,
 * type and subject id. All of these are set and read through plain accessors with no checks.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * 活动调查
 */
public class ActivitySubject4AppVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /** 活动大类 */
    protected String catoryDesc;

    /** 问卷描述 */
    protected String subjectDesc;


    protected String type;

    /** 明细 */
    protected List<ActivitySubjectItemVo> items;

    /** 问卷id */
    protected String subjectId;

    public String getCatoryDesc() {
        return catoryDesc;
    }

    public void setCatoryDesc(String catoryDesc) {
        this.catoryDesc = catoryDesc;
    }

    public String getSubjectDesc() {
        return subjectDesc;
    }

    public void setSubjectDesc(String subjectDesc) {
        this.subjectDesc = subjectDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ActivitySubjectItemVo> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list are visible
     * through getItems. A null list stays null.
     */
    public void setItems(List<ActivitySubjectItemVo> items) {
        this.items = items;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
