/*
 * Creates AgagreementPresenter objects for Dagger. get builds a fresh presenter around the
 * DataManager from its provider and then applies member injection, so no two calls share an
 * instance.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgagreementPresenter_Factory implements Factory<AgagreementPresenter> {
  private final MembersInjector<AgagreementPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public AgagreementPresenter_Factory(
      MembersInjector<AgagreementPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AgagreementPresenter get() {
    AgagreementPresenter instance = new AgagreementPresenter(mDataManagerProvider.get());
    // Injection comes after the constructor, so any injected fields sit on a finished object. The
    // DataManager was already set by the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the members injector and the provider. Nothing is constructed until get is called.
   */
  public static Factory<AgagreementPresenter> create(
      MembersInjector<AgagreementPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new AgagreementPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
