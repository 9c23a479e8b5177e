package com.selrorel.lib.restapi.vo.shop;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the shop backend that only an uncalled Api method names; no member is read.
 */
public class GoodsAttrVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
