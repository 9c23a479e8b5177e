package com.selrorel.lib.restapi.vo.weather;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the weather backend that only an uncalled Api method names; no member is read.
 */
public class WeatherVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
