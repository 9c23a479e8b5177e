package com.selrorel.lib.restapi.vo.propertytvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * A payment charge of the propertytvbox backend. FeeQueryVM reads its credential (the code to scan
 * per channel) through ChargeModel.
 */
public class Charge extends BaseValue {

    private static final long serialVersionUID = -1;

    protected Object credential;

}
