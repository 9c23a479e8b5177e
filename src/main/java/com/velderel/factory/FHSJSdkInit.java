/*
 * Starts the FhsjVideoHelper singleton. Its startup errors are caught inside that helper, so this
 * brand can still be marked successful.
 */
package com.velderel.factory;

import com.velderel.fhsj.FhsjVideoHelper;

public class FHSJSdkInit extends BaseSdkInit {


    @Override
    void init() throws Exception, Error{
        FhsjVideoHelper.getInstance();
    }

    @Override
    String getBrandName() {
        return "FHSJ-CAMERA";
    }
}
