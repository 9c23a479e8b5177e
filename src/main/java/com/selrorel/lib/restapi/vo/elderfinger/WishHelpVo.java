/*
 * Represents one wish with its publisher, organization, status, timing and like data, together
 * with the currently helping user and the full list of helpers, both of type WishHelpUserVo. It
 * also carries a numeric code and a result string beside the wish data, and two flags about the
 * current viewer: whether they are a helper and whether they have liked the wish.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok exposes each protected field; the Boolean flags get getHelpUserFlag and getLovePerson
 * rather than is-prefixed getters, since Lombok uses the is prefix only for primitive boolean.
 */
@Getter
@Setter
public class WishHelpVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * 图片URL
     */
    protected String picUrl;

    /**
     * 心愿类型
     */
    protected String wishType;
    /**
     * 类型
     */
    protected String type;
    /**
     * 帮助类型
     */
    protected String behalfType;
    /**
     * id
     */
    protected String id;
    /**
     * 发布人用户ID
     */
    protected String custGlobalId;
    /**
     * 发布人用户名
     */
    protected String staffName;
    /**
     * 心愿状态
     */
    protected String status;
    /**
     * code
     */
    protected Integer code;
    /**
     * result
     */
    protected String result;
    /**
     * 心愿标题
     */
    protected String context;
    /**
     * 组织名称
     */
    protected String projectName;
    /**
     * 组织id
     */
    protected String projectId;
    /**
     * 发布时间
     */
    protected String publishTime;
    /**
     * 创建时间
     */
    protected String createTime;
    /**
     * 成功时间
     */
    protected String successTime;
    /**
     * 本人是否为帮助用户
     */
    protected Boolean helpUserFlag;
    /**
     * 感谢心语
     */
    protected String thankMsg;

    /**
     * 点赞个数
     */
    protected Integer loveCount;
    /**
     * 是否点赞
     */
    protected Boolean lovePerson;

    /**
     * 所属组织code
     */
    protected String oemCode;
    /**
     * 当前帮助的用户ID
     */
    protected String operStaffId;
    /**
     * 帮助用户数量
     */
    protected Integer helpUserNum;
    /**
     * 剩余多少名额
     */
    protected Integer personNum;

    /**
     * 心愿结束剩余天数
     */
    protected Long waitDay;
    /**
     * 帮助用户
     */
    protected WishHelpUserVo wishHelpUserVo;

    /**
     * 帮助用户列表
     */
    protected List<WishHelpUserVo> helpUserVos;


}
