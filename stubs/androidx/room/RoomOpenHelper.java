// Stands for androidx.room.RoomOpenHelper: runs the generated create, open and schema-check code.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        boolean hadTables = exists(db, "SELECT 1 FROM sqlite_master WHERE name != ?", "android_metadata");
        delegate.createAllTables(db);
        if (hadTables) {
            validate(db);
        }
        // Unlike androidx, no identity hash is written to room_master_table, so every later open
        // takes onOpen's else branch and checks the schema again.
        delegate.onCreate();
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Always throws, where androidx first runs any matching migrations or, if allowed, drops
        // and recreates the tables.
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found.");
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        if (exists(db, "SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?", "table", "room_master_table")) {
            String found = null;
            try (Cursor c = db.query("SELECT identity_hash FROM room_master_table WHERE id = ?", "42")) {
                if (c.moveToFirst()) {
                    found = c.getString(0);
                }
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Expected identity hash: "
                        + identityHash + ", found: " + found);
            }
        } else {
            validate(db);
            delegate.onPostMigrate();
        }
        delegate.onOpen(db);
    }

    private void validate(SupportSQLiteDatabase db) {
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Database has an invalid schema: " + result.expectedFoundMsg);
        }
    }

    private static boolean exists(SupportSQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.query(sql, args)) {
            return c.moveToFirst();
        }
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public abstract void onCreate();

        public abstract void onOpen(SupportSQLiteDatabase db);

        public abstract void onPostMigrate();

        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    public static class ValidationResult {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }
}
