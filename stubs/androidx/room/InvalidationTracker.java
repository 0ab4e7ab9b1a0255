// Stands for androidx.room.InvalidationTracker: the tables whose changes Room would observe.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
        // Ignores the database and both maps, unlike androidx.
        this.tableNames = tableNames;
    }
}
