/*
 * Produces VehicleEditPresenter instances for dependency injection. Each get() call builds a new
 * presenter around the DataManager the provider returns, and then lets the members injector fill
 * in any remaining injected members. Construction always comes before member injection.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEditPresenter_Factory implements Factory<VehicleEditPresenter> {
  private final MembersInjector<VehicleEditPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public VehicleEditPresenter_Factory(
      MembersInjector<VehicleEditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VehicleEditPresenter get() {
    VehicleEditPresenter instance = new VehicleEditPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that wraps the given providers in a new factory; nothing is resolved yet
   * at this point.
   */
  public static Factory<VehicleEditPresenter> create(
      MembersInjector<VehicleEditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new VehicleEditPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
