package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the gateway backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class CreateOrderListResultVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected List<OrderVo> orderList;
    protected String desc;
}
