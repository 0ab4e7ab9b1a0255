// Stands for androidx.room.InvalidationTracker: the tables whose changes Room would observe.
package e1;

import java.util.Map;
import java.util.Set;

public class m_2 {
    public final String[] tableNames;

    public m_2(r_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
        this.tableNames = tableNames;
    }
}
