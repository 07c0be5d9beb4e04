/*
 * Supplies BankCardEditPresenter objects for Dagger. Every get builds a new presenter from the
 * DataManager the provider returns, then passes it through the members injector before handing it
 * out.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardEditPresenter_Factory implements Factory<BankCardEditPresenter> {
  private final MembersInjector<BankCardEditPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public BankCardEditPresenter_Factory(
      MembersInjector<BankCardEditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BankCardEditPresenter get() {
    BankCardEditPresenter instance = new BankCardEditPresenter(mDataManagerProvider.get());
    // The members injector runs after the constructor, so it always sees an instance whose
    // DataManager is already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Pairs the injector with the DataManager provider. Neither is called until get runs.
   */
  public static Factory<BankCardEditPresenter> create(
      MembersInjector<BankCardEditPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new BankCardEditPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
