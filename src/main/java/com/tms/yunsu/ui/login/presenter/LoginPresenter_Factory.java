/*
 * Supplies LoginPresenter instances to the dependency graph. get takes a DataManager from the
 * provider, builds the presenter with it, and then passes the presenter to the members injector to
 * fill its injected fields, so constructor injection always comes before member injection. create
 * is the static way to build this factory.
 */
package com.tms.yunsu.ui.login.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginPresenter from the provided DataManager, then runs member injection on it.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get call makes a new presenter; nothing here keeps or reuses one.
    LoginPresenter instance = new LoginPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new LoginPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
