/*
 * Builds DriverEditPresenter objects for Dagger. get creates a new presenter around the
 * DataManager from its provider and runs the members injector on it before returning it.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverEditPresenter_Factory implements Factory<DriverEditPresenter> {
  private final MembersInjector<DriverEditPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public DriverEditPresenter_Factory(
      MembersInjector<DriverEditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DriverEditPresenter get() {
    DriverEditPresenter instance = new DriverEditPresenter(mDataManagerProvider.get());
    // Injection happens after construction, so the injector works on an object whose DataManager
    // is already in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Stores the injector and the provider as they are. Nothing is resolved until get is called.
   */
  public static Factory<DriverEditPresenter> create(
      MembersInjector<DriverEditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new DriverEditPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
