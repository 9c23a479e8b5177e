package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the oldpeople backend that only an uncalled Api method names; no member is read.
 */
public class AppHomeImageVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
