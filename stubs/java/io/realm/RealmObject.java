// Stand-in for io.realm.RealmObject (Realm Java): the base class of objects kept by the in-memory Realm stand-in.
package io.realm;

public abstract class RealmObject {
}
