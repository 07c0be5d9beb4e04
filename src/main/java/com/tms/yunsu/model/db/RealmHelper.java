/*
 * Implements DBHelper over one Realm instance taken in the constructor and kept for the helper's
 * lifetime. Queries read that instance directly, while the three write methods each put their
 * single change inside executeTransaction, which commits on success and cancels the transaction if
 * the block throws.
 */
package com.tms.yunsu.model.db;

import android.support.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.Sort;

import java.util.List;

/**
 * DBHelper on Realm. Lists are sorted by the queried field; writes run in a transaction.
 */
public class RealmHelper implements DBHelper {

    private final Realm mRealm;

    public RealmHelper() {
        // getDefaultInstance needs Realm set up with a default configuration beforehand, and the
        // instance may be used only on the thread that opened it.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public List<? extends RealmObject> dbQueryList(@NonNull Class<? extends RealmObject> clazz, String fieldName, Sort sort) {
        return mRealm.where(clazz).findAll().sort(fieldName, sort);
    }

    @Override
    public List<? extends RealmObject> dbQueryEqualList(@NonNull Class<? extends RealmObject> clazz, @NonNull String fieldName, @NonNull String value, Sort sort) {
        // Filters and sorts on the same field, so all results share one sort key.
        return mRealm.where(clazz).equalTo(fieldName, value).findAll().sort(fieldName, sort);
    }

    @Override
    public RealmObject dbQueryDataByField(Class<? extends RealmObject> clazz, @NonNull String fieldName, @NonNull String value) {
        // findFirst gives null when no row matches.
        return mRealm.where(clazz).equalTo(fieldName, value).findFirst();
    }

    @Override
    public void dbDeleteTable(final Class<? extends RealmObject> clazz) {
        mRealm.executeTransaction(realm -> realm.delete(clazz));
    }

    @Override
    public void dbDeleteData(final Class<? extends RealmObject> clazz, final String fieldName, final Object value) {
        mRealm.executeTransaction(realm -> realm.where(clazz).equalTo(fieldName, value).findAll().deleteAllFromRealm());
    }

    @Override
    public void dbInsertData(final RealmObject realmObject) {
        mRealm.executeTransaction(realm -> realm.insert(realmObject));
    }
}
