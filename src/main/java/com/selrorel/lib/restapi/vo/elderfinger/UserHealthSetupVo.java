/*
 * Stores one health setting for a customer: a setup code naming the setting, with a single value
 * plus a minimum and a maximum, and a modification time; every instance field is a string.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserHealthSetupVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * id
     */
    protected String id;

    /**
     * custGlobalId
     */
    protected String custGlobalId;

    /**
     * 设置类型
     */
    protected String setupCode;
    /**
     * 设置值
     */
    protected String setupValue;
    /**
     * 最小值
     */
    protected String setupValueMin;
    /**
     * 最大值
     */
    protected String setupValueMax;
    /**
     * 修改时间
     */
    protected String gmtModified;
}
