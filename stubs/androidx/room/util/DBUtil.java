// Stands for androidx.room.util.DBUtil (dropFtsSyncTriggers).
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DBUtil {
    // Drops the triggers Room keeps full-text tables in sync with; this schema has none.
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        List<String> triggers = new ArrayList<>();
        // LIKE reads each _ as any character and ignores case, unlike androidx's plain prefix
        // check.
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name LIKE ?",
                "trigger", "room_fts_content_sync_%")) {
            while (c.moveToNext()) {
                triggers.add(c.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.execSQL("DROP TRIGGER IF EXISTS `" + trigger.replace("`", "``") + "`");
        }
    }
}
