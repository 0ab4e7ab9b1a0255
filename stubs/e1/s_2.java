// Stands for androidx.room.RoomOpenHelper: runs the generated create, open and schema-check code.
package e1;

import android.database.Cursor;

public class s_2 extends i1.c_2.Callback {
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public s_2(g_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(j1.a_2 db) {
        boolean hadTables = exists(db, "SELECT 1 FROM sqlite_master WHERE name != ?", "android_metadata");
        delegate.a(db);
        if (hadTables) {
            validate(db);
        }
        delegate.c();
    }

    @Override
    public void onUpgrade(j1.a_2 db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found.");
    }

    @Override
    public void onOpen(j1.a_2 db) {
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
            delegate.e();
        }
        delegate.d(db);
    }

    private void validate(j1.a_2 db) {
        b_2 result = delegate.g(db);
        if (!result.isValid) {
            throw new IllegalStateException("Database has an invalid schema: " + result.expectedFoundMsg);
        }
    }

    private static boolean exists(j1.a_2 db, String sql, String... args) {
        try (Cursor c = db.query(sql, args)) {
            return c.moveToFirst();
        }
    }

    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(j1.a_2 db);

        public abstract void b(j1.a_2 db);

        public abstract void c();

        public abstract void d(j1.a_2 db);

        public abstract void e();

        public abstract void f(j1.a_2 db);

        public abstract b_2 g(j1.a_2 db);
    }

    public static class b_2 {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public b_2(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }
}
