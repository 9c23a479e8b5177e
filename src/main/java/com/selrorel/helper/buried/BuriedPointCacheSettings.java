/*
 * Stores the id of the latest device-report record in shared preferences and reads it back. The
 * key is a fixed prefix plus a flavor suffix, so each flavor keeps its own value. Reading before
 * any save returns an empty string.
 */
package com.selrorel.helper.buried;

import com.sylavex.helper.TVActivityHelper2;
import com.midelia.base.utils.SharedPreferencesUtils;

/**
 * Describe: 埋点上报数据
 */
public class BuriedPointCacheSettings {

    private final static String PREFIX = "buried_point_cache_settings_";

    private final static String FLAVOR = TVActivityHelper2.FLAVOR2;

    /**
     * 设备上报记录的id
     */
    private final static String KEY_UPDATE_ID = PREFIX + "key_update_id" + FLAVOR;

    public static void setUpdateId(String id) {
        SharedPreferencesUtils.save(KEY_UPDATE_ID, id);
    }

    public static String getUpdateId() {
        return SharedPreferencesUtils.getString(KEY_UPDATE_ID, "");
    }


}
