/*
 * Lazily builds one shared Room database named "DB_NAME" from the application context, with
 * main-thread queries allowed, and hands out its location DAO.
 */
package com.norleren.gpslocator.parent.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import dao.LocationDao;

public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    public abstract LocationDao getLocationDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            Context ctx = context.getApplicationContext();
            RoomDatabase.Builder<AppDatabase> builder = new RoomDatabase.Builder<>(ctx, AppDatabase.class, "DB_NAME");
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }

}
