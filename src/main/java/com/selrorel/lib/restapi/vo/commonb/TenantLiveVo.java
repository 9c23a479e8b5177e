package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the commonb backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class TenantLiveVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String addUrl;
    protected String type;
}
