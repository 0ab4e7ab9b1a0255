package com.norleren.gpslocator.parent.db;

import android.content.Context;

import e1.g_2;
import e1.m_2;
import e1.r_2;
import e1.s_2;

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

/**
 * Schema version 1 with two tables, LocationHistory and MarkedTime, whose identity hash is stored
 * in room_master_table.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile LocationDao_Impl locationDao;

    // Builds the SQLite open helper for schema version 1.
    @Override
    public final i1.c_2 e(g_2 config) {
        // The version 1 and the first hash must match the hash written into room_master_table
        // below. A schema change needs both updated together.
        final s_2 _openCallback = new s_2(config, new s_2.a_2(1) {
            // Drops all tables.
            @Override
            public final void b(j1.a_2 _db) {
                // Both tables are dropped before the callbacks run. Each callback only has
                // getClass called on it.
                _db.n("DROP TABLE IF EXISTS `LocationHistory`");
                _db.n("DROP TABLE IF EXISTS `MarkedTime`");
                List<r_2.b_2> callbacks = AppDatabase_Impl.this.f;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List<r_2.b_2> callbacks = AppDatabase_Impl.this.f;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            // Keeps the opened database and notifies the callbacks.
            @Override
            public final void d(j1.a_2 _db) {
                // The database is stored before j and the callbacks run, so they can use it.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.j(_db);
                List<r_2.b_2> callbacks = AppDatabase_Impl.this.f;
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).a(_db);
                    }
                }
            }

            // Creates all tables.
            @Override
            public final void a(j1.a_2 _db) {
                // AUTOINCREMENT ids are never reused, even after rows are deleted.
                _db.n("CREATE TABLE IF NOT EXISTS `LocationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `la` REAL NOT NULL, `lo` REAL NOT NULL, `t` INTEGER NOT NULL)");
                _db.n("CREATE TABLE IF NOT EXISTS `MarkedTime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `t` INTEGER NOT NULL)");
                _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash. INSERT OR REPLACE keeps a single row if
                // creation runs again.
                _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df94a82402a51eecaa7cd68a6748c4d1')");
            }

            @Override
            public final void f(j1.a_2 _db) {
                g1.c_2.a(_db);
            }

            @Override
            public final void e() {
            }

            // Checks the existing tables against the expected schema.
            @Override
            public final s_2.b_2 g(j1.a_2 _db) {
                // The expected columns must match the CREATE statements above in name, type,
                // not-null and primary key. Any difference returns a failing result that names the
                // table and shows the expected and found layouts.
                final HashMap<String, g1.d_2.a_2> _columnsLocationHistory = new HashMap<String, g1.d_2.a_2>(4);
                // Only id carries 1 in the fourth argument, matching its place as the sole primary
                // key column.
                _columnsLocationHistory.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsLocationHistory.put("la", new g1.d_2.a_2("la", "REAL", true, 0, null, 1));
                _columnsLocationHistory.put("lo", new g1.d_2.a_2("lo", "REAL", true, 0, null, 1));
                _columnsLocationHistory.put("t", new g1.d_2.a_2("t", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysLocationHistory = new HashSet(0);
                final HashSet _indicesLocationHistory = new HashSet(0);
                final g1.d_2 _infoLocationHistory = new g1.d_2("LocationHistory", _columnsLocationHistory, _foreignKeysLocationHistory, _indicesLocationHistory);
                final g1.d_2 _existingLocationHistory = g1.d_2.a(_db, "LocationHistory");
                if (!_infoLocationHistory.equals(_existingLocationHistory)) {
                    return new s_2.b_2("LocationHistory(com.norleren.gpslocator.parent.db.LocationHistory).\n"
                            + " Expected:\n" + _infoLocationHistory + "\n"
                            + " Found:\n" + _existingLocationHistory, false);
                }
                // Checked only after LocationHistory passes, so the first mismatch is the one
                // reported.
                final HashMap<String, g1.d_2.a_2> _columnsMarkedTime = new HashMap<String, g1.d_2.a_2>(2);
                _columnsMarkedTime.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMarkedTime.put("t", new g1.d_2.a_2("t", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysMarkedTime = new HashSet(0);
                final HashSet _indicesMarkedTime = new HashSet(0);
                final g1.d_2 _infoMarkedTime = new g1.d_2("MarkedTime", _columnsMarkedTime, _foreignKeysMarkedTime, _indicesMarkedTime);
                final g1.d_2 _existingMarkedTime = g1.d_2.a(_db, "MarkedTime");
                if (!_infoMarkedTime.equals(_existingMarkedTime)) {
                    return new s_2.b_2("MarkedTime(com.norleren.gpslocator.parent.db.MarkedTime).\n"
                            + " Expected:\n" + _infoMarkedTime + "\n"
                            + " Found:\n" + _existingMarkedTime, false);
                }
                // A null message with true means both tables matched.
                return new s_2.b_2(null, true);
            }
        }, "df94a82402a51eecaa7cd68a6748c4d1", "898e1c85109708c513e82be5f20dbfc3");
        final Context _context = config.b;
        final String _name = config.c;
        // The context is checked before the helper is built. A null context stops creation here.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final i1.c_2.b_2 _sqliteConfig = new i1.c_2.b_2(_context, _name, _openCallback, false);
        final i1.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs type converters.
        _typeConvertersMap.put(LocationDao.class, Collections.emptyList());
        _typeConvertersMap.put(MarkedTimeDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final m_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both tables are tracked by name; there are no views or shadow tables.
        return new m_2(this, _shadowTablesMap, _viewTables, "LocationHistory","MarkedTime");
    }

    @Override
    public final List f() {
        // No auto-migrations are registered.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<? extends f1.a_2>> g() {
        final HashSet<Class<? extends f1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends f1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final LocationDao getLocationDao() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built DAO, and the locked re-check ensures only one instance is ever created.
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
