package com.selrorel.lib.restapi.vo.common;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the common backend that only an uncalled Api method names; no member is read.
 */
public class SysDictVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
