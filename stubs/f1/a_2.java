// Stands for androidx.room.migration.AutoMigrationSpec.
package f1;

public interface a_2 {
}
