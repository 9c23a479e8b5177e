/*
 * Stores and reloads notice lists as JSON in shared preferences, one entry per index, with both
 * directions gated on a reflective check that the app cache settings class has getCacheStr(String,
 * String).
 */
package com.midelia.government.provider;

import com.sylavex.utils.AppCacheSettings;
import com.google.gson.reflect.TypeToken;
import com.selrorel.lib.restapi.vo.oldpeople.NoticeVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NoticePrefrensLoader {
    /**
     * Key prefix; the index is appended, so index 2 reads and writes the key GOV_SERVER2, and save
     * and load must use the same index.
     */
    private static final String GOV_SERVER ="GOV_SERVER";


    public static List<NoticeVo> getLocalNotice(int index){
        List<NoticeVo> noticeVos = new ArrayList<>();
        // If the check fails, the caller gets a new empty list instead of the stored value.
        if (testCompatibility()) {
             noticeVos = JsonUtils.fromJson(SharedPreferencesUtils.getString(GOV_SERVER+index, ""),new TypeToken<List<NoticeVo>>() {
            }.getType());
        }
        return noticeVos;
    }

    public static void saveLocalNotice(int index,List<NoticeVo> noticeVos){
        // When the check fails, nothing is written and the call returns silently.
        if (testCompatibility()) {
            SharedPreferencesUtils.save(GOV_SERVER+index,JsonUtils.toJson(noticeVos));
        }
    }

    /**
     * 检查缓存类是否提供 getCacheStr(String, String) 方法
     */
    private static boolean testCompatibility(){
        Class<?> appCache=null;
        try {
            appCache = Class.forName(AppCacheSettings.class.getName());
        } catch (ClassNotFoundException e1) {
            LogUtils.e(e1);
        }
        Method method=null;
        try {
            method= appCache.getMethod("getCacheStr",String.class,String.class);
        } catch (NoSuchMethodException e) {
            LogUtils.e(e);
        }
        // True only when the method lookup succeeded.
        if(method!=null)
            return true;
        else
            return false;
    }


}
