// Stand-in for io.realm.RealmResults (Realm Java): a list of query results that can be sorted by a
// field (read by reflection) and deleted from the in-memory Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> comparator = (a, b) -> {
            Comparable x = (Comparable) RealmQuery.fieldValue(a, fieldName);
            Comparable y = (Comparable) RealmQuery.fieldValue(b, fieldName);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return x.compareTo(y);
        };
        List<E> sorted = new ArrayList<>(items);
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return new RealmResults<>(sorted);
    }

    /**
     * No transaction is needed here, whereas Realm throws when this is called outside a write
     * transaction.
     */
    public boolean deleteAllFromRealm() {
        Realm.remove(items);
        boolean deleted = !items.isEmpty();
        items.clear();
        return deleted;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
