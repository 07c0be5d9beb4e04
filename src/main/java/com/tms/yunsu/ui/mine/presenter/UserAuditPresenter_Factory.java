/*
 * Supplies UserAuditPresenter instances for dependency injection. Each get() call constructs a
 * fresh presenter from the provider's DataManager. It then runs the members injector on that
 * presenter before returning it, so any field injection sees a fully constructed object.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAuditPresenter_Factory implements Factory<UserAuditPresenter> {
  private final MembersInjector<UserAuditPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public UserAuditPresenter_Factory(
      MembersInjector<UserAuditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UserAuditPresenter get() {
    UserAuditPresenter instance = new UserAuditPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only stores the two providers; no presenter is created until get() is
   * called.
   */
  public static Factory<UserAuditPresenter> create(
      MembersInjector<UserAuditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new UserAuditPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
