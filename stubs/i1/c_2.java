// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper, kept on the framework's SQLiteOpenHelper.
package i1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {
    private final SQLiteOpenHelper helper;

    public c_2(b_2 configuration) {
        Callback callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new j1.a_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new j1.a_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new j1.a_2(db));
            }
        };
    }

    public j1.a_2 getWritableDatabase() {
        return new j1.a_2(helper.getWritableDatabase());
    }

    public static class b_2 {
        public final Context context;
        public final String name;
        public final Callback callback;

        // The database lives in the context's usual database folder; useNoBackupDirectory is not used.
        public b_2(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(j1.a_2 db);

        public abstract void onUpgrade(j1.a_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(j1.a_2 db);
    }

    public interface Factory {
        c_2 a(b_2 configuration);
    }
}
