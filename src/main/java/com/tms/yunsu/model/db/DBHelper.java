/*
 * Declares local storage for Realm objects: a sorted whole-table query, a sorted equality query, a
 * single-row lookup by field value, and deleting a table, deleting matching rows or inserting one
 * object. RealmHelper implements it.
 */
package com.tms.yunsu.model.db;

import android.support.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.Sort;

import java.util.List;

/**
 * 本地数据库操作
 */
public interface DBHelper {

    List<? extends RealmObject> dbQueryList(@NonNull Class<? extends RealmObject> clazz, String fieldName, Sort sort);

    List<? extends RealmObject> dbQueryEqualList(@NonNull Class<? extends RealmObject> clazz, @NonNull String fieldName, @NonNull String value, Sort sort);

    RealmObject dbQueryDataByField(Class<? extends RealmObject> clazz, @NonNull String fieldName, @NonNull String value);

    void dbDeleteTable(Class<? extends RealmObject> clazz);

    void dbDeleteData(Class<? extends RealmObject> clazz, String fieldName, Object value);

    void dbInsertData(RealmObject realmObject);
}
