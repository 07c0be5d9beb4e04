/*
 * Builds VoicePermissionPresenter instances for dependency injection. Each get call fetches a
 * DataManager from the provider, constructs the presenter with it and then runs the members
 * injector on the result. create is a static shorthand for the constructor.
 */
package com.tms.yunsu.ui.home.presenter;

import com.tms.yunsu.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoicePermissionPresenter_Factory implements Factory<VoicePermissionPresenter> {
  private final MembersInjector<VoicePermissionPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public VoicePermissionPresenter_Factory(
      MembersInjector<VoicePermissionPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VoicePermissionPresenter get() {
    VoicePermissionPresenter instance =
        new VoicePermissionPresenter(mDataManagerProvider.get());
    // Member injection runs only after construction, so anything it sets cannot be used inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VoicePermissionPresenter> create(
      MembersInjector<VoicePermissionPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new VoicePermissionPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
