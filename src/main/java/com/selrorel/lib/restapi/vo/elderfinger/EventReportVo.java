package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the elderfinger backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class EventReportVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String createTime;
    protected String id;
    protected String location;
    protected String picUrl;
    protected String title;
}
