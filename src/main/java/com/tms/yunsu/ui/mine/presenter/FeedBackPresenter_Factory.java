/*
 * Creates FeedBackPresenter instances for dependency injection. Each get() call builds a new
 * presenter from a DataManager taken from the provider. It then runs the members injector on that
 * presenter, so any injected fields are filled after the constructor returns.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FeedBackPresenter_Factory(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // The provider is asked for a DataManager on every call, so whether presenters share one
    // DataManager depends on the provider's binding.
    FeedBackPresenter instance = new FeedBackPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FeedBackPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
