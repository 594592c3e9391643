package com.pelsalor.app.blankj;

/**
 * Static JSON parsing through the app's shared Gson (utils.GsonUtils).
 */
public final class GsonUtils {
    public static <T> T fromJson(String json, Class<T> type) {
        // Parses with the shared instance's configuration, not a default Gson.
        return com.pelsalor.app.utils.GsonUtils.getInstance().get().fromJson(json, type);
    }
}
