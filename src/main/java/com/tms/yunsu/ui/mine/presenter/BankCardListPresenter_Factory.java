/*
 * Gives Dagger new BankCardListPresenter objects. Each get constructs one from the DataManager the
 * provider returns, then applies member injection to it. Paging state therefore starts fresh for
 * each instance.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardListPresenter_Factory implements Factory<BankCardListPresenter> {
  private final MembersInjector<BankCardListPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public BankCardListPresenter_Factory(
      MembersInjector<BankCardListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BankCardListPresenter get() {
    BankCardListPresenter instance = new BankCardListPresenter(mDataManagerProvider.get());
    // Member injection runs on the already constructed presenter, after its DataManager has been
    // set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps both dependencies without calling them. The provider is only asked for a DataManager
   * inside get.
   */
  public static Factory<BankCardListPresenter> create(
      MembersInjector<BankCardListPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new BankCardListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
