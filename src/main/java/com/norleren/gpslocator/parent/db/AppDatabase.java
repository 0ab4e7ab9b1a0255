package com.norleren.gpslocator.parent.db;

import android.content.Context;

import e1.r_2;

import dao.LocationDao;

public abstract class AppDatabase extends r_2 {

    public static AppDatabase instance;

    public abstract LocationDao getLocationDao();

    /**
     * Built once on the application context, so the cached instance holds no activity. Later calls
     * ignore their context argument.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            Context ctx = context.getApplicationContext();
            r_2.a_2 builder = new r_2.a_2<>(ctx, AppDatabase.class, "DB_NAME");
            builder.h = true;
            instance = (AppDatabase) builder.b();
        }
        return instance;
    }

}
