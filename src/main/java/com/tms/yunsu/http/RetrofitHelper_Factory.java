/*
 * Supplies RetrofitHelper instances to Dagger, built from a StrategyApis provider that is held
 * from construction on.
 */
package com.tms.yunsu.http;

import com.tms.yunsu.http.api.StrategyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<StrategyApis> strategyApiServiceProvider;

  public RetrofitHelper_Factory(Provider<StrategyApis> strategyApiServiceProvider) {
    this.strategyApiServiceProvider = strategyApiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Each call builds a new helper from whatever the provider returns at that moment; this
    // factory caches nothing.
    return new RetrofitHelper(strategyApiServiceProvider.get());
  }

  public static Factory<RetrofitHelper> create(Provider<StrategyApis> strategyApiServiceProvider) {
    return new RetrofitHelper_Factory(strategyApiServiceProvider);
  }
}
