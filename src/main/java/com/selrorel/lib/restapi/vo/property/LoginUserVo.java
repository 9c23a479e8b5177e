package com.selrorel.lib.restapi.vo.property;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the property backend that only an uncalled Api method names; no member is read.
 */
public class LoginUserVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
