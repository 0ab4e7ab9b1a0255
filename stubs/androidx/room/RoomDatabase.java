// Stands for androidx.room.RoomDatabase (with its Builder and Callback).
package androidx.room;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    public volatile SupportSQLiteDatabase mDatabase;
    /**
     * Nothing here fills or calls these, so Callback.onOpen never runs, whereas androidx calls
     * each added callback when the database opens.
     */
    public List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List getAutoMigrations();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
    }

    // Opening the database (getWritableDatabase) runs the create, check and open code.
    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    // Called with the opened database; no table changes are observed here.
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public abstract static class Callback {
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        // This stand-in never checks the calling thread, so there is nothing to allow.
        public Builder<T> allowMainThreadQueries() {
            return this;
        }

        // Makes the generated <Class>_Impl and hands it a configuration on the framework's SQLite.
        public T build() {
            T db;
            try {
                // For a nested class this looks for Outer$Inner_Impl, where androidx looks for
                // Outer_Inner_Impl.
                db = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
            }
            db.init(new DatabaseConfiguration(SupportSQLiteOpenHelper::new, context, name));
            return db;
        }
    }
}
