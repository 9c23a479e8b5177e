/*
 * Holds nine counts for wish-help requests, split by status and by a person's own actions, each a
 * Long read and written through plain accessors. None is derived from another here, so a total
 * such as all statuses combined must be summed by the caller.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 需求帮助 帮助状态值
 */
public class WishHelpStatusVo extends BaseValue {
    /**
     * Fixing serialVersionUID keeps Java serialization from deriving one from the fields, so
     * changing the field list does not alter it.
     */
    private static final long serialVersionUID = -1L;

    /**
     * 帮助中
     */
    protected Long helpIngCount;

    /**
     * 审核不通过
     */
    protected Long refundCount;

    /**
     * 发布
     */
    protected Long personCreateCount;

    /**
     * 追问
     */
    protected Long personAddCount;

    /**
     * 感谢
     */
    protected Long personThankCount;

    /**
     * 待审核
     */
    protected Long checkCount;

    /**
     * 完成
     */
    protected Long thankCount;

    /**
     * 个人 帮助中的
     */
    protected Long personHelpIngCount;

    /**
     * 等待帮助 展示数量
     */
    protected Long waitHelpCount;
    /**
     * Returns null, not 0, when never set; an expression such as getHelpIngCount() +
     * getCheckCount() unboxes both and throws NullPointerException if either is null.
     */
    public Long getHelpIngCount() {
        return helpIngCount;
    }

    public void setHelpIngCount(Long helpIngCount) {
        this.helpIngCount = helpIngCount;
    }

    public Long getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(Long refundCount) {
        this.refundCount = refundCount;
    }

    public Long getPersonCreateCount() {
        return personCreateCount;
    }

    public void setPersonCreateCount(Long personCreateCount) {
        this.personCreateCount = personCreateCount;
    }

    public Long getPersonAddCount() {
        return personAddCount;
    }

    public void setPersonAddCount(Long personAddCount) {
        this.personAddCount = personAddCount;
    }

    public Long getPersonThankCount() {
        return personThankCount;
    }

    public void setPersonThankCount(Long personThankCount) {
        this.personThankCount = personThankCount;
    }

    public Long getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(Long checkCount) {
        this.checkCount = checkCount;
    }

    public Long getThankCount() {
        return thankCount;
    }

    public void setThankCount(Long thankCount) {
        this.thankCount = thankCount;
    }

    /**
     * personHelpIngCount is kept apart from helpIngCount; setting one leaves the other unchanged.
     */
    public Long getPersonHelpIngCount() {
        return personHelpIngCount;
    }

    public void setPersonHelpIngCount(Long personHelpIngCount) {
        this.personHelpIngCount = personHelpIngCount;
    }

    public Long getWaitHelpCount() {
        return waitHelpCount;
    }

    public void setWaitHelpCount(Long waitHelpCount) {
        this.waitHelpCount = waitHelpCount;
    }
}
