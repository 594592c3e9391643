/*
 * Wraps one private SharedPreferences file opened in the constructor. put stores a string with
 * apply(), which writes to disk in the background, and getSharedPreference returns the stored
 * string, or the given default when the key is absent.
 */
package com.pelsalor.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings in a named SharedPreferences file (e.g. "umeng" holding "uminit").
 */
public class SharedPreferencesHelper {
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesHelper(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getSharedPreference(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }
}
