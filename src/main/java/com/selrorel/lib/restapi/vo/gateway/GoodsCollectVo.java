package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the gateway backend that only an uncalled Api method names; no member is read.
 */
public class GoodsCollectVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
