package com.selrorel.lib.restapi.vo.property;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the property backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class ProjectVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String introduce;
    protected String serviceTel;
}
