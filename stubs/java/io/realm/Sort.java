// Stand-in for io.realm.Sort (Realm Java): the sort order of RealmQuery/RealmResults.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
