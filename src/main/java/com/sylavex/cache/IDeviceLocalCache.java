package com.sylavex.cache;

/**
 * 数据缓存的最小定义：
 * 拥有get和set方法，拥有本地化方法
 *
 * 缓存数据：设备数据 控制数据 共同操作数据
 */
public interface IDeviceLocalCache {


}
