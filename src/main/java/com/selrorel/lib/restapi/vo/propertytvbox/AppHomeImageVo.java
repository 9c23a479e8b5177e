package com.selrorel.lib.restapi.vo.propertytvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the propertytvbox backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class AppHomeImageVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String endDate;
    protected String imageContent;
    protected String imagePosition;
    protected String imageUrl;
    protected String startDate;
    protected String terminalType;
    protected String title;
}
