package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the commonb backend that only an uncalled Api method names; no member is read.
 */
public class Refund extends BaseValue {

    private static final long serialVersionUID = -1;

}
