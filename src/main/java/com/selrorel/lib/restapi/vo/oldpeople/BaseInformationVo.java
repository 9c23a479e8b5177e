package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the oldpeople backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class BaseInformationVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String code;
    protected String columnCode;
    protected String content;
    protected String endTime;
    protected String functionType;
    protected String id;
    protected String photo;
    protected String source;
    protected String startTime;
    protected String status;
    protected String title;
}
