/*
 * Camera template value holding the acion string and camera device model.
 */
package com.selrorel.xunfeiyuyin;

import com.sylavex.model.FamilyDeviceModel;

class VideoBean{
    String acion;
    FamilyDeviceModel familyDeviceModel;
}
