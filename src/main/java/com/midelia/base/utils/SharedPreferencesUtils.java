/*
 * Key-value store on one private preferences file, shared across the module through static
 * methods. save picks a storage form from the value's runtime type, and each reader must match
 * that form. Plain getters read primitives and strings, getObject reads JSON objects and bitmaps,
 * and getList reads JSON collections and maps. The file is opened by init, or by preferences() on
 * the first call when init has not run yet.
 */
package com.midelia.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * 本地存储：字符串、数字、布尔值原样保存，其他对象保存为 JSON（位图保存为 PNG 的 Base64）。
 */
public class SharedPreferencesUtils {

    private static final String NAME = "module_base_shared_preferences";

    private static SharedPreferences sSharedPreferences;

    public static void init(Context context) {
        // The application context is used, so the static reference never holds on to an activity.
        sSharedPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The module apps call init on an io thread, so a screen may read first: then the
     * application is looked up here.
     */
    private static SharedPreferences preferences() {
        // The field is null until init has run, so the file is opened here from the application
        // instead.
        if (sSharedPreferences == null) {
            init(ApplicationUtils.getApplication());
        }
        return sSharedPreferences;
    }

    public static void save(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        // A null value deletes the key instead of storing anything, so a later read gets its
        // default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Bitmap) {
            // PNG is lossless, so the quality argument has no effect. The bytes are stored as
            // Base64 without line breaks and decoded with the same flag in getObject.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((Bitmap) value).compress(Bitmap.CompressFormat.PNG, 100, out);
            editor.putString(key, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        } else {
            // Every other type, Double and collections included, is stored as JSON.
            editor.putString(key, JsonUtils.toJson(value));
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the new value.
        editor.apply();
    }

    /**
     * 没有保存过时返回空的对象（如 MyPreferensLoader.getBoxDetail），位图返回 null。
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key, Class<T> clazz) {
        // For a missing non-bitmap key the default "{}" is parsed, so the caller gets an object
        // built from empty JSON; a missing bitmap gives null.
        String value = preferences().getString(key, clazz == Bitmap.class ? null : "{}");
        if (value == null) {
            return null;
        }
        if (clazz == Bitmap.class) {
            byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
            return (T) BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return JsonUtils.fromJson(value, clazz);
    }

    /**
     * 没有保存过时返回 null；映射表返回空表，调用处直接读写它（如红外命令表）。
     */
    public static <T> T getList(String key, TypeToken<T> typeToken) {
        String value = preferences().getString(key, null);
        if (value == null) {
            // Example: TypeToken<HashMap<String, String>> has the raw type HashMap, which Map
            // accepts, so a missing key yields a parsed empty map. A List type yields null
            // instead.
            if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            }
            value = "{}";
        }
        return JsonUtils.fromJson(value, typeToken);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    /**
     * SharedPreferences throws ClassCastException when a key is read as a type other than the one
     * stored, for example an int saved by save and read here. The other plain getters follow the
     * same rule.
     */
    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public static int getInteger(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    /**
     * Removes every key of this one preferences file only.
     */
    public static void clear() {
        preferences().edit().clear().apply();
    }
}
