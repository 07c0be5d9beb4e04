/*
 * Wires the app-wide graph by hand. The OkHttpClient feeds the Retrofit, which makes StrategyApis,
 * and RetrofitHelper wraps that as the HttpHelper; the HttpHelper, the DB helper and the
 * preferences helper then build the DataManager. initialize only creates the providers, so nothing
 * is built until getDataManager first asks, and after that each provider returns the same
 * instance. The Builder checks the modules before construction.
 */
package com.tms.yunsu.di.component;

import com.tms.yunsu.di.module.AppModule;
import com.tms.yunsu.di.module.HttpModule;
import com.tms.yunsu.http.HttpHelper;
import com.tms.yunsu.http.RetrofitHelper;
import com.tms.yunsu.http.RetrofitHelper_Factory;
import com.tms.yunsu.http.api.StrategyApis;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.db.DBHelper;
import com.tms.yunsu.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * App-level graph. Every binding is a singleton (ScopedProvider): one OkHttpClient, Retrofit,
 * StrategyApis and DataManager for the life of the component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideStrategyRetrofitProvider;

  private Provider<StrategyApis> provideStrategyServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    // Checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final HttpModule httpModule = builder.httpModule;
    final AppModule appModule = builder.appModule;
    // The factories read the other provider fields only when get runs, so every field has to be
    // set before getDataManager is called, which the constructor ensures.
    this.provideClientProvider = ScopedProvider.create(new Factory<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return checkNotNull(httpModule.provideClient());
      }
    });
    this.provideStrategyRetrofitProvider = ScopedProvider.create(new Factory<Retrofit>() {
      @Override public Retrofit get() {
        return checkNotNull(httpModule.provideStrategyRetrofit(provideClientProvider.get()));
      }
    });
    this.provideStrategyServiceProvider = ScopedProvider.create(new Factory<StrategyApis>() {
      @Override public StrategyApis get() {
        return checkNotNull(httpModule.provideStrategyService(provideStrategyRetrofitProvider.get()));
      }
    });
    // RetrofitHelper is made by its own generated factory from the StrategyApis provider.
    this.retrofitHelperProvider = ScopedProvider.create(RetrofitHelper_Factory.create(provideStrategyServiceProvider));
    this.provideHttpHelperProvider = ScopedProvider.create(new Factory<HttpHelper>() {
      @Override public HttpHelper get() {
        return checkNotNull(appModule.provideHttpHelper(retrofitHelperProvider.get()));
      }
    });
    this.provideDBHelperProvider = ScopedProvider.create(new Factory<DBHelper>() {
      @Override public DBHelper get() {
        return checkNotNull(appModule.provideDBHelper());
      }
    });
    this.providePreferencesHelperProvider = ScopedProvider.create(new Factory<PreferencesHelper>() {
      @Override public PreferencesHelper get() {
        return checkNotNull(appModule.providePreferencesHelper());
      }
    });
    this.provideDataManagerProvider = ScopedProvider.create(new Factory<DataManager>() {
      @Override public DataManager get() {
        // The first call creates the whole chain in order: client, Retrofit, StrategyApis,
        // RetrofitHelper, HttpHelper, then the DB and preferences helpers.
        return checkNotNull(appModule.provideDataManager(provideHttpHelperProvider.get(),
            provideDBHelperProvider.get(), providePreferencesHelperProvider.get()));
      }
    });
  }

  /**
   * Turns a null returned by a module method into an immediate NullPointerException instead of
   * caching null.
   */
  private static <T> T checkNotNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * appModule is required; a missing httpModule is made with its no-arg constructor.
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    /**
     * A missing appModule fails here with IllegalStateException, while a missing httpModule is
     * filled with a default.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected at once, not deferred to build.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
