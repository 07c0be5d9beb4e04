/*
 * Builds OrderSignPresenter instances for Dagger. get() constructs a presenter with a DataManager
 * taken from the provider, then runs the members injector on it before returning it. Nothing is
 * cached here, so each get() returns a new presenter.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrderSignPresenter. The DataManager comes from the provider on each get().
 */
public final class OrderSignPresenter_Factory implements Factory<OrderSignPresenter> {
  private final MembersInjector<OrderSignPresenter> membersInjector;
  
  private final Provider<DataManager> mDataManagerProvider;
  
  public OrderSignPresenter_Factory(MembersInjector<OrderSignPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  
  @Override
  public OrderSignPresenter get() {
    OrderSignPresenter
    instance = new OrderSignPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so any fields the injector sets are filled before
    // the presenter is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<OrderSignPresenter> create(MembersInjector<OrderSignPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new OrderSignPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
