/*
 * Callback for reporting a finished camera addition with a result Bundle.
 */
package com.selrorel.camera.activity;

import android.os.Bundle;

/**
 * 摄像头添加界面接口
 */
public interface AddDeviceInterface {
     void addDeviceOK(Bundle bundle);
}
