package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the tvbox backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class PensionHealthDetectMsgVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected Integer age;
    protected String sex;
    protected Double diastolicPress;
    protected Double fatPercent;
    protected Double systolicPress;
    protected Double temperature;
    protected Double waterPercent;
    protected Double weight;
}
