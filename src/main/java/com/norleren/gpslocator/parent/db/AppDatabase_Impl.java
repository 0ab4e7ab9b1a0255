/*
 * Room-backed implementation of AppDatabase for schema version 1, with two tables, LocationHistory
 * and MarkedTime. createOpenHelper wires a delegate that creates the tables, checks an existing
 * schema column by column and records the opened database before notifying callbacks. The
 * invalidation tracker watches both tables. Neither DAO declares type converters and there are no
 * auto migrations. getLocationDao builds its DAO once, lazily, under the instance lock.
 */
package com.norleren.gpslocator.parent.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.LocationDao;
import dao.LocationDao_Impl;
import dao.MarkedTimeDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets the unlocked read in getLocationDao see a fully built instance.
     */
    public volatile LocationDao_Impl locationDao;

    // Builds the SQLite open helper for schema version 1.
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash string is the same value createAllTables writes into room_master_table;
        // RoomOpenHelper compares the stored value against it when the database opens.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Drops all tables.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `LocationHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `MarkedTime`");
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate() {
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            // Keeps the opened database and notifies the callbacks.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before internalInitInvalidationTracker and the callbacks run,
                // so they can use it.
                AppDatabase_Impl.this.mDatabase = _db;
                // Sets up change tracking on the database just opened, before any callback's
                // onOpen runs.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        // Each registered callback gets onOpen with the database, in list order.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Creates all tables.
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // All columns are NOT NULL; la and lo are REAL, t is INTEGER, and id is assigned
                // by AUTOINCREMENT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `la` REAL NOT NULL, `lo` REAL NOT NULL, `t` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MarkedTime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `t` INTEGER NOT NULL)");
                // Holds a single row with id 42; INSERT OR REPLACE keeps it at exactly one row on
                // repeated creation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df94a82402a51eecaa7cd68a6748c4d1')");
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration steps.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate() {
            }

            // Checks the existing tables against the expected schema.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column records its name, SQL type, not-null flag and primary key position;
                // 1 marks id as the only key column and 0 marks the others.
                final HashMap<String, TableInfo.Column> _columnsLocationHistory = new HashMap<String, TableInfo.Column>(4);
                _columnsLocationHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocationHistory.put("la", new TableInfo.Column("la", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocationHistory.put("lo", new TableInfo.Column("lo", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocationHistory.put("t", new TableInfo.Column("t", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysLocationHistory = new HashSet(0);
                final HashSet _indicesLocationHistory = new HashSet(0);
                final TableInfo _infoLocationHistory = new TableInfo("LocationHistory", _columnsLocationHistory, _foreignKeysLocationHistory, _indicesLocationHistory);
                final TableInfo _existingLocationHistory = TableInfo.read(_db, "LocationHistory");
                // The expected table is compared with what TableInfo.read finds. On a mismatch an
                // invalid result carrying both descriptions is returned, and Room refuses to open
                // with that message.
                if (!_infoLocationHistory.equals(_existingLocationHistory)) {
                    return new RoomOpenHelper.ValidationResult("LocationHistory(com.norleren.gpslocator.parent.db.LocationHistory).\n"
                            + " Expected:\n" + _infoLocationHistory + "\n"
                            + " Found:\n" + _existingLocationHistory, false);
                }
                final HashMap<String, TableInfo.Column> _columnsMarkedTime = new HashMap<String, TableInfo.Column>(2);
                _columnsMarkedTime.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarkedTime.put("t", new TableInfo.Column("t", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysMarkedTime = new HashSet(0);
                final HashSet _indicesMarkedTime = new HashSet(0);
                final TableInfo _infoMarkedTime = new TableInfo("MarkedTime", _columnsMarkedTime, _foreignKeysMarkedTime, _indicesMarkedTime);
                final TableInfo _existingMarkedTime = TableInfo.read(_db, "MarkedTime");
                // Only reached when LocationHistory matched, so the first table that differs is
                // the one reported.
                if (!_infoMarkedTime.equals(_existingMarkedTime)) {
                    return new RoomOpenHelper.ValidationResult("MarkedTime(com.norleren.gpslocator.parent.db.MarkedTime).\n"
                            + " Expected:\n" + _infoMarkedTime + "\n"
                            + " Found:\n" + _existingMarkedTime, false);
                }
                // Valid only when both tables matched.
                return new RoomOpenHelper.ValidationResult(null, true);
            }
        }, "df94a82402a51eecaa7cd68a6748c4d1", "898e1c85109708c513e82be5f20dbfc3");
        final Context _context = config.context;
        final String _name = config.name;
        // A null context fails here, before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The last argument is useNoBackupDirectory, set to false.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
        // The factory supplied in the configuration creates the actual helper.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAOs map to empty lists, declaring that neither needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LocationDao.class, Collections.emptyList());
        _typeConvertersMap.put(MarkedTimeDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only LocationHistory and MarkedTime are observed; there are no shadow tables or views to
        // map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationHistory","MarkedTime");
    }

    @Override
    public final List getAutoMigrations() {
        // An empty list means no auto migrations are registered.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final LocationDao getLocationDao() {
        // This fast path skips the lock once the DAO exists. The second null check inside the lock
        // stops two racing threads from each creating one.
        if (locationDao != null) {
            return locationDao;
        } else {
            synchronized(this) {
                if(locationDao == null) {
                    locationDao = new LocationDao_Impl(this);
                }
                return locationDao;
            }
        }
    }
}
