// Stands for androidx.room.RoomDatabase (with its Builder and Callback).
package e1;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class r_2 {
    public volatile j1.a_2 a;
    public List<b_2> f;
    private i1.c_2 openHelper;

    public abstract i1.c_2 e(g_2 configuration);

    public abstract m_2 d();

    public abstract List f();

    public abstract Set<Class<? extends f1.a_2>> g();

    public abstract Map<Class<?>, List<Class<?>>> h();

    public void init(g_2 configuration) {
        openHelper = e(configuration);
    }

    // Opening the database (getWritableDatabase) runs the create, check and open code.
    public i1.c_2 getOpenHelper() {
        return openHelper;
    }

    // Called with the opened database; no table changes are observed here.
    public void j(j1.a_2 db) {
    }

    public abstract static class b_2 {
        public void a(j1.a_2 db) {
        }
    }

    public static class a_2<T extends r_2> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        // allowMainThreadQueries
        public boolean h;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        // Makes the generated <Class>_Impl and hands it a configuration on the framework's SQLite.
        public T b() {
            T db;
            try {
                db = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
            }
            db.init(new g_2(i1.c_2::new, context, name));
            return db;
        }
    }
}
