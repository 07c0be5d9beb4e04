/*
 * Binds the app-level helpers as singletons: the RetrofitHelper serves as the HttpHelper, a
 * RealmHelper backs the DBHelper, and the DataManager is built from these three helpers.
 */
package com.tms.yunsu.di.module;

import com.tms.yunsu.app.App;
import com.tms.yunsu.http.HttpHelper;
import com.tms.yunsu.http.RetrofitHelper;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.db.DBHelper;
import com.tms.yunsu.model.db.RealmHelper;
import com.tms.yunsu.prefs.ImplPreferencesHelper;
import com.tms.yunsu.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The app-wide bindings: the DataManager over the HTTP, database and preferences helpers.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        // Returns the injected RetrofitHelper itself, so HTTP calls go through the helper built on
        // StrategyApis.
        return retrofitHelper;
    }

    @Provides
    @Singleton
    public DBHelper provideDBHelper() {
        // Creates a new RealmHelper here; with @Singleton, the component keeps only the first one.
        return new RealmHelper();
    }

    @Provides
    @Singleton
    public PreferencesHelper providePreferencesHelper() {
        return new ImplPreferencesHelper();
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
