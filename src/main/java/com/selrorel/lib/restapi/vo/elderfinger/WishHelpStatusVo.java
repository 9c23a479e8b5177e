/*
 * Collects wish counts as Long values: overall waiting, in-progress and thanked counts, per-person
 * created, aided, thanked and in-progress counts, and counts failing review or awaiting refund.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * The counts are boxed, so an unfilled one reads as null rather than zero.
 */
@Getter
@Setter
public class WishHelpStatusVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * 等待帮助心愿数量
     */
    protected Long waitHelpCount;

    /**
     * 正在帮助心愿数量
     */
    protected Long helpIngCount;

    /**
     * 个人创建 心愿
     */
    protected Long personCreateCount;

    /**
     * 个人 援助心愿数量
     */
    protected Long personAddCount;
    /**
     * 个人 援助感谢心愿数量
     */
    protected Long personThankCount;

    /**
     * 个人 正在帮助心愿数量
     */
    protected Long personHelpIngCount;

    /**
     * 审核未通过
     */
    protected Long checkCount;

    /**
     * 退款申请中
     */
    protected Long refundCount;

    /**
     * 感谢心愿数量
     */
    protected Long thankCount;

}
