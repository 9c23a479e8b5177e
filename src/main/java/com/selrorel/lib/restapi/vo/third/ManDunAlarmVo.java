package com.selrorel.lib.restapi.vo.third;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the third backend that only an uncalled Api method names; no member is read.
 */
public class ManDunAlarmVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
