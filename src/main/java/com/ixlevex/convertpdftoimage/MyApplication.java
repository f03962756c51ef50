package com.ixlevex.convertpdftoimage;

import android.app.Application;
import android.content.Context;

import com.ixlevex.convertpdftoimage.utils.AdConfigManager;

/**
 * The application: holds the app context for the helpers that have none, and starts the remote ad
 * configuration once per process.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdConfigManager.getInstance().initialize(this);
    }
}
