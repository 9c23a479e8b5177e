/*
 * Records a form id for a customer, tagged with the applet code and owning oem code, with exTime
 * and creation time kept as strings.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WxAppletFormVo extends BaseValue {
    /**
     * Pinning serialVersionUID to -1 means adding or changing fields does not by itself alter the
     * version id.
     */
    private static final long serialVersionUID = -1L;

    /**
     * 主键id
     */
    protected String id;
    /**
     * custGlobalId
     */
    protected String custGlobalId;
    /**
     * 小程序编码
     */
    protected String appletCode;
    /**
     * wx_formId
     */
    protected String formId;

    /**
     * 所属oem
     */
    protected String oemCode;
    /**
     * exTime
     */
    protected String exTime;

    /**
     * 创建时间
     */
    protected String createTime;
}
