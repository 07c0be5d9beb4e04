// Stand-in for io.realm.Realm (Realm Java, whose native AARs cannot run on the JVM): an in-memory
// store of RealmObjects per class, shared by every instance in the process (data is lost when it ends).
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (TABLES) {
            return new RealmQuery<>(new ArrayList<>((List<E>) table(clazz)));
        }
    }

    /**
     * An exception inside the transaction keeps the changes made before it here, whereas Realm
     * cancels the write.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (TABLES) {
            transaction.execute(this);
        }
    }

    /**
     * This works outside a transaction and stores the object itself, whereas Realm throws when
     * there is no write transaction.
     */
    public void insert(RealmObject object) {
        synchronized (TABLES) {
            table(object.getClass()).add(object);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (TABLES) {
            table(clazz).clear();
        }
    }

    static void remove(List<? extends RealmObject> objects) {
        synchronized (TABLES) {
            for (RealmObject object : objects) {
                List<RealmObject> table = table(object.getClass());
                for (int i = table.size() - 1; i >= 0; i--) {
                    if (table.get(i) == object) {
                        table.remove(i);
                    }
                }
            }
        }
    }

    public void close() {
    }

    private static List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = TABLES.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(clazz, table);
        }
        return table;
    }
}
