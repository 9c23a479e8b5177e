/*
 * Contract to store a value by key and read it back typed.
 */
package com.sylavex.utils;

public interface IPreferencesLoaderCache {
     <T> void saveCache(String key, T value);

     <T> T getCache(String key, Class<T> cacheType);
}
