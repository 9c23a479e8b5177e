package com.selrorel.lib.restapi.vo.propertytvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the propertytvbox backend that only an uncalled Api method names; no member is read.
 */
public class PublicCameraVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
