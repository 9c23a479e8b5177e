/*
 * Singleton facade that forwards every ICleanCache call to a helper injected once through
 * initialization. The order matters: getInstance returns null until initialization has run, and
 * each forwarded call goes through deviceCacheHelper, so a null helper fails on the first call.
 */
package com.sylavex.cache;

import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.mybean.DeviceInfraredBean;

import java.util.concurrent.CopyOnWriteArraySet;

public class DeviceCacheImpl implements ICleanCache {

    /**
     * Declared volatile so the double-checked locking in initialization publishes a fully
     * constructed instance to other threads.
     */
    private static volatile DeviceCacheImpl deviceCache;
    private ICleanCache deviceCacheHelper;


    /**
     * @param deviceCacheHelper
     * 对CacheHelper实现类进行注入
     */
    private DeviceCacheImpl(ICleanCache deviceCacheHelper) {
        this.deviceCacheHelper = deviceCacheHelper;
    }


    /***
     * @param deviceCacheHelper
     * 初始化单例，所以CacheHelper的使用者只有在调用这条方法之后才能使用
     */
    public static void initialization(ICleanCache deviceCacheHelper) {
        // The unlocked check skips synchronization after the first setup, and the second check
        // inside the lock stops two racing threads from both constructing an instance. The first
        // helper passed in wins; later calls with a different helper are ignored.
        if (deviceCache == null) {
            synchronized (DeviceCacheImpl.class) {
                if (deviceCache == null) {
                    deviceCache = new DeviceCacheImpl(deviceCacheHelper);
                }
            }
        }
    }

    /**
     * @return
     *  获取DeviceCacheImpl单例
     */
    public static DeviceCacheImpl getInstance() {
        // Returns null if initialization has not yet been called.
        return deviceCache;
    }


    @Override
    public CopyOnWriteArraySet<DeviceInfraredBean> getDeviceListCache() {
        return deviceCacheHelper.getDeviceListCache();
    }

    @Override
    public CopyOnWriteArraySet<FamilyDeviceModel> getCameraListCache() {
        return deviceCacheHelper.getCameraListCache();
    }

    @Override
    public CopyOnWriteArraySet<DeviceInfraredBean> getAllDeviceListCache() {
        return deviceCacheHelper.getAllDeviceListCache();
    }


    @Override
    public void refreshDeviceCache(Callback callback) {
        // The raw Callback is passed straight through to the helper's generic method, so the
        // helper decides the result type delivered to onSuccess.
        deviceCacheHelper.refreshDeviceCache(callback);
    }

    @Override
    public void saveCacheInLocal(Object cache, String dbName) {
        deviceCacheHelper.saveCacheInLocal(cache, dbName);
    }

    /**
     *
     * @return
     * 检查是否初始化了
     */
    private boolean checkInit(){


        // True once a non-null helper was injected; initialization is the only path that sets it.
        return deviceCacheHelper!=null;
    }

    @Override
    public void cleanCache() {
        deviceCacheHelper.cleanCache();
    }




}
