package com.selrorel.lib.restapi.vo.propertytvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the propertytvbox backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class MothFeeVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String yearofmonth;
    protected Double amountTotal;
    protected Double amountNo;
    protected Double arrears;
}
