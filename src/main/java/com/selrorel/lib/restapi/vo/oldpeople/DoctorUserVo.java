package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the oldpeople backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class DoctorUserVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String mobile;
    protected String name;
    protected String picUrl;
}
