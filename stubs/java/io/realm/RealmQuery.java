// Stand-in for io.realm.RealmQuery (Realm Java): filters a snapshot of the in-memory table,
// comparing a field (read by reflection) with a value by their text.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> items;

    RealmQuery(List<E> items) {
        this.items = items;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        List<E> kept = new ArrayList<>();
        for (E item : items) {
            Object fieldValue = fieldValue(item, fieldName);
            // Values are compared by their text, so a numeric field 5 matches the value "5"; Realm
            // checks the field type and throws on a mismatch.
            if (fieldValue == null ? value == null : value != null && String.valueOf(fieldValue).equals(String.valueOf(value))) {
                kept.add(item);
            }
        }
        return new RealmQuery<>(kept);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(items);
    }

    public E findFirst() {
        return items.isEmpty() ? null : items.get(0);
    }

    static Object fieldValue(Object item, String fieldName) {
        for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(item);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + item.getClass().getSimpleName());
    }
}
