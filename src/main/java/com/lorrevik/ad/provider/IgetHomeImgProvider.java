/*
 * Contract for loading home image lists as an Observable, keyed by serial number and type.
 */
package com.lorrevik.ad.provider;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;

import rx.Observable;

public interface IgetHomeImgProvider {
    Observable<DataListValue<AppHomeImageVo>> getHomeImages(String serialNum, String type);
}
