package com.sylavex.cache;

import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.mybean.DeviceInfraredBean;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 这种板式作用是为了支持同时拥有多种缓存方式的 DataCacheHelper
 * 1. 数据库和LocalCache 都拥有 get set 方法
 * 2. 只根据自己该缓存的数据类型进行
 * 3. 默认支持DeviceList的set和get 获取
 *
 */
public interface IDeviceCahce {

    /**
     * The cache kinds are plain strings, so any match against them is exact and case-sensitive.
     */
    String DEVICE = "device";
    String API = "api";
    String CAMERA = "camera";
    String ALL = "all";

    /**
     * CopyOnWriteArraySet lets callers iterate while another thread writes. Each write copies the
     * whole backing array.
     */
    CopyOnWriteArraySet<DeviceInfraredBean> getDeviceListCache();

    CopyOnWriteArraySet<FamilyDeviceModel> getCameraListCache();

    CopyOnWriteArraySet<DeviceInfraredBean> getAllDeviceListCache();


    /**
     * 刷新缓存
     * @param callback
     */
    <T>void refreshDeviceCache(Callback<T> callback);

    /**
     * 保存缓存
     * @param cache
     * @param sharedPrefsName
     */
    void saveCacheInLocal(Object cache, String sharedPrefsName);


}
