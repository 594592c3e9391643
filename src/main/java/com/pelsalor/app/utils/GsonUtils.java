package com.pelsalor.app.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for parsing server replies.
 */
public class GsonUtils {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final GsonUtils INSTANCE = new GsonUtils();
    private final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        return INSTANCE;
    }

    public Gson get() {
        return gson;
    }
}
