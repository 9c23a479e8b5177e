/*
 * Fetches home images for a serial number and type through the shared property TV box client,
 * running the request on the io scheduler and delivering the result on the Android main thread.
 */
package com.lorrevik.ad.provider;

import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IgetHomeImgImpl implements IgetHomeImgProvider {
    @Override
    public Observable<DataListValue<AppHomeImageVo>> getHomeImages(String serialNum, String type){
        return SelrorelFactory.getPropertyTvBoxSinleton().getHomeImagesOrProjectCode(serialNum,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
