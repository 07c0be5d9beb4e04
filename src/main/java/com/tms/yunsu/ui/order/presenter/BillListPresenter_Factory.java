/*
 * Builds BillListPresenter objects for the dagger graph. get() makes a fresh presenter from the
 * provider's DataManager on each call and then applies member injection to it. The static create()
 * simply wraps the constructor, so both paths yield the same factory.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillListPresenter_Factory implements Factory<BillListPresenter> {
  private final MembersInjector<BillListPresenter> membersInjector;
  
  private final Provider<DataManager> mDataManagerProvider;
  
  public BillListPresenter_Factory(MembersInjector<BillListPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  
  @Override
  public BillListPresenter get() {
    BillListPresenter
    instance = new BillListPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<BillListPresenter> create(MembersInjector<BillListPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new BillListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
