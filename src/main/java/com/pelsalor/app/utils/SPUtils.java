package com.pelsalor.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings in one SharedPreferences file: login token ("Authorization"), "isLogin", "isFirst",
 * "areaId", "city", user fields and so on. get() returns an Object typed like its default.
 */
public class SPUtils {
    /**
     * Every caller shares this file; renaming it loses stored values such as the login token.
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the value under its own type (null removes it); other types as their string form. */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // The String cast also takes null, so null never reaches String.valueOf and is never
        // stored as "null".
        if (object == null || object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Doubles and other types become strings, so get returns them as String even with a
            // Double default.
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk later, but a get right after already sees the new value.
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    /** Reads the key as the type of defaultObject; a null default reads a string. */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // Reading a key with a default of another type than it was stored as makes
        // SharedPreferences throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        // Removes every key, the login token and "isFirst" included.
        sp(context).edit().clear().apply();
    }
}
