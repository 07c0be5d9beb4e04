/*
 * Builds OrderCenterPresenter objects for the dagger graph. get() makes a new presenter with the
 * provider's DataManager and then runs the members injector on it, so field injection happens
 * after construction. The static create() is a shorthand that just calls the constructor with the
 * same two arguments.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCenterPresenter_Factory implements Factory<OrderCenterPresenter> {
  private final MembersInjector<OrderCenterPresenter> membersInjector;
  
  private final Provider<DataManager> mDataManagerProvider;
  
  public OrderCenterPresenter_Factory(MembersInjector<OrderCenterPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  
  @Override
  public OrderCenterPresenter get() {
    OrderCenterPresenter
    instance = new OrderCenterPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<OrderCenterPresenter> create(MembersInjector<OrderCenterPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new OrderCenterPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
