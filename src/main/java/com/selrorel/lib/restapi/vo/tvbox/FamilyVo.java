package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the tvbox backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class FamilyVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String id;
    protected String name;
    protected String projectCode;
    protected String projectId;
    protected String appCode;
    protected String channel;
    protected String city;
    protected String community;
    protected String houseNum;
    protected String oemCode;
    protected String orgProjectCode;
}
