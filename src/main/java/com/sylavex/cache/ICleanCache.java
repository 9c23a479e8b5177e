/*
 * Adds clearing of all cached data on top of IDeviceCahce's device, camera and all-device caches.
 */
package com.sylavex.cache;

public interface ICleanCache extends IDeviceCahce {

    /*
     * 清空缓存
     */
    void cleanCache();
}
