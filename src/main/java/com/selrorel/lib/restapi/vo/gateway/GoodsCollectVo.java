package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the gateway backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class GoodsCollectVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String custGlobalId;
    protected Integer goodsId;
    protected Integer recId;
}
