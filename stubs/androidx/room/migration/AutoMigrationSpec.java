// Stands for androidx.room.migration.AutoMigrationSpec.
package androidx.room.migration;

public interface AutoMigrationSpec {
}
