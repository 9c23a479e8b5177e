/*
 * Holds registered-user statistics: a cumulative total and new-user counts for today, yesterday,
 * this week and this month as Long values, beside three overlay figures for zone, street and
 * region kept as strings.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StatUserOrgNumberBo extends BaseValue {
    private static final long serialVersionUID = -1L;
    /**
     * 当前注册用户总数(累计)
     */
    protected Long userAccumulate;
    /**
     * 本周新增
     */
    protected Long weekNewlyIncreased;
    /**
     * 本月新增
     */
    protected Long monthNewlyIncreased;
    /**
     * 昨日新增人数
     */
    protected Long yesterdayNewlyIncreased;
    /**
     * 今日新增人数
     */
    protected Long nowNewlyIncreased;
    /**
     * 溢出区域数据
     */
    protected String zoneOverlayNumber;
    /**
     * 溢出街道数据
     */
    protected String steetOverlayNumber;
    /**
     * 溢出地区数据
     */
    protected String regionOverlayNumber;

}
