// Stands for androidx.sqlite.db.SupportSQLiteDatabase, on the framework's SQLiteDatabase.
package j1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a_2 {
    private final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void n(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(String sql, String... bindArgs) {
        return database.rawQuery(sql, bindArgs);
    }
}
