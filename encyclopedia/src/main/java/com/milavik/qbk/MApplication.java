package com.milavik.qbk;

import android.app.Application;

import app.main.core.db.DaoManager;

/**
 * The encyclopedia's Application: opens the database (seeded from the assets) before any screen
 * starts, and is the Context that the screens read their settings from.
 */
public class MApplication extends Application {

    public static MApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaoManager.init(this);
    }
}
