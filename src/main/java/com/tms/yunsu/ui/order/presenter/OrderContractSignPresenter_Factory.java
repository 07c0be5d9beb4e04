/*
 * Builds OrderContractSignPresenter objects for the dagger graph. Each get() call constructs a new
 * presenter with the DataManager the provider returns at that moment and then runs the members
 * injector on it. The static create() only returns a new factory from the two given dependencies.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderContractSignPresenter_Factory implements Factory<OrderContractSignPresenter> {
  private final MembersInjector<OrderContractSignPresenter> membersInjector;
  
  private final Provider<DataManager> mDataManagerProvider;
  
  public OrderContractSignPresenter_Factory(MembersInjector<OrderContractSignPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  
  @Override
  public OrderContractSignPresenter get() {
    OrderContractSignPresenter
    instance = new OrderContractSignPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<OrderContractSignPresenter> create(MembersInjector<OrderContractSignPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new OrderContractSignPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
