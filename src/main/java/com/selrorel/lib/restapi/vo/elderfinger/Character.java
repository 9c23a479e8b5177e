/*
 * Empty value class that adds only a serial version to BaseValue.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * @desc	字符转换Vo
 * 
 */
public class Character extends BaseValue {

	private static final long serialVersionUID = -1L;

}
