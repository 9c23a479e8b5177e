/*
 * Typed cache value holding a copy-on-write set of DeviceInfraredBean entries.
 */
package com.sylavex.cache;

import com.sylavex.mybean.DeviceInfraredBean;

import java.util.concurrent.CopyOnWriteArraySet;

public class DeviceInfraredCacheVo extends BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>> {
}
