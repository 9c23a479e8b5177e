/*
 * Declares no fields of its own; FieldMatchVo holds one as its annotation.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DynamicExcel extends BaseValue {


    private static final long serialVersionUID = -1L;

}
