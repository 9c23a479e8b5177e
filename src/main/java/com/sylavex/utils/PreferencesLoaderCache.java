/*
 * Keeps objects by name in a plain HashMap for the life of the process. getCache returns a value
 * only if it is an instance of the requested class, so a missing name and a type mismatch both
 * give null.
 */
package com.sylavex.utils;

import java.util.HashMap;

public class PreferencesLoaderCache implements IPreferencesLoaderCache {
    private HashMap<String,Object> cacheMap;

    protected PreferencesLoaderCache(){
        int initialCapacity = -1;
        if (MyPreferensLoader.class.getDeclaredMethods()!=null) {
            // The initial capacity is half the number of methods MyPreferensLoader declares.
            initialCapacity = MyPreferensLoader.class.getDeclaredMethods().length/2;
        }

        if (initialCapacity!=-1) {
            cacheMap = new HashMap<>(initialCapacity);
        }else{
            cacheMap = new HashMap<>();
        }
    }
    @Override
    public <T> void saveCache(String name, T data) {
        cacheMap.put(name,data);
    }

    @Override
    public <T> T getCache(String name, Class<T> tClass) {
        Object value = cacheMap.get(name);
        if (tClass.isInstance(value)) {
            return tClass.cast(value);
        }
        return null;
    }
}
