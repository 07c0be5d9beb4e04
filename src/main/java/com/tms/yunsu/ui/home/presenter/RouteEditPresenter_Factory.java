/*
 * Builds RouteEditPresenter instances for dependency injection. Each get call takes a DataManager
 * from the provider, constructs the presenter with it and then applies the members injector.
 * create is a static shorthand for the constructor.
 */
package com.tms.yunsu.ui.home.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteEditPresenter_Factory implements Factory<RouteEditPresenter> {
  private final MembersInjector<RouteEditPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RouteEditPresenter_Factory(
      MembersInjector<RouteEditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RouteEditPresenter get() {
    RouteEditPresenter instance =
        new RouteEditPresenter(mDataManagerProvider.get());
    // Member injection runs after the constructor, so the constructor cannot rely on anything it
    // sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RouteEditPresenter> create(
      MembersInjector<RouteEditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RouteEditPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
