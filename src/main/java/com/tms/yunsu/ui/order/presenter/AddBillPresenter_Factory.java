/*
 * Builds AddBillPresenter objects for the dagger graph. get() makes a new presenter from the
 * provider's DataManager and then runs the members injector on it, so constructor injection always
 * comes before member injection. The static create() only wraps the constructor.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBillPresenter_Factory implements Factory<AddBillPresenter> {
  private final MembersInjector<AddBillPresenter> membersInjector;
  
  private final Provider<DataManager> mDataManagerProvider;
  
  public AddBillPresenter_Factory(MembersInjector<AddBillPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }
  
  @Override
  public AddBillPresenter get() {
    AddBillPresenter
    instance = new AddBillPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<AddBillPresenter> create(MembersInjector<AddBillPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new AddBillPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
