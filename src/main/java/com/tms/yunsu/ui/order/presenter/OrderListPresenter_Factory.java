/*
 * Builds OrderListPresenter objects for the dagger graph. get() constructs a new presenter from
 * the provider's DataManager and then runs the members injector. Each call therefore returns a
 * separate instance with its own page counter. The static create() just wraps the constructor.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;
  
  private final Provider<DataManager> mDataManagerProvider;
  
  public OrderListPresenter_Factory(MembersInjector<OrderListPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  
  @Override
  public OrderListPresenter get() {
    OrderListPresenter
    instance = new OrderListPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<OrderListPresenter> create(MembersInjector<OrderListPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new OrderListPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
