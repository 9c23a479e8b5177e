package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the tvbox backend that only an uncalled Api method names; no member is read.
 */
public class HealthDetectOnUaVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
