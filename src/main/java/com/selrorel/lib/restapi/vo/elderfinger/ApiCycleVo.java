/*
 * Bundles one reserve cycle with its list of dates and its list of attributes into a single value,
 * each reached through Lombok-generated accessors.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ApiCycleVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * 预约周期
     */
    protected ReserveCycleVo reserveCycleVo;
    /**
     * 预约日期
     */
    protected List<ReserveCycleDateVo> reserveCycleDateVos;

    /**
     * 预约属性
     */
    protected List<ReserveCycleAttrVo> reserveCycleAttrVos;
}
