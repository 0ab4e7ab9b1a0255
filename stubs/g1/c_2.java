// Stands for androidx.room.util.DBUtil (dropFtsSyncTriggers).
package g1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    // Drops the triggers Room keeps full-text tables in sync with; this schema has none.
    public static void a(j1.a_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name LIKE ?",
                "trigger", "room_fts_content_sync_%")) {
            while (c.moveToNext()) {
                triggers.add(c.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.n("DROP TRIGGER IF EXISTS `" + trigger.replace("`", "``") + "`");
        }
    }
}
