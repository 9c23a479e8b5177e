/*
 * Member-free value class, used as the type of FieldMatchVo's annotation field.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DynamicExcel extends BaseValue {

	private static final long serialVersionUID = -1L;
}
