/*
 * Supplies DriverListPresenter objects to Dagger. Each get call constructs a new presenter from
 * the DataManager the provider returns, then hands it to the members injector.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverListPresenter_Factory implements Factory<DriverListPresenter> {
  private final MembersInjector<DriverListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public DriverListPresenter_Factory(
      MembersInjector<DriverListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DriverListPresenter get() {
    DriverListPresenter instance = new DriverListPresenter(mDataManagerProvider.get());
    // The injector runs after the constructor, so its work lands on a presenter whose DataManager
    // is already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Keeps the two dependencies unresolved until get asks the provider for a DataManager.
   */
  public static Factory<DriverListPresenter> create(
      MembersInjector<DriverListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new DriverListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
