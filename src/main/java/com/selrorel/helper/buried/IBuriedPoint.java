package com.selrorel.helper.buried;

/**
 * In uploadDevices, isSaveId true reports going online and false reports going offline.
 */
public interface IBuriedPoint {

    /**
     * 盒子 网络切换上报
     */
    void uploadInternetType(String type);

    /**
     * 上报 盒子  GPU,CPU,系统版本,上线时间,下线时间,屏幕尺寸
     *
     * @param isSaveId 保存id 上线时间
     */
    void uploadDevices(String appCode,boolean isSaveId);
}
