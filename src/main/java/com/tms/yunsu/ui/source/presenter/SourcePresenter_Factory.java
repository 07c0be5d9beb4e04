/*
 * Creates a new SourcePresenter on every get call, passing the DataManager from its provider to
 * the constructor and then running member injection on the result.
 */
package com.tms.yunsu.ui.source.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourcePresenter_Factory implements Factory<SourcePresenter> {
  private final MembersInjector<SourcePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SourcePresenter_Factory(
      MembersInjector<SourcePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SourcePresenter get() {
    SourcePresenter instance = new SourcePresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so any injected fields are set only once the
    // constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SourcePresenter> create(
      MembersInjector<SourcePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new SourcePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
