/*
 * Pairs an area with its user count, both kept as strings rather than numbers.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserTotalVo extends BaseValue {
    private static final long serialVersionUID = -1L;
    //区域
    protected String area;
    //区域人数
    protected String userNum;
}
