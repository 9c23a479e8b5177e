package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the commonb backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class AppAdvVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected Integer appType;
    protected String content;
    protected String endDate;
    protected String imageUrl;
    protected String startDate;
    protected String title;
    protected Integer type;
}
