package com.midelia.government.provider;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.parkinglot.CarAccessRecordVo;
import com.selrorel.lib.restapi.vo.propertytvbox.GuardOpenLogVo;
import com.selrorel.lib.restapi.vo.tvbox.FingerprintLockBusiMarkVo;
import com.midelia.government.provider.ro.CarListRo;

import rx.Observable;

/**
 * 描述：开门记录、车辆出门记录、抓拍记录
 * <p>
 */
public interface IRecordProvider {


    /**
     * 获取车辆出门记录
     *
     * @param ro
     * @return
     */
    Observable<DataListValue<CarAccessRecordVo>> list(CarListRo ro);


    /**
     * 获取开门记录
     *
     * @param custGlobalId 老人id
     * @param boxGlobalId  电视盒子id
     * @param pageNum      页索引
     * @param pageSize     页大小
     * @return 开门记录
     */
    Observable<DataPageValue<GuardOpenLogVo>> doorAccessRecord(String custGlobalId, String boxGlobalId, Integer pageNum, Integer pageSize);

    /**
     * 获取抓拍相片列表
     *
     * @param globalId 老人id
     * @param pageNum  页索引
     * @param pageSize 页大小
     * @return 抓拍的图片列表
     */
    Observable<DataPageValue<FingerprintLockBusiMarkVo>> getFingerprintLockBusiMarkList(String globalId, Integer pageNum, Integer pageSize);
}
