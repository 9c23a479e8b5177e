package com.midelia.government.provider;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.tvbox.DeviceAlarmVo;

import rx.Observable;

/**
 * 描述：预警接口
 * <p>
 */
public interface IEarlyWraningProvider {

    /**
     * 获取老人家安防报警列表
     *
     * @param globalId 老人的id
     * @param pageNo   页数
     * @param pageSize 一页的长度
     * @return
     */
    Observable<DataPageValue<DeviceAlarmVo>> getDeviceAlarmList(String globalId, Integer pageNo, Integer pageSize);

    /**
     * 获取老人家安防网关报警列表
     *
     * @param globalId 老人的id
     * @param pageNo   页数
     * @param pageSize 一页的长度
     * @return
     */
    Observable<DataPageValue<DeviceAlarmVo>> getDeviceGateWayAlarmList(String globalId, Integer pageNo, Integer pageSize);
}
