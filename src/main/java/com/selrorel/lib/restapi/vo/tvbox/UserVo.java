package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the tvbox backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class UserVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String custGlobalId;
    protected CustomerVo customer;
    protected String id;
    protected String name;
    protected String nickName;
    protected String oemCode;
    protected String userGlobalId;
    protected String openId;
    protected String mobile;
}
