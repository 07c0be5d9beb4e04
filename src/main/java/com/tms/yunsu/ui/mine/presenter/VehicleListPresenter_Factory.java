package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates VehicleListPresenter instances for dependency injection. Each get() call constructs a
 * new presenter from the provider's DataManager and then runs the members injector on it. Because
 * each call builds a new presenter, every instance starts with its own paging state at page 1.
 */
public final class VehicleListPresenter_Factory implements Factory<VehicleListPresenter> {
  private final MembersInjector<VehicleListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public VehicleListPresenter_Factory(
      MembersInjector<VehicleListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VehicleListPresenter get() {
    VehicleListPresenter instance = new VehicleListPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation method that keeps both providers for later get() calls and creates no
   * presenter itself.
   */
  public static Factory<VehicleListPresenter> create(
      MembersInjector<VehicleListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new VehicleListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
