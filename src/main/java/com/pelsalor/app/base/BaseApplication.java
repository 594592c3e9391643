/*
 * Sets up process-wide state when the app starts. It stores itself and its application context in
 * static fields, and registers a connectivity receiver that posts a NetworkChangeEvent on
 * EventBus, which BaseActivity turns into onReNetRefreshData. The static getters return null until
 * onCreate has run. The version helpers read the package info and fall back to 0 or an empty
 * string when it cannot be found.
 */
package com.pelsalor.app.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.network.NetworkChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The application: keeps the context that helpers without one use, and the version of the app,
 * and posts a NetworkChangeEvent whenever the connectivity changes.
 */
public class BaseApplication extends Application {
    public static Context mContext;
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The connection state comes from RetrofitHelper.isConnected at the moment of each
                // broadcast.
                EventBus.getDefault().post(new NetworkChangeEvent(RetrofitHelper.isConnected(context)));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static Context getContext() {
        return mContext;
    }

    public static BaseApplication getApplicationInstants() {
        return instance;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
