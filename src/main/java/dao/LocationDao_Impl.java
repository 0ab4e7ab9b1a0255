/*
 * Keeps the database it was created for; the interface it implements declares no queries.
 */
package dao;

import com.norleren.gpslocator.parent.db.AppDatabase;

/**
 * The LocationDao that AppDatabase_Impl makes on its own database.
 */
public final class LocationDao_Impl implements LocationDao {
    private final AppDatabase database;

    public LocationDao_Impl(AppDatabase database) {
        this.database = database;
    }
}
