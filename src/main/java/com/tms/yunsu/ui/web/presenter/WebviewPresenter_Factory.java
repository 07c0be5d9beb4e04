/*
 * Supplies WebviewPresenter instances to Dagger. Each get() builds a fresh presenter from the
 * DataManager the provider returns at that moment, then passes it to the members injector. Nothing
 * is cached, so two calls give two presenters.
 */
package com.tms.yunsu.ui.web.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WebviewPresenter from the provided DataManager, then runs member injection on it.
 */
public final class WebviewPresenter_Factory implements Factory<WebviewPresenter> {
  private final MembersInjector<WebviewPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WebviewPresenter_Factory(
      MembersInjector<WebviewPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WebviewPresenter get() {
    WebviewPresenter instance = new WebviewPresenter(mDataManagerProvider.get());
    // Member injection runs only after the constructor returns, so members filled in this way are
    // still unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * A static entry point that wraps both arguments in a new factory.
   */
  public static Factory<WebviewPresenter> create(
      MembersInjector<WebviewPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WebviewPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
