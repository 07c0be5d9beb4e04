/*
 * Creates MinePresenter instances for dependency injection. Each get() call constructs a new
 * presenter from a DataManager supplied by the provider. It then passes the presenter to the
 * members injector, so field injection happens after construction and never before it.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call produces a distinct presenter; the factory does no caching of its own.
    MinePresenter instance = new MinePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MinePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
