/*
 * Builds DistributionPresenter instances for dependency injection. Each get call takes a
 * DataManager from the provider, passes it to the constructor and then runs the members injector
 * on the new instance. create is a static shorthand for the constructor.
 */
package com.tms.yunsu.ui.home.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributionPresenter_Factory implements Factory<DistributionPresenter> {
  private final MembersInjector<DistributionPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public DistributionPresenter_Factory(
      MembersInjector<DistributionPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DistributionPresenter get() {
    DistributionPresenter instance =
        new DistributionPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so nothing it sets is available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DistributionPresenter> create(
      MembersInjector<DistributionPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new DistributionPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
