/*
 * Builds OrderDetailPresenter objects for the dagger graph. get() creates a new presenter per call
 * from the provider's DataManager and then applies the members injector, so constructor arguments
 * are set before any injected members. The static create() builds the factory from the same two
 * dependencies.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;
  
  private final Provider<DataManager> mDataManagerProvider;
  
  public OrderDetailPresenter_Factory(MembersInjector<OrderDetailPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  
  @Override
  public OrderDetailPresenter get() {
    OrderDetailPresenter
    instance = new OrderDetailPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<OrderDetailPresenter> create(MembersInjector<OrderDetailPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new OrderDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
