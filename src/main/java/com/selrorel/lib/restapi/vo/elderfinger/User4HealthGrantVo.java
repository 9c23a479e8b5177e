/*
 * Describes a recipient of a health-data grant: the recipient's user id, name and avatar, the
 * customer global id, and the grant's id, all held as strings.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class User4HealthGrantVo  extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * 接收人userId
     */
    protected String useridRecipient;
    /**
     * 头像
     */
    protected String avatarUrl;
    /**
     * custGlobalId
     */
    protected String custGlobalId;
    /**
     * 接收人姓名
     */
    protected String recipientName;
    /**
     * 健康数据授权id
     */
    protected String healthGrantauthId;
}
