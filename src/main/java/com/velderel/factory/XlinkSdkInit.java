/*
 * Creates the XLinkHelper instance under BaseSdkInit's error handling and reports the outcome as
 * brand "YZY_CAMERA".
 */
package com.velderel.factory;

import com.velderel.youzaiyun.XLinkHelper;

/**
 * @description :优在云初始化
 */
public class XlinkSdkInit extends BaseSdkInit {
    @Override
    void init() throws Exception, Error{
        XLinkHelper.getIntance();
    }

    @Override
    String getBrandName() {
        return "YZY_CAMERA";
    }
}
