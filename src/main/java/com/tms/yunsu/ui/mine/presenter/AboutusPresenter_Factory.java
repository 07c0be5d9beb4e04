/*
 * Builds AboutusPresenter instances for Dagger dependency injection. Each call to get creates a
 * new presenter from the DataManager the provider returns at that moment, then runs the members
 * injector on it.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutusPresenter_Factory implements Factory<AboutusPresenter> {
  private final MembersInjector<AboutusPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AboutusPresenter_Factory(
      MembersInjector<AboutusPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AboutusPresenter get() {
    AboutusPresenter instance = new AboutusPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected fields are set on a fully built
    // instance. The constructor itself only stores the DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps both dependencies without resolving them. The DataManager is
   * resolved later, in get.
   */
  public static Factory<AboutusPresenter> create(
      MembersInjector<AboutusPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AboutusPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
