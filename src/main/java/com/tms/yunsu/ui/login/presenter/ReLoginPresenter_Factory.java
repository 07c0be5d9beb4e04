/*
 * Dagger factory that builds a new ReLoginPresenter on each get call. It takes a DataManager from
 * its provider, runs the constructor, then applies member injection to the new instance. create is
 * the static way to assemble the factory from its two parts.
 */
package com.tms.yunsu.ui.login.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ReLoginPresenter_Factory implements Factory<ReLoginPresenter> {
  private final MembersInjector<ReLoginPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public ReLoginPresenter_Factory(
      MembersInjector<ReLoginPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReLoginPresenter get() {
    // Members are injected only after construction, so constructor code cannot rely on injected
    // fields.
    ReLoginPresenter instance = new ReLoginPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReLoginPresenter> create(
      MembersInjector<ReLoginPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ReLoginPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
