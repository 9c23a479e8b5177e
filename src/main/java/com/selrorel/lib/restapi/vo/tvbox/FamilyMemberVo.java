package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the tvbox backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class FamilyMemberVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String avatarUrl;
    protected String mobile;
    protected String name;
    protected String id;
    protected String familyId;
    protected String custGlobalId;
    protected String userGlobalId;
    protected String role;
    protected String oemCode;
    protected String openId;
}
