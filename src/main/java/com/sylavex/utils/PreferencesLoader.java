/*
 * Holds the single Tray AppPreferences store and the memory cache that MyPreferensLoader builds
 * on. init creates both once. Until then, setObject, getObject, saveCache and getCache do nothing
 * or return null, and getAppPreferences returns null. Objects are stored as Base64 text of their
 * Java serialization and read back by reversing those two steps, while the memory cache is a
 * separate path that callers pair with the store themselves.
 */
package com.sylavex.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import net.grandcentrix.tray.AppPreferences;

/**
 * 简单键值对数据存储
 * 具备持久化的功能.
 */
public class PreferencesLoader {

    private static AppPreferences appPreferences;
    private static PreferencesLoaderCache loaderCache;//用以内存级缓存

    //初始化
    public static void init(Context context){
        // The outer null check skips locking once the store exists; the inner check stops two
        // threads that both passed the outer one from each creating a store. Later calls with
        // another Context change nothing.
        if (appPreferences == null) {
            synchronized (PreferencesLoader.class) {
                if (appPreferences == null) {
                    appPreferences = new AppPreferences(context);
                    loaderCache = new PreferencesLoaderCache();
                }
            }
        }
    }

    public static AppPreferences getAppPreferences() {
        return appPreferences;
    }

    /**
     * The object and everything it references must be Serializable. A null object is written as a
     * null reference, so getObject later returns null for that key.
     */
    public static void setObject(String key,Object object){
        if (appPreferences == null) return;
        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            // 创建对象输出流，并封装字节流
            out = new ObjectOutputStream(baos);
            // 将对象写入字节流
            out.writeObject(object);
            // 将字节流编码成base64的字符串
            String objectVal = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            appPreferences.put(key,objectVal);
        } catch (IOException e) {
            // NotSerializableException is an IOException, so a non-serializable object ends here
            // as an unchecked exception, and nothing is written for the key.
            throw new IllegalArgumentException("Object cannot be serialized for key " + key, e);
        }finally{
            try {
                baos.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * classOfT does not check the result, because the cast is unchecked. If the stored object is
     * not the type the caller expects, a ClassCastException happens at the caller instead of here.
     * A missing key, a corrupt stream or an unknown class gives null.
     */
    public static  <T> T getObject(String key,Class<T> classOfT){
        if (appPreferences == null) return null;
        String object = appPreferences.getString(key,null);//如果获取不到值得话会返回一个null
        if (object==null){
            return  null;
        }
        byte[] buffer = Base64.decode(object, Base64.DEFAULT);
        // 一定要记得关闭流
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            return(T) ois.readObject();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally{
            try {
                bais.close();
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static <T> void saveCache(String name,T data){
        // The cache is null before init, so caching is skipped without an error.
        if (loaderCache==null) return;
        loaderCache.saveCache(name,data);
    }

    public static <T> T getCache(String name,Class<T> tClass){
        if (loaderCache==null) return null;
        return loaderCache.getCache(name,tClass);
    }
}
